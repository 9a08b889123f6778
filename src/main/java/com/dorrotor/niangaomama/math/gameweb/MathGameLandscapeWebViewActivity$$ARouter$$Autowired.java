/*
 * Fills the landscape game activity's fields: the global service comes from the router, and the
 * course id, URL and bought flag come from intent extras. Each field keeps its current value when
 * its extra is missing.
 */
package com.dorrotor.niangaomama.math.gameweb;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

public class MathGameLandscapeWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MathGameLandscapeWebViewActivity substitute = (MathGameLandscapeWebViewActivity)target;
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.courseId = substitute.getIntent().getLongExtra("courseId", substitute.courseId);
    // The URL is read only when the extras bundle exists, so getString is never called on a null
    // bundle.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.isBuy = substitute.getIntent().getBooleanExtra("isBuy", substitute.isBuy);
  }
}
