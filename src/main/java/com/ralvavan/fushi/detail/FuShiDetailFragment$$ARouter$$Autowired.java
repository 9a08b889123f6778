/*
 * Fills the recipe detail fragment's global service from the router when inject is called with
 * that fragment.
 */
package com.ralvavan.fushi.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IGlobalService;

/**
 * Fills the recipe detail fragment's global service when it calls inject.
 */
public class FuShiDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FuShiDetailFragment substitute = (FuShiDetailFragment)target;
    // Looked up by interface type on every inject.
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
  }
}
