package com.ralvavan.fushi.node;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the wiki home fragment's route parameter when it calls inject.
 */
public class NodeHomeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NodeHomeFragment substitute = (NodeHomeFragment)target;
    // Without arguments (the fragment made directly, not through its route) the field keeps its value.
    if (substitute.getArguments() != null) {
      substitute.isMainHomeChild = substitute.getArguments().getBoolean("isMainHomeChild", substitute.isMainHomeChild);
    }
  }
}
