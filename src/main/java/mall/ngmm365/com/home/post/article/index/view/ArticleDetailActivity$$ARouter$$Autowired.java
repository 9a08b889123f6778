/*
 * Fills the routed fields of ArticleDetailActivity when ARouter inject is called on it. The long
 * extras "postId" and "fromType" come from the launching Intent. The IGlobalService implementation
 * comes from ARouter's service lookup.
 */
package mall.ngmm365.com.home.post.article.index.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;
    // The field's current value is the default, so a missing extra leaves postId as it was (0 on a
    // fresh activity); fromType below works the same way.
    substitute.postId = substitute.getIntent().getLongExtra("postId", substitute.postId);
    substitute.fromType = substitute.getIntent().getLongExtra("fromType", substitute.fromType);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
