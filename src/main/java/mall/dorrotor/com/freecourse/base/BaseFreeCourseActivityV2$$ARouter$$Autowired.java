package mall.dorrotor.com.freecourse.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Fills the base free course page's global service when it calls inject (its subclasses' own
 * injectors fill theirs).
 */
public class BaseFreeCourseActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BaseFreeCourseActivityV2 substitute = (BaseFreeCourseActivityV2)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
