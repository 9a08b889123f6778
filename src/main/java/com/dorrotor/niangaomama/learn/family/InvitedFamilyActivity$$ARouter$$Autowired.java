/*
 * inject casts its target to InvitedFamilyActivity, so any other object throws ClassCastException.
 * It then fills the activity's wxService with whatever the router resolves for IWXService.
 */
package com.dorrotor.niangaomama.learn.family;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the activity's routed fields from the router's service registry.
 */
public class InvitedFamilyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InvitedFamilyActivity substitute = (InvitedFamilyActivity)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
