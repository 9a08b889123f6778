/*
 * ARouter calls inject with an AskDetailActivity, and inject copies four values from the launching
 * intent into the activity's fields. Any extra that is missing leaves its field at its current
 * value.
 */
package com.dorrotor.niangaomama.learn.index.ask.askdetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the ask detail's routed fields (route /learn/askDetailActivity) from the route's extras.
 */
public class AskDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AskDetailActivity substitute = (AskDetailActivity)target;
    substitute.loreId = substitute.getIntent().getLongExtra("loreId", substitute.loreId);
    // The string fields check getExtras() for null first, because getString is called on the
    // extras Bundle itself. With no extras at all, both fields stay as they were.
    substitute.courseSymbol = substitute.getIntent().getExtras() == null ? substitute.courseSymbol : substitute.getIntent().getExtras().getString("courseSymbol", substitute.courseSymbol);
    substitute.courseTitle = substitute.getIntent().getExtras() == null ? substitute.courseTitle : substitute.getIntent().getExtras().getString("courseTitle", substitute.courseTitle);
    substitute.isPlaying = substitute.getIntent().getBooleanExtra("isPlaying", substitute.isPlaying);
  }
}
