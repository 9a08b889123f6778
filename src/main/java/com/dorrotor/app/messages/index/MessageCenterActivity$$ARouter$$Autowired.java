/*
 * Casts the target to MessageCenterActivity and sets its onlineService to the provider ARouter
 * finds for IOnlineService; any other target type throws ClassCastException.
 */
package com.dorrotor.app.messages.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.IOnlineService;

/**
 * Fills the message centre's customer service when it calls inject.
 */
public class MessageCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MessageCenterActivity substitute = (MessageCenterActivity)target;
    // The lookup goes by interface class, which matches how the ARouter$$Providers$$ files key
    // their entries by interface name.
    substitute.onlineService = ARouter.getInstance().navigation(IOnlineService.class);
  }
}
