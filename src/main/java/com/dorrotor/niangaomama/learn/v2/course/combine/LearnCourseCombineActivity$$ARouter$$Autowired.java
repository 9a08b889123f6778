package com.dorrotor.niangaomama.learn.v2.course.combine;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the combine course page's subject and course from its route's extras when it calls inject.
 */
public class LearnCourseCombineActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LearnCourseCombineActivity substitute = (LearnCourseCombineActivity)target;
    substitute.subjectId = substitute.getIntent().getLongExtra("subjectId", substitute.subjectId);
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
  }
}
