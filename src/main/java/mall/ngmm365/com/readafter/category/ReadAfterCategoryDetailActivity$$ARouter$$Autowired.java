/*
 * Copies the routed values for ReadAfterCategoryDetailActivity into its fields. Course and
 * category ids are read as longs, the channel code and back key as strings, and the online service
 * comes from the router. A missing value leaves its field unchanged, because each read defaults to
 * the field itself.
 */
package mall.ngmm365.com.readafter.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IOnlineService;

/**
 * Fills ReadAfterCategoryDetailActivity's routed fields (/content/gendu/categorydetail) from the
 * launching intent. It runs through the ARouter inject call in onCreate.
 */
public class ReadAfterCategoryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be that activity, or the cast throws.
    ReadAfterCategoryDetailActivity substitute = (ReadAfterCategoryDetailActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    // String values come from the extras bundle, which is null when the intent has none, hence the
    // check. getLongExtra above already falls back to its default in that case.
    substitute.channelCode = substitute.getIntent().getExtras() == null ? substitute.channelCode : substitute.getIntent().getExtras().getString("channelCode", substitute.channelCode);
    substitute.backKey = substitute.getIntent().getExtras() == null ? substitute.backKey : substitute.getIntent().getExtras().getString("backKey", substitute.backKey);
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
  }
}
