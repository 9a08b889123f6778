/*
 * Fills a ChildcareActivity's globalService field. inject casts the target to ChildcareActivity
 * and looks up IGlobalService through ARouter's navigation.
 */
package mall.dorrotor.com.freecourse.childcare;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class ChildcareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildcareActivity substitute = (ChildcareActivity)target;
    // ChildcareActivity checks this field for null before each use.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
