/*
 * Copies the courseId and courseNodeId extras into a MathHomeActivity. Each field's current value
 * is the default, so a missing extra changes nothing.
 */
package com.dorrotor.niangaomama.math.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MathHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathHomeActivity substitute = (MathHomeActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.courseNodeId = substitute.getIntent().getLongExtra("courseNodeId", substitute.courseNodeId);
  }
}
