package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.pay.req.EducationTradeCheckReq;
import com.dorrotor.base_lib.net.pay.res.EducationTradeDetailRes;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeReq;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EducationService {

    /**
     * 系列课渠道码配置
     */
    @POST("education/series/channelCode")
    Observable<BaseResponse<SeriesChannelCodeConfig>> seriesChannelCode(@Body SeriesChannelCodeReq req);

    /**
     * 教育用户待支付订单
     */
    @POST("education/trade/getEducationTradeNoPay")
    Observable<BaseResponse<List<EducationTradeDetailRes>>> getEducationTradeNoPay(@Body EducationTradeCheckReq req);
}
