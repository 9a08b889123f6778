/*
 * Copies KnowledgeFeedbackActivity's routing fields from its launching intent when ARouter injects
 * it. Each field passes its current value as the default, so a missing extra leaves the field
 * unchanged.
 */
package com.dorrotor.base_lib.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnowledgeFeedbackActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowledgeFeedbackActivity substitute = (KnowledgeFeedbackActivity)target;
    substitute.serverId = substitute.getIntent().getLongExtra("serverId", substitute.serverId);
    substitute.serverType = substitute.getIntent().getIntExtra("serverType", substitute.serverType);
    substitute.bizType = substitute.getIntent().getIntExtra("bizType", substitute.bizType);
    // title comes from the extras bundle, which can be null, so the field keeps its value when the
    // intent carries no extras.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
