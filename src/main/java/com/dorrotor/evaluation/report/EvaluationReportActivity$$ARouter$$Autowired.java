/*
 * ARouter's injector for the evaluation report page, copying the reportId extra onto the activity.
 */
package com.dorrotor.evaluation.report;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class EvaluationReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationReportActivity substitute = (EvaluationReportActivity)target;
    // getLongExtra falls back to the field's present value, so without a reportId extra the
    // activity keeps what it held before inject.
    substitute.reportId = substitute.getIntent().getLongExtra("reportId", substitute.reportId);
  }
}
