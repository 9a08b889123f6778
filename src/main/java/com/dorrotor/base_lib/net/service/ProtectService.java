package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.PrivateKeFuConfigReq;
import com.dorrotor.base_lib.net.res.PrivateKeFuConfigResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Private-domain (customer service) endpoints.
 */
public interface ProtectService {

    /**
     * 私域客服配置：是否转到微信小程序客服
     */
    @POST("protect/kefu/config")
    Observable<BaseResponse<PrivateKeFuConfigResponse>> getPrivateKeFuConfig(@Body PrivateKeFuConfigReq req);
}
