package com.dorrotor.app.person.math;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.bean.MathLevelSelectBean;

/**
 * Fills MathLevelSelectActivity fields from the launching intent. It runs through the ARouter inject
 * call in onCreate.
 */
public class MathLevelSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathLevelSelectActivity substitute = (MathLevelSelectActivity)target;
    substitute.mathSelectBean = substitute.getIntent().getParcelableExtra("mathSelectBean");
  }
}
