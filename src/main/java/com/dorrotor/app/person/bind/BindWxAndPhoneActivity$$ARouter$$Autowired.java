/*
 * Sets the activity's loginBindSkip from the boolean extra of that name in its intent, keeping the
 * field's current value when the extra is absent.
 */
package com.dorrotor.app.person.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindWxAndPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target that is not a BindWxAndPhoneActivity throws ClassCastException.
    BindWxAndPhoneActivity substitute = (BindWxAndPhoneActivity)target;
    substitute.loginBindSkip = substitute.getIntent().getBooleanExtra("loginBindSkip", substitute.loginBindSkip);
  }
}
