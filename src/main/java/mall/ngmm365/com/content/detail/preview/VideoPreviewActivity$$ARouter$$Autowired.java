/*
 * When inject is called with a VideoPreviewActivity, the string extras coverUrl, title and
 * contentId of its launching intent are copied into that activity's fields. The target is cast
 * without a check, so passing any other object makes inject throw ClassCastException.
 */
package mall.ngmm365.com.content.detail.preview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPreviewActivity substitute = (VideoPreviewActivity)target;
    // The route's three parameters; a missing extra keeps the field's current value.
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    // Each read looks the extras up again; when the intent has no extras Bundle at all, all three
    // fields stay as they were.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.contentId = substitute.getIntent().getExtras() == null ? substitute.contentId : substitute.getIntent().getExtras().getString("contentId", substitute.contentId);
  }
}
