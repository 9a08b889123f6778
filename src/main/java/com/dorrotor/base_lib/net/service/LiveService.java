/*
 * Declares one Retrofit POST endpoint for live features; the request goes out when its Observable
 * is subscribed.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.live.LiveIsCanaryUserResponse;
import com.dorrotor.base_lib.net.req.base.VoidReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The call always sends a serialized VoidReq object as its body.
 */
public interface LiveService {

    /** 当前用户是否在直播灰度名单 */
    @POST("live/user/isCanary")
    Observable<BaseResponse<LiveIsCanaryUserResponse>> isCanaryUser(@Body VoidReq req);
}
