/*
 * Declares the payment endpoints as a Retrofit interface. Each method POSTs to a path relative to
 * the client's base URL and returns an RxJava Observable of BaseResponse around the payload.
 * getHbconfig sends no body. The other three send their request object as the JSON body through
 * the configured converter.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.pay.req.ClientCallbackReq;
import com.dorrotor.base_lib.net.pay.req.GetPaymentChargeReq;
import com.dorrotor.base_lib.net.pay.req.QueryPayChannelReq;
import com.dorrotor.base_lib.net.pay.res.ChargeBean;
import com.dorrotor.base_lib.net.pay.res.PayChannelBean;
import com.dorrotor.base_lib.net.res.pay.HbconfigBean;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.Body;

import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations at runtime. An Observable returned
 * here sends its request only when subscribed, and sends it again on each new subscription.
 */
public interface PayService {

    /**
     * 花呗分期配置
     */
    @POST("pay/hbconfig")
    Observable<BaseResponse<HbconfigBean>> getHbconfig();

    /**
     * 订单可用的支付通道
     */
    @POST("pay/queryPayChannels")
    Observable<BaseResponse<ArrayList<PayChannelBean>>> queryPayChannels(@Body QueryPayChannelReq req);

    /**
     * 创建支付凭证
     */
    @POST("pay/getPaymentCharge")
    Observable<BaseResponse<ChargeBean>> getPaymentCharge(@Body GetPaymentChargeReq req);

    /**
     * 客户端支付完成回调
     */
    @POST("pay/clientCallback")
    Observable<BaseResponse<Boolean>> clientCallback(@Body ClientCallbackReq req);
}
