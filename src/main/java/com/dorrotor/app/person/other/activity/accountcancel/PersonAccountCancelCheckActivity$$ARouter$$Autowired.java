/*
 * Copies the "reason" string extra of the launching intent into the activity's reason field when
 * inject runs. If there are no extras, or the key is missing, the field keeps the value it already
 * had.
 */
package com.dorrotor.app.person.other.activity.accountcancel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the chosen reason from the launching intent; without it the reason stays empty.
 */
public class PersonAccountCancelCheckActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any target that is not a PersonAccountCancelCheckActivity makes this cast throw.
    PersonAccountCancelCheckActivity substitute = (PersonAccountCancelCheckActivity)target;
    substitute.reason = substitute.getIntent().getExtras() == null ? substitute.reason : substitute.getIntent().getExtras().getString("reason", substitute.reason);
  }
}
