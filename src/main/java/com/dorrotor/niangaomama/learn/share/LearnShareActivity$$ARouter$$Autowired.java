/*
 * inject casts its target to the share activity and assigns the WeChat service. It then reads
 * fromType as an int, relationId as a long and relationName as a string from the intent.
 */
package com.dorrotor.niangaomama.learn.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.wx.IWXService;

/**
 * Fills the share screen's routed fields: the WeChat service from the registry, the rest from the
 * route's extras.
 */
public class LearnShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnShareActivity substitute = (LearnShareActivity)target;
    substitute.wxService = ARouter.getInstance().navigation(IWXService.class);
    // fromType is read as an int here but as a string by the home activities, so each caller must
    // put the value under the type its target screen reads.
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.relationId = substitute.getIntent().getLongExtra("relationId", substitute.relationId);
    substitute.relationName = substitute.getIntent().getExtras() == null ? substitute.relationName : substitute.getIntent().getExtras().getString("relationName", substitute.relationName);
  }
}
