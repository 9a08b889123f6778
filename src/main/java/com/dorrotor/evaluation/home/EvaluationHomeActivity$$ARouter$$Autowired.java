/*
 * ARouter's injector for the evaluation home page, copying the babyId extra onto the activity.
 */
package com.dorrotor.evaluation.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class EvaluationHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationHomeActivity substitute = (EvaluationHomeActivity)target;
    // The field's current value is the default, so a missing extra leaves babyId unchanged.
    substitute.babyId = substitute.getIntent().getLongExtra("babyId", substitute.babyId);
  }
}
