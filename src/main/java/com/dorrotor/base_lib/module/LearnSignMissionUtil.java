/*
 * Reports a successful share to the server, then asks whether today's mission is complete, as two
 * chained requests. The chain sends the share acknowledgement through LearnModel, and when it
 * answers, flatMap hands the response to an optional listener, posts a LearnMissionEvent and logs
 * a tracker entry before starting the completion query. The subscriber then either passes the
 * completion info to the listener and posts LearnMissionCompleteEvent, or reports the error.
 * SimpleMissionShareListener gives empty callbacks so a caller can override only the ones it
 * needs.
 */
package com.dorrotor.base_lib.module;

import android.content.Context;

import com.dorrotor.base_lib.base.rx.HttpRxObserver;
import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.mission.LearnMissionCompleteEvent;
import com.dorrotor.base_lib.event.mission.LearnMissionEvent;
import com.dorrotor.base_lib.model.LearnModel;
import com.dorrotor.base_lib.net.res.learn.LearnShareSuccessResponse;
import com.dorrotor.base_lib.net.res.learn.MissionCompleteInfoBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonLearnSignBean;

public class LearnSignMissionUtil {

    /**
     * 上报分享成功
     */
    public static void missionShareSuccess(Context context,
                                           int shareType,
                                           long relationId,
                                           final IMissionShareSuccessInterface IMissionShareSuccessInterface
    ) {
        // With no context nothing is requested and no listener callback ever fires, because
        // HttpRxObserver is built from the context.
        if (context == null) {
            return;
        }

        // The completion query runs only after the acknowledgement emits, so if the first request
        // errors, flatMap is skipped and only fail() is called.
        LearnModel.newInstance().ackShareSuccess(shareType, relationId)
                .flatMap(response -> {
                    //1.回调上报分享成功
                    if (null != IMissionShareSuccessInterface) {
                        IMissionShareSuccessInterface.ackShareSuccess(response);
                    }
                    //2.打卡任务局部更新
                    if (null != response) {
                        // A null response skips this partial update of the sign, share and
                        // complete flags, but the completion query below still runs.
                        EventBusX.post(new LearnMissionEvent(response.getIsSign(), response.getIsShare(), response.getIsComplete()));

                    }

                    CommonLearnSignBean.Builder commonLearnSignBuilder = new CommonLearnSignBean.Builder();
                    commonLearnSignBuilder.action("打卡_分享")
                            .fromType("LearnSignMissionUtil")
                            .extra("missionShareSuccess --> 本次分享成功,开始判断是否完成今天打卡");
                    Tracker.App.learnSignTracker(commonLearnSignBuilder.build());

                    //3.查询一次打卡是否完成了
                    return LearnModel.newInstance().getMissionCompleteInfo();
                })
                .subscribe(new HttpRxObserver<MissionCompleteInfoBean>(context, context + "LearnSignMissionUtil ackShareSuccess") {
                    // Errors from either request, or an exception thrown by the listener inside
                    // flatMap, all end here, so the listener cannot tell which step failed.
                    @Override
                    public void fail(Throwable e) {
                        if (null != IMissionShareSuccessInterface) {
                            IMissionShareSuccessInterface.fail(e);
                        }

                        CommonLearnSignBean.Builder commonLearnSignBuilder = new CommonLearnSignBean.Builder();
                        // Same action label as the other tracker entries; only the extra text
                        // differs, and here it carries the error message.
                        commonLearnSignBuilder.action("打卡_分享")
                                .fromType("LearnSignMissionUtil")
                                .extra("missionShareSuccess fail--> " + e.getMessage());
                        Tracker.App.learnSignTracker(commonLearnSignBuilder.build());
                    }

                    @Override
                    public void success(MissionCompleteInfoBean missionCompleteInfoBean) {
                        // The listener receives the bean before the event bus post, and both get
                        // the same object.
                        if (null != IMissionShareSuccessInterface) {
                            IMissionShareSuccessInterface.missionComplete(missionCompleteInfoBean);
                        }
                        EventBusX.post(new LearnMissionCompleteEvent(missionCompleteInfoBean));
                        CommonLearnSignBean.Builder commonLearnSignBuilder = new CommonLearnSignBean.Builder();
                        commonLearnSignBuilder.action("打卡_分享")
                                .fromType("LearnSignMissionUtil")
                                .extra("missionShareSuccess --> 获取今天是否完成打卡成功");
                        Tracker.App.learnSignTracker(commonLearnSignBuilder.build());
                    }
                });
    }

    /**
     * 分享成功回调的接口类
     */
    public interface IMissionShareSuccessInterface {
        /**
         * Called inside flatMap, so it runs before the completion query starts.
         */
        void ackShareSuccess(LearnShareSuccessResponse response);
        void missionComplete(MissionCompleteInfoBean missionCompleteInfoBean);
        void fail(Throwable e);
    }

    /**
     * Every method is empty, so a subclass overrides just the callbacks it cares about.
     */
    public static class SimpleMissionShareListener implements IMissionShareSuccessInterface{
        @Override
        public void ackShareSuccess(LearnShareSuccessResponse response) {

        }

        @Override
        public void missionComplete(MissionCompleteInfoBean missionCompleteInfoBean) {

        }

        @Override
        public void fail(Throwable e) {

        }
    }

}
