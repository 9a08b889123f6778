package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeConfig;
import com.dorrotor.base_lib.net.seriescourse.SeriesChannelCodeReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EducationService {

    /**
     * 系列课渠道码配置
     */
    @POST("education/series/channelCode")
    Observable<BaseResponse<SeriesChannelCodeConfig>> seriesChannelCode(@Body SeriesChannelCodeReq req);
}
