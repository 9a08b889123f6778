/*
 * Copies courseId, channelCode, experienceType and the global service into a
 * MathCourseDetailActivity. Until this runs, those fields hold their initial values.
 */
package com.dorrotor.niangaomama.math.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class MathCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathCourseDetailActivity substitute = (MathCourseDetailActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    // Strings are read from the extras bundle, which may be null. In that case, as with a missing
    // key, the field keeps its current value.
    substitute.channelCode = substitute.getIntent().getExtras() == null ? substitute.channelCode : substitute.getIntent().getExtras().getString("channelCode", substitute.channelCode);
    substitute.experienceType = substitute.getIntent().getExtras() == null ? substitute.experienceType : substitute.getIntent().getExtras().getString("experienceType", substitute.experienceType);
    // This service comes from the router's registry, not from the intent.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
