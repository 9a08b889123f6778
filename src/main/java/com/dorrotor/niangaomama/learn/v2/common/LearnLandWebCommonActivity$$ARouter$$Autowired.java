/*
 * inject sets two fields of the activity passed in: url from the launching intent's extras, and
 * wxService from ARouter's service lookup.
 */
package com.dorrotor.niangaomama.learn.v2.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the activity's routed fields from its intent extras and the router's service registry.
 */
@SuppressWarnings("ALL")
public class LearnLandWebCommonActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnLandWebCommonActivity substitute = (LearnLandWebCommonActivity)target;
    // With no extras bundle, url keeps its current value; with a bundle that lacks a "url" key,
    // getString returns that same value as its default.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
