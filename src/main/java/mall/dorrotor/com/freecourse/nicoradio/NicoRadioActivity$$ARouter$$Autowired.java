/*
 * Injects the NicoRadioActivity passed to inject. It fetches the serialization service and assigns
 * the IGlobalService implementation that ARouter finds to the activity's package-visible
 * globalService field.
 */
package mall.dorrotor.com.freecourse.nicoradio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class NicoRadioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NicoRadioActivity substitute = (NicoRadioActivity)target;
    // The value is null when no IGlobalService implementation is registered, which the activity's
    // null check in initDistTag allows for.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
