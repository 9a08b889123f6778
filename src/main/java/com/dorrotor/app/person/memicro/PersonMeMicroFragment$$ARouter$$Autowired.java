package com.dorrotor.app.person.memicro;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the me page fragment's route parameter when it calls inject.
 */
public class PersonMeMicroFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonMeMicroFragment substitute = (PersonMeMicroFragment)target;
    // Without arguments (the fragment made directly, not through its route) the field keeps its value.
    if (substitute.getArguments() != null) {
      substitute.isMainHomeChild = substitute.getArguments().getBoolean("isMainHomeChild", substitute.isMainHomeChild);
    }
  }
}
