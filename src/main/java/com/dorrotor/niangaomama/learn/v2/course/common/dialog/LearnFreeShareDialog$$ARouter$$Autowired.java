/*
 * inject resolves a serialization service and an IWXService through the ARouter singleton, then
 * writes the IWXService into the dialog's wxService; nothing is read from extras.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.dialog;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the share dialog's WeChat service when it calls inject.
 */
public class LearnFreeShareDialog$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LearnFreeShareDialog, or the cast throws.
    LearnFreeShareDialog substitute = (LearnFreeShareDialog)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
  }
}
