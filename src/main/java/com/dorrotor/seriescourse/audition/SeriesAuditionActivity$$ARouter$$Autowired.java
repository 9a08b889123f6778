package com.dorrotor.seriescourse.audition;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Fills the audition page's course id and channel from its extras, and the global service, when
 * it calls inject.
 */
public class SeriesAuditionActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    SeriesAuditionActivity substitute = (SeriesAuditionActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.bizSymbol = substitute.getIntent().getExtras() == null ? substitute.bizSymbol : substitute.getIntent().getExtras().getString("bizSymbol", substitute.bizSymbol);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
