/*
 * Sets GroupBuyInfoPosterActivity's WeChat service by route lookup and reads the six poster values
 * that GroupBuyInfoPresenter.gotoShareImage puts on the route.
 */
package mall.ngmm365.com.content.detail.group.detail.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Implements ARouter's ISyringe for GroupBuyInfoPosterActivity. inject throws ClassCastException
 * for any other target.
 */
public class GroupBuyInfoPosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupBuyInfoPosterActivity substitute = (GroupBuyInfoPosterActivity)target;
    // Set before the extras check, so the service is filled even when the intent carries no
    // extras.
    substitute.wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
    // The route's six parameters; a missing extra keeps the field's current value.
    android.os.Bundle extras = substitute.getIntent().getExtras();
    if (extras == null) {
      return;
    }
    substitute.imageUrl = extras.getString("imageUrl", substitute.imageUrl);
    substitute.courseName = extras.getString("courseName", substitute.courseName);
    // inviteNum is read as an int, and price and groupBuyId as longs, matching withInt and
    // withLong on the sending side. A key stored with another type yields the default, here the
    // field's current value.
    substitute.inviteNum = extras.getInt("inviteNum", substitute.inviteNum);
    substitute.price = extras.getLong("price", substitute.price);
    substitute.groupBuyUrl = extras.getString("groupBuyUrl", substitute.groupBuyUrl);
    substitute.groupBuyId = extras.getLong("groupBuyId", substitute.groupBuyId);
  }
}
