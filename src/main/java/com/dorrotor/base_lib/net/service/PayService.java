package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface PayService {

    /**
     * 花呗分期配置
     */
    @POST("pay/hbconfig")
    Observable<BaseResponse<HbconfigBean>> getHbconfig();
}
