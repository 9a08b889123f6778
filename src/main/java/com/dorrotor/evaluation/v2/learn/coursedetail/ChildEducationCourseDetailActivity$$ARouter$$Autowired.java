/*
 * ARouter's injector for the course detail page, copying ids, a transition image url, a transition
 * flag and a channel code from the intent extras.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class ChildEducationCourseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildEducationCourseDetailActivity substitute = (ChildEducationCourseDetailActivity)target;
    // Each long or boolean extra uses the field's current value as its default, so an absent key
    // leaves that field as it was.
    substitute.seriesCourseId = substitute.getIntent().getLongExtra("seriesCourseId", substitute.seriesCourseId);
    substitute.relaId = substitute.getIntent().getLongExtra("relaId", substitute.relaId);
    // String extras are read through getExtras, which is null when the intent carries no extras at
    // all. In that case the field also keeps its value.
    substitute.transitionImageUrl = substitute.getIntent().getExtras() == null ? substitute.transitionImageUrl : substitute.getIntent().getExtras().getString("transitionImageUrl", substitute.transitionImageUrl);
    substitute.hasTransition = substitute.getIntent().getBooleanExtra("hasTransition", substitute.hasTransition);
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    substitute.channelCode = substitute.getIntent().getExtras() == null ? substitute.channelCode : substitute.getIntent().getExtras().getString("channelCode", substitute.channelCode);
  }
}
