/*
 * Retrofit endpoints that fetch, add, update and remove the current baby's info. Each is a POST
 * with a request body and returns an RxJava Observable of BaseResponse. Add answers the new id as
 * a Long, while update and remove answer a Boolean.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.req.UpdateBabyInfoReqParams;
import com.dorrotor.base_lib.net.req.RemoveBabyInfoReqParams;
import com.dorrotor.base_lib.net.req.AddBabyInfoReqParams;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.req.GetBabyInfoReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Each request is sent only when its returned Observable is subscribed to.
 */
public interface BabyInfoService {

    /**
     * 用户当前宝宝信息
     */
    @POST("baby/info/get")
    Observable<BaseResponse<BabyInfo>> getBabyInfo_Ob(@Body GetBabyInfoReq req);

    /** 添加宝宝，返回宝宝 id */
    @POST("baby/add")
    Observable<BaseResponse<Long>> addBabyInfo_Ob(@Body AddBabyInfoReqParams req);

    /** 修改宝宝信息 */
    @POST("baby/update")
    Observable<BaseResponse<Boolean>> updateBabyInfo_ob(@Body UpdateBabyInfoReqParams req);

    /** 删除宝宝 */
    @POST("baby/remove")
    Observable<BaseResponse<Boolean>> removeBabyInfo_ob(@Body RemoveBabyInfoReqParams req);
}
