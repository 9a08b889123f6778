/*
 * Copies the course, category and topic ids and the position extra into a MathCategoryActivity.
 */
package com.dorrotor.niangaomama.math.category;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads every value from the intent, so the activity's fields keep their starting values until
 * inject runs.
 */
public class MathCategoryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathCategoryActivity substitute = (MathCategoryActivity)target;
    // Each field's current value is the default, so a missing extra leaves it unchanged. For
    // example, no categoryId extra keeps the field's initial value.
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    substitute.topicId = substitute.getIntent().getLongExtra("topicId", substitute.topicId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
