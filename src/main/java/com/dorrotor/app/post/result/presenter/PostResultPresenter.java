/*
 * Fills the post-result view with the author's name and avatar, and after a learn check-in fetches
 * mission completion info, reports it to the tracker and posts it on the event bus. The presenter
 * holds only the view reference given to its constructor. Both methods start asynchronous
 * requests, and their callbacks call back into that view or post events.
 */
package com.dorrotor.app.post.result.presenter;

import android.content.Context;

import com.dorrotor.app.post.result.contract.PostResultContract;
import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionCompleteEvent;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.model.PersonalCenterModel;
import com.dorrotor.base_lib.net.myBean.PersonalDetailBean;
import com.dorrotor.base_lib.net.res.learn.LearnSignResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.LoginUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PostResultPresenter implements PostResultContract.Presenter {
    public PostResultContract.View mView;

    public PostResultPresenter(PostResultContract.View view){
        mView = view;
    }

    @Override
    public void initAuthorInfo(Context context,long authorId) {
        // The detail request carries both the logged-in user's id and the author's id.
        long loginUserId = LoginUtils.getUserId(context);
        PersonalCenterModel.newInstance().getPersonalDetail(loginUserId,authorId).subscribe(new Observer<PersonalDetailBean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PersonalDetailBean personalDetailBean) {
                String userName = personalDetailBean.getUserName();
                String headImage = personalDetailBean.getHeadImage();
                // The name and avatar are pushed to the view as each detail item arrives; on error
                // nothing is shown and the stack trace is only printed.
                mView.showAuthorName(userName);
                mView.showAuthorAvatar(headImage);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void trackLearnSign(LearnSignResponse learnSignResponse) {
        // A null response means there is no check-in to report, so no mission info is requested
        // and nothing is tracked or posted.
        if(learnSignResponse != null){
            LearnModel.newInstance().getMissionCompleteInfo()
                    .subscribe(new HttpRxObserver<MissionCompleteInfoBean>(
                            "trackLearnSign_getMissionCompleteInfo") {
                        @Override
                        public void start(Disposable d) {

                        }

                        @Override
                        public void success(MissionCompleteInfoBean bean) {
                            // A null bean ends handling here, so neither the tracker nor the
                            // completion event receives it.
                            if (null == bean) {
                                return;
                            }

                            // Tracking failures are caught and printed so they cannot stop the
                            // completion event below from being posted.
                            try {
                                // The source label follows the flag from LoginUtils: one label
                                // when the learn home was reached from a mission, the other for a
                                // check-in the user started.
                                String missionFrom = LoginUtils.getLearnHomeFromMission() ? "来自任务" : "主动打卡";
                                int days = (null != bean) ? bean.getShareConsecutiveDays() : 0;
                                int totalDays = (null != bean) ? bean.getShareTotalDays() : 0;
                                Tracker.Learn.earlyEducationDaka(missionFrom, days, totalDays);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Subscribers receive the same bean whose day counts were just
                            // tracked.
                            EventBusX.post(new LearnMissionCompleteEvent(bean));
                        }

                        @Override
                        public void fail(Throwable e) {
                            e.printStackTrace();
                        }
                    });
        }
    }
}
