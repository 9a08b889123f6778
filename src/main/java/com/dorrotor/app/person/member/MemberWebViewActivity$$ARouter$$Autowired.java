/*
 * Copies the launching intent's "url" and "from" strings and the "finishOpenPerson" flag onto the
 * target, which must be a MemberWebViewActivity or the cast fails.
 */
package com.dorrotor.app.person.member;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MemberWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MemberWebViewActivity substitute = (MemberWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // An absent extra leaves finishOpenPerson at its current field value, false by default.
    substitute.finishOpenPerson = substitute.getIntent().getBooleanExtra("finishOpenPerson", substitute.finishOpenPerson);
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}
