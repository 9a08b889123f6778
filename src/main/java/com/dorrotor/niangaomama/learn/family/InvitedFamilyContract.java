package com.dorrotor.niangaomama.learn.family;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.res.learn.LearnAccountInfo;

import java.util.List;

/**
 * Contract between the invite-family screen and its presenter.
 */
public interface InvitedFamilyContract {

    interface View extends BaseContextView {

        void showContent(List<LearnAccountInfo> data);

        void setInvitationKey(String invitationKey);
    }

    interface Presenter {

        /**
         * identity 2 is a joined family member, who gets no invitation key.
         */
        void init(int identity);
    }
}
