package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.BabyInfoReq;
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes;
import com.dorrotor.base_lib.net.req.birthstatus.MergeBabyReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface KnowledgeService {

    /**
     * 用户宝宝列表及当前宝宝
     */
    @POST("knowledge/baby/list")
    Observable<BaseResponse<GetUserBabyInfoRes>> getUserBabyInfo(@Body BabyInfoReq req);

    /**
     * 游客宝宝合并到登录用户
     */
    @POST("knowledge/baby/merge")
    Observable<BaseResponse<Boolean>> mergeBaby(@Body MergeBabyReq req);
}
