/*
 * inject casts its target to the trial home activity, fills two services from the router's
 * registry, then reads fromType from the intent's extras. It keeps the field's value when there
 * are no extras or no such key.
 */
package com.dorrotor.niangaomama.learn.rebuild.trial;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;

/**
 * Fills the activity's routed fields from its intent extras and the router's service registry.
 */
@SuppressWarnings("ALL")
public class LearnHomeTrialActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnHomeTrialActivity substitute = (LearnHomeTrialActivity)target;
    // The services are assigned on every inject, replacing any value the fields held before.
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.fromType = substitute.getIntent().getExtras() == null ? substitute.fromType : substitute.getIntent().getExtras().getString("fromType", substitute.fromType);
  }
}
