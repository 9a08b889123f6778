package com.dorrotor.base_lib.link;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.ILoreLauncher;

/**
 * Injector that ARouter.getInstance().inject(this) runs for H5LinkSkipper. The field gets the
 * registered provider, or null if there is none.
 */
public class H5LinkSkipper$$ARouter$$Autowired implements ISyringe {

  @Override
  public void inject(Object target) {
    H5LinkSkipper substitute = (H5LinkSkipper)target;
    substitute.loreLauncher = ARouter.getInstance().navigation(ILoreLauncher.class);
  }
}
