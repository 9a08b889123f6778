package com.dorrotor.niangaomama.learn.index.v2.home.trial.course;

import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.LearnGamListRes;
import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;

import io.reactivex.Observable;

/**
 * Loads the trial courses of the baby's month together with the social activities; the view is
 * drawn once both have come. A missing activity list still lets the courses show.
 */
public class TrialCourseFragmentPresenter implements TrialCourseFragmentContract.IPresenter {
    private final TrialCourseFragmentContract.IView mView;
    private ListenIndexRes mListenIndexRes;

    public TrialCourseFragmentPresenter(TrialCourseFragmentContract.IView view) {
        this.mView = view;
    }

    @Override
    public void initData() {
        Observable.zip(LearnModel.newInstance().listenIndex(LoginUtils.getUserId()),
                LearnModel.newInstance().getGamList().onErrorReturnItem(new LearnGamListRes()),
                (listenIndexRes, gamListRes) -> {
                    mListenIndexRes = listenIndexRes;
                    mView.initCourseView(listenIndexRes, gamListRes);
                    return listenIndexRes;
                })
                .subscribe(res -> { }, e -> ToastUtils.toast(e.getMessage()));
    }

    @Override
    public ListenIndexRes getListIndexRes() {
        return mListenIndexRes;
    }

    /**
     * The birthday can change once; the trial courses are then picked again for the new age.
     */
    @Override
    public void editBabyBirthday(long birthday) {
        LearnModel.newInstance().modifyListenBirthday(LoginUtils.getUserId(), birthday)
                .subscribe(res -> initData(), e -> ToastUtils.toast(e.getMessage()));
    }
}
