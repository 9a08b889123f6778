/*
 * Fills the @Autowired service fields of BaseApplication by asking the ARouter singleton for each
 * service interface by type. It needs ARouter.init to have run first, and BaseApplication calls it
 * through ARouter inject in both its main-process and remote-process setup.
 */
package com.dorrotor.base_lib.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.service.IOnlineService;
import com.dorrotor.base_lib.service.IPushService;

public class BaseApplication$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is not a BaseApplication. Each lookup below
    // overwrites the field, and BaseApplication null-checks these fields before using them.
    BaseApplication substitute = (BaseApplication)target;
    substitute.pushService = ARouter.getInstance().navigation(IPushService.class);
    substitute.appService = ARouter.getInstance().navigation(IAppService.class);
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
    substitute.ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
  }
}
