/*
 * Loads the course page data by running three requests, for phase courses, evaluation courses for
 * a baby and courses of the "early_gam" type, and joining their results into one
 * LearnCourseViewBean with Observable.zip. Each request turns its own error into an empty value,
 * so one failed request does not keep the others from being shown. The combined result then
 * decides between the invalid-course page and the normal course list. Success and failure both
 * tell the view to finish refreshing before anything else.
 */
package com.dorrotor.niangaomama.learn.index.course;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.bean.ServerException;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.myBean.AskListBean;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.dorrotor.base_lib.net.res.learn.GetEvaluationSubject;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

import java.util.ArrayList;

public class LearnCoursePresenter implements LearnCourseContract.Presenter {
    public static String tag = LearnCoursePresenter.class.getSimpleName();

    public final LearnCourseContract.View mView;
    private final Context context;
    private final LearnModel learnModel;

    public LearnCoursePresenter(LearnCourseContract.View view, LearnModel learnModel) {
        mView = view;
        // The Context is read once here and reused for the observer below, so the view must
        // already return a usable Context when the presenter is built.
        context = mView.getViewContext();
        this.learnModel = learnModel;
    }

    /**
     * babyId is preferred and babyId2 is the fallback; the logged-in baby's stored id is the last
     * resort. Only the evaluation request depends on the chosen id.
     */
    @Override
    public void initByBabyId(long babyId, long babyId2) {
        Observable<CoursesResponse> coursesResponse = learnModel
                .getAllPhaseCourseList()
                .onErrorReturn(new Function<Throwable, CoursesResponse>() {
                    @Override
                    public CoursesResponse apply(Throwable throwable) throws Exception {
                        // Only server errors reach the user as a toast; any other error is
                        // swallowed. In both cases an empty CoursesResponse is returned, so the
                        // zip below does not fail.
                        if (throwable instanceof ServerException) {
                            ServerException e = (ServerException) throwable;
                            mView.toast(e.getMessage());
                        }
                        return new CoursesResponse();
                    }
                });
        // Example: (0, 42) uses 42; (-3, 0) reads the stored baby info, and sends 0 if none is
        // stored.
        if(babyId <= 0 ) {
            if (babyId2 > 0) {
                babyId = babyId2;
            } else {
                BabyInfo babyInfo = LoginUtils.getBabyInfo(BaseApplication.get().getApplicationContext());
                babyId = babyInfo != null ? babyInfo.getBabyId() : 0;
            }
        }
        Observable<ArrayList<GetEvaluationSubject>> evaluationList = learnModel
                .getEvaluationCourseList(babyId)
                .onErrorReturn(new Function<Throwable, ArrayList<GetEvaluationSubject>>() {
                    @Override
                    public ArrayList<GetEvaluationSubject> apply(Throwable throwable) throws Exception {
                        // A failed evaluation request becomes an empty list, which lets the baby
                        // code checks in success run.
                        return new ArrayList<>();
                    }
                });
        Observable<ArrayList<AskListBean>> gamCourseList= learnModel
                .getGamCourseList("early_gam")
                .onErrorReturn(new Function<Throwable, ArrayList<AskListBean>>() {
                    @Override
                    public ArrayList<AskListBean> apply(Throwable throwable) throws Exception {
                        return new ArrayList<>();
                    }
                });
        // zip waits for one item from each source and pairs them in order. Because every source
        // already maps its errors to empty values, a single failing request still yields a
        // combined bean.
        Observable<LearnCourseViewBean> coursesObservable = Observable.zip(coursesResponse, evaluationList,gamCourseList,
                new Function3<CoursesResponse, ArrayList<GetEvaluationSubject>, ArrayList<AskListBean>,LearnCourseViewBean>() {
                    @Override
                    public LearnCourseViewBean apply(CoursesResponse coursesResponse, ArrayList<GetEvaluationSubject> evaluationResponse, ArrayList<AskListBean> gamCourseList) throws Exception {
                        LearnCourseViewBean learnCourseViewBean = new LearnCourseViewBean(coursesResponse, evaluationResponse,gamCourseList);
                        return learnCourseViewBean;
                    }
                });

        // The observer tag joins this presenter's toString with a fixed suffix.
        HttpRxObserver<LearnCourseViewBean> rxObserver = new HttpRxObserver<LearnCourseViewBean>(context, this + "zipCourseEvaluation") {
            @Override
            public void success(LearnCourseViewBean learnCourseViewBean) {
                mView.finishRefresh();
                CoursesResponse coursesResponse = learnCourseViewBean.getCoursesResponse();
                ArrayList<GetEvaluationSubject> evaluationResponse = learnCourseViewBean.getEvaluationResponse();
                ArrayList<AskListBean> gamCourseList = learnCourseViewBean.getGamCourseResponse();
                // The baby code is checked only when there are no evaluation courses; if any
                // evaluation course is present, the list is shown.
                if (CollectionUtils.isEmpty(evaluationResponse)) {
                    long code = coursesResponse.getBabyCode();
                    // These four codes show the invalid page without a preview, and 13760001
                    // passes the response's preview. Any other code falls through to the normal
                    // list, even when the evaluation list is empty.
                    if (code == 13760002L ||
                            code == 13760003L ||
                            code == 13760004L ||
                            code == 13760005L) {
                        mView.showInvalidCoursePage(null, coursesResponse.getCodeDesc());
                        return;
                    } else if (code == 13760001L) {
                        CoursesResponse.Preview preview = coursesResponse.getPreview();
                        mView.showInvalidCoursePage(preview, coursesResponse.getCodeDesc());
                        return;
                    }
                }
                mView.initCourseList(evaluationResponse,coursesResponse,gamCourseList);
            }

            @Override
            public void fail(Throwable e) {
                mView.finishRefresh();
                // Errors that are not a ServerException only end the refresh, with no message or
                // error page.
                if (e instanceof ServerException) {
                    ServerException serverException = (ServerException) e;
                    // This server code shows the empty state instead of a toast and the error
                    // page.
                    if(serverException.getCode()==13750006){
                        mView.showEmpty();

                    }else{
                        mView.toast(StringUtils.notNullToString(serverException.getMessage()));
                        mView.showError();
                    }

                }
            }
        };

        // Subscribing starts the zipped chain; each call to initByBabyId builds a fresh chain and
        // observer.
        coursesObservable.subscribe(rxObserver);
    }

}
