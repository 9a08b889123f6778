/*
 * Copies the onTrail extra and two router services into a LearnHomeGameActivity. Until the
 * activity runs it, those fields keep whatever values they start with.
 */
package com.dorrotor.niangaomama.learn.v2.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the activity's routed fields from its intent extras and the router's service registry.
 */
@SuppressWarnings("ALL")
public class LearnHomeGameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnHomeGameActivity substitute = (LearnHomeGameActivity)target;
    // The field's own value is passed as the default, so an intent without onTrail leaves the
    // field unchanged.
    substitute.onTrail = substitute.getIntent().getIntExtra("onTrail", substitute.onTrail);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
