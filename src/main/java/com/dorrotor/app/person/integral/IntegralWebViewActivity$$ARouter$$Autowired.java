/*
 * Sets IntegralWebViewActivity's url from the intent's url extra when the activity calls inject.
 * Without that extra the field becomes null, replacing any earlier value.
 */
package com.dorrotor.app.person.integral;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralWebViewActivity substitute = (IntegralWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
  }
}
