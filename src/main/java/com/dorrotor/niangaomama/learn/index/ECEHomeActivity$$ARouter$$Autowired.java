/*
 * Fills ECEHomeActivity's routed fields from the launching intent and from ARouter.
 * evaluationBabyId, fromType and tabIndex come from the intent's extras, and each keeps its
 * current value when its extra is absent. onlineService and globalService are looked up as ARouter
 * services. The activity runs this in onCreate, and again in onNewIntent after replacing its
 * intent.
 */
package com.dorrotor.niangaomama.learn.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;

@SuppressWarnings("ALL")
public class ECEHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ECEHomeActivity substitute = (ECEHomeActivity)target;
    substitute.evaluationBabyId = substitute.getIntent().getLongExtra("evaluationBabyId", substitute.evaluationBabyId);
    // getExtras is checked first because the String read needs a Bundle; with no extras at all,
    // fromType keeps its value.
    substitute.fromType = substitute.getIntent().getExtras() == null ? substitute.fromType : substitute.getIntent().getExtras().getString("fromType", substitute.fromType);
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
