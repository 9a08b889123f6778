package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.evaluation.EvIndexResponse;
import com.dorrotor.base_lib.net.evaluation.EvResultListBean;
import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.net.evaluation.EvaStartCheckBean;
import com.dorrotor.base_lib.net.evaluation.EvaluationBabyReq;
import com.dorrotor.base_lib.net.evaluation.EvaluationReportReq;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface for the baby evaluation endpoints.
 */
public interface EvaluationService {

    /**
     * 测评宝宝列表
     */
    @POST("evaluation/baby/list")
    Observable<BaseResponse<List<EvaBabyInfo>>> babyInfoList(@Body EvaluationBabyReq req);

    /**
     * 测评首页报告
     */
    @POST("evaluation/index")
    Observable<BaseResponse<EvIndexResponse>> babyReportHomeList(@Body EvaluationBabyReq req);

    /**
     * 测评报告详情
     */
    @POST("evaluation/report/detail")
    Observable<BaseResponse<EvResultListBean>> getReportById(@Body EvaluationReportReq req);

    /**
     * 首页测评入口检查
     */
    @POST("evaluation/start/check")
    Observable<BaseResponse<EvaStartCheckBean>> startCheck(@Body EvaluationBabyReq req);
}
