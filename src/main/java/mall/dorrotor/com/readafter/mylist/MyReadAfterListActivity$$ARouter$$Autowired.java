package mall.dorrotor.com.readafter.mylist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills MyReadAfterListActivity fields from the launching intent. It runs through the ARouter inject
 * call in onCreate.
 */
public class MyReadAfterListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyReadAfterListActivity substitute = (MyReadAfterListActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
  }
}
