package com.dorrotor.app.person.other.activity;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the user of the fans list from its route's extras when it calls inject.
 */
public class PersonFansActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PersonFansActivity substitute = (PersonFansActivity)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
