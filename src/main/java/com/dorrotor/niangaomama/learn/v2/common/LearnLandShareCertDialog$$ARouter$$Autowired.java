/*
 * inject takes the dialog as its target and looks up two services on the ARouter singleton: a
 * serialization service and an IWXService implementation. Only the IWXService is written into the
 * dialog, as its wxService.
 */
package com.dorrotor.niangaomama.learn.v2.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the dialog's routed fields from its intent extras and the router's service registry.
 */
@SuppressWarnings("ALL")
public class LearnLandShareCertDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LearnLandShareCertDialog, or the cast throws ClassCastException.
    LearnLandShareCertDialog substitute = (LearnLandShareCertDialog)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
