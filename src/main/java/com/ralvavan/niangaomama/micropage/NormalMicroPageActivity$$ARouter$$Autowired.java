/*
 * Copies the normal micro page's route extras into its fields. inject casts the target to
 * NormalMicroPageActivity. For each of five string keys, it reads the extra of the same name and
 * keeps the field's current value when the intent has no extras bundle or lacks that key.
 */
package com.ralvavan.niangaomama.micropage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the normal micro page's fields from its route's extras when it calls inject.
 */
public class NormalMicroPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NormalMicroPageActivity substitute = (NormalMicroPageActivity)target;
    // The default passed to getString is the field itself. So a key that is absent or maps to null
    // leaves the earlier value in place; channelCodeMall stays as it was if the extras carry no
    // channelCodeMall string.
    substitute.channelCodeMall = substitute.getIntent().getExtras() == null ? substitute.channelCodeMall : substitute.getIntent().getExtras().getString("channelCodeMall", substitute.channelCodeMall);
    substitute.wholeUrl = substitute.getIntent().getExtras() == null ? substitute.wholeUrl : substitute.getIntent().getExtras().getString("wholeUrl", substitute.wholeUrl);
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.linkDesc = substitute.getIntent().getExtras() == null ? substitute.linkDesc : substitute.getIntent().getExtras().getString("linkDesc", substitute.linkDesc);
  }
}
