/*
 * Copies the route's extras into the recipe detail activity when inject is called with it. The
 * target must be a FuShiDetailActivity, or the cast fails.
 */
package com.ralvavan.fushi.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the recipe detail page's recipe id, name and referring page from its route's extras when it
 * calls inject.
 */
public class FuShiDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FuShiDetailActivity substitute = (FuShiDetailActivity)target;
    // getLongExtra falls back to the field's current value, so a missing id keeps whatever the
    // activity already held.
    substitute.recipeId = substitute.getIntent().getLongExtra("recipeId", substitute.recipeId);
    // getExtras is null when the intent carries no extras; the name fields then keep their current
    // values.
    substitute.recipeName = substitute.getIntent().getExtras() == null ? substitute.recipeName : substitute.getIntent().getExtras().getString("recipeName", substitute.recipeName);
    substitute.referPageName = substitute.getIntent().getExtras() == null ? substitute.referPageName : substitute.getIntent().getExtras().getString("referPageName", substitute.referPageName);
  }
}
