package com.dorrotor.app.person.personal;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Fills the viewed user of the personal page from its route's extras when it calls inject.
 */
public class PersonalActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PersonalActivity substitute = (PersonalActivity)target;
    substitute.followId = substitute.getIntent().getLongExtra("followId", substitute.followId);
  }
}
