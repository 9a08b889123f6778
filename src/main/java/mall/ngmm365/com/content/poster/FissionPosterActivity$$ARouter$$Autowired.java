/*
 * When inject is called with a FissionPosterActivity, the IWXService is first looked up at route
 * /library/wx. Then the userFission parcelable, the fissionId and fissionName strings and the
 * hideTimeline flag are read from the launching intent.
 */
package mall.ngmm365.com.content.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

public class FissionPosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FissionPosterActivity substitute = (FissionPosterActivity)target;
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    // The route's four parameters; a missing extra keeps the field's current value.
    substitute.userFission = substitute.getIntent().getParcelableExtra("userFission");
    substitute.fissionId = substitute.getIntent().getExtras() == null ? substitute.fissionId : substitute.getIntent().getExtras().getString("fissionId", substitute.fissionId);
    substitute.fissionName = substitute.getIntent().getExtras() == null ? substitute.fissionName : substitute.getIntent().getExtras().getString("fissionName", substitute.fissionName);
    // getBooleanExtra takes its own default, so no extras-null check is needed here.
    substitute.hideTimeline = substitute.getIntent().getBooleanExtra("hideTimeline", substitute.hideTimeline);
  }
}
