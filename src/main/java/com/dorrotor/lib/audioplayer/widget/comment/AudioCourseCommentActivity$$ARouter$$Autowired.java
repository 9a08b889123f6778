/*
 * Copies the starting Intent's "courseDetailBean" extra into the comment activity's field when
 * inject runs.
 */
package com.dorrotor.lib.audioplayer.widget.comment;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.dorrotor.lib.base.component.bean.CourseDetailBean;

/**
 * Fills the activity's fields when onCreate calls inject.
 */
public class AudioCourseCommentActivity$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    AudioCourseCommentActivity substitute = (AudioCourseCommentActivity)target;
    // The field stays null when the Intent has no such extra.
    substitute.courseDetailBean = (CourseDetailBean) substitute.getIntent().getSerializableExtra("courseDetailBean");
  }
}
