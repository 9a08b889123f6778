/*
 * inject casts its target to the detail activity and assigns the online service. It then reads the
 * owner flag and the subscription id from the intent, and each read keeps the field's current
 * value when its key is absent.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IOnlineService;

/**
 * Fills the sign activity detail's routed fields: the online service from the registry, the rest
 * from the route's extras.
 */
public class SignActivityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignActivityDetailActivity substitute = (SignActivityDetailActivity)target;
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
    // Boolean and long reads need no bundle null check, since the intent getters return the
    // default on their own.
    substitute.isOwner = substitute.getIntent().getBooleanExtra("isOwner", substitute.isOwner);
    substitute.subscriptionId = substitute.getIntent().getLongExtra("subscriptionId", substitute.subscriptionId);
  }
}
