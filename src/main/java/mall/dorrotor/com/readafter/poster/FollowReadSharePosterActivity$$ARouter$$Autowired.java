/*
 * Sets FollowReadSharePosterActivity's WeChat service by route lookup and its poster parameters
 * from one serializable extra.
 */
package mall.dorrotor.com.readafter.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.constant.ReadAfterSharePosterParams;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills FollowReadSharePosterActivity fields from the launching intent. It runs through the ARouter
 * inject call in onCreate.
 */
public class FollowReadSharePosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FollowReadSharePosterActivity substitute = (FollowReadSharePosterActivity)target;
    // The service comes from the ARouter route /library/wx, not from the intent, and is cast to
    // IWXService.
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    // getSerializableExtra returns null when the extra is absent, so a launch without
    // sharePosterParams sets the field to null instead of keeping its current value.
    substitute.sharePosterParams = (ReadAfterSharePosterParams) substitute.getIntent().getSerializableExtra("sharePosterParams");
  }
}
