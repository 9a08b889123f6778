/*
 * Fills the home-child activity's Autowired tab key from the launching intent's extras when
 * ARouter injects into that activity.
 */
package com.ralvavan.nicobox.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NicoBoxMainHomeChildActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NicoBoxMainHomeChildActivity substitute = (NicoBoxMainHomeChildActivity)target;
    // When there are no extras, or no "selectionTabKey" entry, the field keeps the value it
    // already had, so a default set on the activity survives.
    substitute.selectionTabKey = substitute.getIntent().getExtras() == null ? substitute.selectionTabKey : substitute.getIntent().getExtras().getString("selectionTabKey", substitute.selectionTabKey);
  }
}
