package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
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
}
