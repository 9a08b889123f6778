/*
 * Fills MathLearnActivity's route fields from its intent when inject is called with it. Each long
 * and int field keeps its current value when its key is missing. categoryName keeps its own value
 * when there are no extras or no key. It also looks up ARouter's SerializationService.
 */
package com.dorrotor.niangaomama.math.learn;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MathLearnActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // A target of another type fails here with a ClassCastException.
    MathLearnActivity substitute = (MathLearnActivity)target;
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    substitute.relaId = substitute.getIntent().getLongExtra("relaId", substitute.relaId);
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    substitute.levelPosition = substitute.getIntent().getIntExtra("levelPosition", substitute.levelPosition);
    substitute.bgPosition = substitute.getIntent().getIntExtra("bgPosition", substitute.bgPosition);
    substitute.categoryName = substitute.getIntent().getExtras() == null ? substitute.categoryName : substitute.getIntent().getExtras().getString("categoryName", substitute.categoryName);
  }
}
