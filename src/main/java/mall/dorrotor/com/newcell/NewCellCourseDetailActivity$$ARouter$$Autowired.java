/*
 * ARouter calls inject with the activity. inject copies courseId, relaId and sourceId from the
 * launching intent's long extras into the activity's fields. Each default is the field's own
 * value, so a value set before inject survives when its extra is absent.
 */
package mall.dorrotor.com.newcell;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewCellCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if any other object is passed in.
    NewCellCourseDetailActivity substitute = (NewCellCourseDetailActivity)target;
    // The route's three parameters; a missing extra keeps the field's current value.
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.relaId = substitute.getIntent().getLongExtra("relaId", substitute.relaId);
    substitute.sourceId = substitute.getIntent().getLongExtra("sourceId", substitute.sourceId);
  }
}
