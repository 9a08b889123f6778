/*
 * Copies the category, relation and course ids from the launching intent into a
 * GenduSelectActivity when ARouter injects it.
 */
package mall.dorrotor.com.gendu.select;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills GenduSelectActivity fields from the launching intent. It runs through the ARouter inject
 * call in onCreate.
 */
public class GenduSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenduSelectActivity substitute = (GenduSelectActivity)target;
    // Each getLongExtra passes the field itself as its default, so a missing extra keeps the
    // field's current value; for example a field holding 0 stays 0.
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    substitute.relaId = substitute.getIntent().getLongExtra("relaId", substitute.relaId);
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
  }
}
