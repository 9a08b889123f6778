package com.dorrotor.app.person.me.component.account;

import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;

/**
 * Taps on the account header of the me page.
 */
public interface PersonalAccountListener {

    void openShareGiftPage(String shareGiftLink);

    void openEditPage(PersonalDetailBean personalDetailBean);

    void openBabyPage(PersonalDetailBean personalDetailBean);

    void openMemberCenter(boolean isMember);
}
