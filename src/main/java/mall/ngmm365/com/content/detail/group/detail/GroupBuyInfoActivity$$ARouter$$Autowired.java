/*
 * Reads GroupBuyInfoActivity's groupBuyId and channelCode from the intent's extras.
 */
package mall.ngmm365.com.content.detail.group.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Implements ARouter's ISyringe. inject casts its argument, so any target other than a
 * GroupBuyInfoActivity throws ClassCastException.
 */
public class GroupBuyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupBuyInfoActivity substitute = (GroupBuyInfoActivity)target;
    // The route's two parameters; a missing extra keeps the field's current value.
    android.os.Bundle extras = substitute.getIntent().getExtras();
    // Without this return the Bundle getters below would be called on null. With it, a launch
    // without extras leaves both fields untouched.
    if (extras == null) {
      return;
    }
    substitute.groupBuyId = extras.getLong("groupBuyId", substitute.groupBuyId);
    substitute.channelCode = extras.getString("channelCode", substitute.channelCode);
  }
}
