/*
 * Copies the "isMainHomeChild" flag from a HomeCollegeFragment's arguments Bundle into its field,
 * and looks up ARouter's SerializationService first; a missing key reads as false.
 */
package mall.ngmm365.com.content.college;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomeCollegeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomeCollegeFragment substitute = (HomeCollegeFragment)target;
    substitute.isMainHomeChild = substitute.getArguments().getBoolean("isMainHomeChild");
  }
}
