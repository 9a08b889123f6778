package com.dorrotor.app.person.other.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the user of the follow list from its route's extras when it calls inject.
 */
public class PersonAttentionActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PersonAttentionActivity substitute = (PersonAttentionActivity)target;
    substitute.titleFixed = substitute.getIntent().getBooleanExtra("titleFixed", substitute.titleFixed);
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
