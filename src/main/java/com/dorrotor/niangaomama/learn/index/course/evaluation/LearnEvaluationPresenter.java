/*
 * Reloads the evaluation subject list for the logged-in baby and hands it to the view. The baby id
 * is read from stored login info on every call and defaults to 0 when none is stored. Success and
 * failure both end the view's refresh first. Success then passes the list on, while only server
 * errors produce a toast.
 */
package com.dorrotor.niangaomama.learn.index.course.evaluation;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

public class LearnEvaluationPresenter implements LearnEvaluationContract.Presenter {

    public final LearnEvaluationContract.View mView;
    private final LearnModel learnModel;

    public LearnEvaluationPresenter(LearnEvaluationContract.View view, LearnModel learnModel) {
        mView = view;
        this.learnModel = learnModel;
    }

    @Override
    public void init() {
        // No caller-supplied id is taken, so the stored baby is always the one requested.
        BabyInfo babyInfo = LoginUtils.getBabyInfo(BaseApplication.get().getApplicationContext());
        long babyId = babyInfo != null ? babyInfo.getBabyId() : 0;
        Observable<ArrayList<GetEvaluationSubject>> subjectObservable = learnModel.getEvaluationCourseList(babyId);
        HttpRxObserver<ArrayList<GetEvaluationSubject>> subjectHttpRxObserver = new HttpRxObserver<ArrayList<GetEvaluationSubject>>(mView.getViewContext(),this+"getEvaluationList") {
            @Override
            public void success(ArrayList<GetEvaluationSubject> subjectList) {
                mView.finishRefresh();
                mView.initEvaluationCourseList(subjectList);
            }

            @Override
            public void fail(Throwable e) {
                mView.finishRefresh();
                // Other error types end the refresh silently, and the presenter leaves the current
                // list untouched.
                if (e instanceof ServerException) {
                    ServerException serverException = (ServerException) e;
                    mView.toast(serverException.getMessage());

                }
            }
        };

        subjectObservable.subscribe(subjectHttpRxObserver);
    }

}
