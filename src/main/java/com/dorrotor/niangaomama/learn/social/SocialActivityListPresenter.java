/*
 * Fetches the social class activity list through LearnModel and routes the result to the view: a
 * success passes the whole response to decorateView, and any failure calls showError. The
 * presenter keeps no state besides the view it was built with.
 */
package com.dorrotor.niangaomama.learn.social;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;

/**
 * Loads the social class activities; a failed request shows the error page (retry reloads).
 */
public class SocialActivityListPresenter implements SocialActivityListContract.IPresenter {

    private final SocialActivityListContract.IView mView;

    public SocialActivityListPresenter(SocialActivityListContract.IView view) {
        this.mView = view;
    }

    @Override
    public void obtainActivityList() {
        // Each call issues a fresh request; the observer gets the view's context and a tag built
        // from this presenter's string form plus the method name.
        LearnModel.newInstance().getGamList()
                .subscribe(new HttpRxObserver<LearnGamListRes>(mView.getViewContext(), this + "getGamList") {
                    @Override
                    public void success(LearnGamListRes learnGamListRes) {
                        mView.decorateView(learnGamListRes);
                    }

                    @Override
                    public void fail(Throwable e) {
                        mView.showError();
                    }
                });
    }
}
