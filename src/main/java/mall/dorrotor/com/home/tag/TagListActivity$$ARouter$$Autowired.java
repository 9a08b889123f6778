/*
 * Copies the tag id and tag name from the launching intent into a TagListActivity when ARouter
 * injects it.
 */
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
    // The route's two parameters; a missing extra keeps the field's current value.
    substitute.tagId = substitute.getIntent().getLongExtra("tagId", substitute.tagId);
    // getExtras is null when the intent carries no extras at all; then the name keeps its current
    // value instead of the call failing.
    substitute.tagName = substitute.getIntent().getExtras() == null ? substitute.tagName : substitute.getIntent().getExtras().getString("tagName", substitute.tagName);
  }
}
