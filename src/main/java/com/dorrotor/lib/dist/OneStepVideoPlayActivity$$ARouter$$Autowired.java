/*
 * Copies the launch intent's videoUrl extra into the activity's videoUrl field when inject is
 * called with that activity.
 */
package com.dorrotor.lib.dist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class OneStepVideoPlayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires the target to be a OneStepVideoPlayActivity, and its videoUrl field must
    // be reachable from this package.
    OneStepVideoPlayActivity substitute = (OneStepVideoPlayActivity)target;
    // With no extras, or no videoUrl key, the field keeps the value it already had.
    substitute.videoUrl = substitute.getIntent().getExtras() == null ? substitute.videoUrl : substitute.getIntent().getExtras().getString("videoUrl", substitute.videoUrl);
  }
}
