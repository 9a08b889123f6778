/*
 * ARouter's injector for the report poster page, which reads no extras and only sets a service.
 */
package com.dorrotor.evaluation.poster;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class EvaReportPosterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaReportPosterActivity substitute = (EvaReportPosterActivity)target;
    // The IWXService field comes from ARouter's service lookup rather than from the intent, and is
    // replaced on each inject.
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
