/*
 * Copies courseId, channelCode and the global service into a MathGameCourseDetailActivity. Until
 * this runs, those fields hold their initial values.
 */
package com.dorrotor.niangaomama.math.game;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class MathGameCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathGameCourseDetailActivity substitute = (MathGameCourseDetailActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    // A null extras bundle or a missing key leaves channelCode at its current value.
    substitute.channelCode = substitute.getIntent().getExtras() == null ? substitute.channelCode : substitute.getIntent().getExtras().getString("channelCode", substitute.channelCode);
    // The service is looked up in the router's registry rather than read from the intent.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
