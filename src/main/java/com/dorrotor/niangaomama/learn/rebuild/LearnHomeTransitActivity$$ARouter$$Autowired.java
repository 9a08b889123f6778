/*
 * inject casts its target to the transit activity and copies the tab index, source, experience
 * type and evaluation baby id out of the starting intent. Every read passes the field's own value
 * as the default, so an absent key leaves the field as it was.
 */
package com.dorrotor.niangaomama.learn.rebuild;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's routed fields from its intent extras and the router's service registry.
 */
@SuppressWarnings("ALL")
public class LearnHomeTransitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Throws ClassCastException if the target is any other class.
    LearnHomeTransitActivity substitute = (LearnHomeTransitActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
    // String reads check getExtras for null first, because an intent with no extras has no bundle;
    // the int and long reads fall back to the default on their own.
    substitute.fromType = substitute.getIntent().getExtras() == null ? substitute.fromType : substitute.getIntent().getExtras().getString("fromType", substitute.fromType);
    substitute.experienceType = substitute.getIntent().getExtras() == null ? substitute.experienceType : substitute.getIntent().getExtras().getString("experienceType", substitute.experienceType);
    substitute.evaluationBabyId = substitute.getIntent().getLongExtra("evaluationBabyId", substitute.evaluationBabyId);
  }
}
