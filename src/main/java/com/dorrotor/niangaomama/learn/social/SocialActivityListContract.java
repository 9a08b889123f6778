package com.dorrotor.niangaomama.learn.social;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;

/**
 * The offline social class list: the presenter loads the activities, the view shows them.
 */
public interface SocialActivityListContract {

    interface IView extends BaseView {
        void decorateView(LearnGamListRes learnGamListRes);
    }

    interface IPresenter {
        void obtainActivityList();
    }
}
