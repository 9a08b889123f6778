/*
 * Both services are looked up by interface through ARouter's navigation, not read from the intent.
 * Each inject call overwrites the two fields with whatever the lookup returns.
 */
package com.dorrotor.app.person.other.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IPushService;
import com.dorrotor.base_lib.service.IOnlineService;

/**
 * Fills the settings page's push and customer service when it calls inject.
 */
public class PersonSettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonSettingActivity substitute = (PersonSettingActivity)target;
    substitute.pushService = ARouter.getInstance().navigation(IPushService.class);
    // OpenPageDispatcher null-checks this same lookup before it opens the online service page.
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
  }
}
