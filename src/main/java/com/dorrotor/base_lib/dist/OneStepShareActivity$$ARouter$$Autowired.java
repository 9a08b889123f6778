/*
 * Fills the routed fields of OneStepShareActivity from its launching intent and from the router's
 * service registry. The activity runs it through ARouter.getInstance().inject(this).
 */
package com.dorrotor.base_lib.dist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.wx.IWXService;

public class OneStepShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OneStepShareActivity substitute = (OneStepShareActivity)target;
    // The field's current value is passed as the default, so an intent without "itemId" leaves it
    // unchanged, which is zero if nothing set it earlier.
    substitute.itemId = substitute.getIntent().getLongExtra("itemId", substitute.itemId);
    // shareParams becomes null when the intent has no "shareParams" extra.
    substitute.shareParams = (OneStepShareParams) substitute.getIntent().getSerializableExtra("shareParams");
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
