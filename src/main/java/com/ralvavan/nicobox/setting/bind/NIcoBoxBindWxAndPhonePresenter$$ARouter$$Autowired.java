/*
 * When ARouter injects into the bind presenter, it fills the presenter's four Autowired service
 * fields by looking up each service interface through ARouter.
 */
package com.ralvavan.nicobox.setting.bind;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IAppService;
import com.dorrotor.base_lib.service.IGlobalService;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.base_lib.service.IPushService;

public class NIcoBoxBindWxAndPhonePresenter$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NIcoBoxBindWxAndPhonePresenter substitute = (NIcoBoxBindWxAndPhonePresenter)target;
    // Each field is overwritten with a fresh lookup, replacing whatever the presenter's
    // constructor had already assigned.
    substitute.pushService = ARouter.getInstance().navigation(IPushService.class);
    substitute.appService = ARouter.getInstance().navigation(IAppService.class);
    substitute.globalService = ARouter.getInstance().navigation(IGlobalService.class);
    substitute.ngmmPlayerService = ARouter.getInstance().navigation(INgmmPlayerService.class);
  }
}
