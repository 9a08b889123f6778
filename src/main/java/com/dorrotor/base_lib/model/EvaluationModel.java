/*
 * Builds each evaluation request object, sends it through the evaluation service from
 * ServiceFactory, and composes RxHelper.handleResult so the returned Observable carries the
 * payload type. The four methods are static, keep no state and need no call order. Two of them
 * take no argument and send a fixed request instead.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.evaluation.EvIndexResponse;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.net.evaluation.EvaluationBabyReq;
import com.dorrotor.base_lib.net.evaluation.EvaluationReportReq;
import com.dorrotor.base_lib.net.helper.RxHelper;

import java.util.List;

import io.reactivex.Observable;

/**
 * Baby evaluation requests. Only static methods and no state.
 */
public class EvaluationModel {

    /**
     * 当前用户的宝宝列表（测评用）
     */
    public static Observable<List<EvaBabyInfo>> babyInfoList() {
        // Sends EvaluationBabyReq(0): 0 fills the slot that babyReportHomeList fills with a
        // caller's baby id.
        return ServiceFactory.getServiceFactory()
                .getEvaluationService()
                .babyInfoList(new EvaluationBabyReq(0))
                .compose(RxHelper.<List<EvaBabyInfo>>handleResult());
    }

    /**
     * 宝宝的测评首页（按月龄分组的历史报告）
     */
    public static Observable<EvIndexResponse> babyReportHomeList(long babyId) {
        // The babyId goes into the same EvaluationBabyReq type that babyInfoList and startCheck
        // build with 0.
        return ServiceFactory.getServiceFactory()
                .getEvaluationService()
                .babyReportHomeList(new EvaluationBabyReq(babyId))
                .compose(RxHelper.<EvIndexResponse>handleResult());
    }

    /**
     * 单个测评报告
     */
    public static Observable<EvResultListBean> getReportById(long reportId) {
        // Only this method uses EvaluationReportReq, which wraps the report id.
        return ServiceFactory.getServiceFactory()
                .getEvaluationService()
                .getReportById(new EvaluationReportReq(reportId))
                .compose(RxHelper.<EvResultListBean>handleResult());
    }

    /**
     * 当前宝宝可做的测评（首页引导弹窗用）
     */
    public static Observable<EvaStartCheckBean> startCheck() {
        // Same fixed EvaluationBabyReq(0) as babyInfoList, sent to a different service call.
        return ServiceFactory.getServiceFactory()
                .getEvaluationService()
                .startCheck(new EvaluationBabyReq(0))
                .compose(RxHelper.<EvaStartCheckBean>handleResult());
    }
}
