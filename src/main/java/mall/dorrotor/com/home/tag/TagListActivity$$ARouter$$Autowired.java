package mall.dorrotor.com.home.tag;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TagListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagListActivity substitute = (TagListActivity)target;
    // The route's one parameter; a missing extra keeps the field's current value.
    substitute.tagId = substitute.getIntent().getLongExtra("tagId", substitute.tagId);
  }
}
