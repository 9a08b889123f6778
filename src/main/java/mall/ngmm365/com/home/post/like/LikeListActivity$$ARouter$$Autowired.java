/*
 * Copies the like list screen's route parameters from its Intent extras into the activity's fields
 * when inject is called.
 */
package mall.ngmm365.com.home.post.like;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LikeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LikeListActivity; any other object throws ClassCastException here.
    LikeListActivity substitute = (LikeListActivity)target;
    // The route's two parameters; a missing extra keeps the field's current value.
    substitute.postType = substitute.getIntent().getIntExtra("postType", substitute.postType);
    substitute.postId = substitute.getIntent().getLongExtra("postId", substitute.postId);
  }
}
