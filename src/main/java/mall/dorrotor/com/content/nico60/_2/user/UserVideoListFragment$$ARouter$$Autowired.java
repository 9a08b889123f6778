/*
 * Sets the user video list fragment's globalService field from ARouter's IGlobalService provider
 * when the fragment calls inject.
 */
package mall.dorrotor.com.content.nico60._2.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Fills the fragment's global service when it calls inject.
 */
public class UserVideoListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if the target is not a UserVideoListFragment.
    UserVideoListFragment substitute = (UserVideoListFragment)target;
    // Always assigns whatever navigation returns, without a check, so the field is overwritten on
    // every inject.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
