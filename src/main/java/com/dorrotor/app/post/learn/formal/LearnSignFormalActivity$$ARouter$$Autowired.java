/*
 * When inject runs on a LearnSignFormalActivity, it fills the globalService and wxService fields.
 * Each comes from ARouter's navigation lookup of the IGlobalService and IWXService interfaces.
 * Each call looks both up again and overwrites them.
 */
package com.dorrotor.app.post.learn.formal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the learn sign page's services when it calls inject.
 */
public class LearnSignFormalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Any other target type makes this cast throw.
    LearnSignFormalActivity substitute = (LearnSignFormalActivity)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
