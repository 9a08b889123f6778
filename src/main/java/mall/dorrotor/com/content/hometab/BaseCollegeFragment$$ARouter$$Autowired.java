/*
 * Copies the isMainHomeChild flag from a college fragment's arguments when the fragment calls
 * inject; if the key is missing, the field keeps its current value.
 */
package mall.dorrotor.com.content.hometab;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BaseCollegeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a BaseCollegeFragment.
    BaseCollegeFragment substitute = (BaseCollegeFragment)target;
    // The college routes' one parameter; without arguments the close button stays hidden.
    if (substitute.getArguments() != null) {
      // getBoolean falls back to the field's own value, so a missing key or a value of another
      // type leaves the flag unchanged.
      substitute.isMainHomeChild = substitute.getArguments().getBoolean("isMainHomeChild", substitute.isMainHomeChild);
    }
  }
}
