/*
 * Fills the routed fields of ECEHomeActivityV2 from its launch intent and from ARouter's service
 * lookup. Each intent value falls back to the field's current value, so a field keeps its default
 * when the caller did not pass that extra.
 */
package com.dorrotor.niangaomama.learn.index.v2.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.IOnlineService;

public class ECEHomeActivityV2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ECEHomeActivityV2 substitute = (ECEHomeActivityV2)target;
    // fromType is read from the extras bundle, with a guard for a launch that has no extras at
    // all; the int and long extras use Intent getters that take the current value as the default.
    substitute.fromType = substitute.getIntent().getExtras() == null ? substitute.fromType : substitute.getIntent().getExtras().getString("fromType", substitute.fromType);
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
    substitute.evaluationBabyId = substitute.getIntent().getLongExtra("evaluationBabyId", substitute.evaluationBabyId);
    // Services are looked up by their interface type.
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
