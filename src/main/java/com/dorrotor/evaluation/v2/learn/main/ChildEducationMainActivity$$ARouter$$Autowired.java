/*
 * When inject is called on the activity, copies the route parameters from its intent into its
 * fields and looks up IGlobalService through ARouter. A field keeps its current value when its
 * extra is missing.
 */
package com.dorrotor.evaluation.v2.learn.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class ChildEducationMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildEducationMainActivity substitute = (ChildEducationMainActivity)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    // The String reads check getExtras for null because they go to the Bundle directly.
    // getLongExtra and getIntExtra fall back to the field's value by themselves.
    substitute.bizSymbol = substitute.getIntent().getExtras() == null ? substitute.bizSymbol : substitute.getIntent().getExtras().getString("bizSymbol", substitute.bizSymbol);
    substitute.bizType = substitute.getIntent().getIntExtra("bizType", substitute.bizType);
    substitute.channelCode = substitute.getIntent().getExtras() == null ? substitute.channelCode : substitute.getIntent().getExtras().getString("channelCode", substitute.channelCode);
  }
}
