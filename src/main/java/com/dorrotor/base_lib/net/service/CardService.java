package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.net.res.exposure.ExposureResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.GetUserFissionReq;
import com.dorrotor.base_lib.net.req.banner.BannerReq;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Banner and configuration cards, looked up by key (see BannerReq).
 */
public interface CardService {

    @POST("card/banner/get")
    Observable<BaseResponse<BannerBean>> getBanner(@Body BannerReq req);

    /** A user's fission (invite) card: head, QR code, base image and scan count. */
    @POST("card/fission/user/get")
    Observable<BaseResponse<UserFissionBean>> getUserFission(@Body GetUserFissionReq req);

    /** The exposure tracking card (key "ExpoureTrack_All"), read like any configuration card. */
    @POST("card/banner/get")
    Observable<BaseResponse<ExposureResponse>> getExposure(@Body BannerReq req);
}
