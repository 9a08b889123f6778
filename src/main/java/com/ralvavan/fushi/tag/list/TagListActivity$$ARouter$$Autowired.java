/*
 * Copies the route's extras into the activity's tagId and tagName fields, and each field keeps its
 * current value when its extra is absent.
 */
package com.ralvavan.fushi.tag.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the tag list page's tag from its route's extras when it calls inject.
 */
public class TagListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TagListActivity substitute = (TagListActivity)target;
    substitute.tagId = substitute.getIntent().getLongExtra("tagId", substitute.tagId);
    // getExtras is checked first because the string lookup goes through the Bundle, while
    // getLongExtra on the intent already falls back to the default when there are no extras.
    substitute.tagName = substitute.getIntent().getExtras() == null ? substitute.tagName : substitute.getIntent().getExtras().getString("tagName", substitute.tagName);
  }
}
