package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.AdReq;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ad resources: splash screens, popups, banners and floating posters, by type and position.
 */
public interface AdService {

    @POST("advert/resource/list")
    Observable<BaseResponse<List<AdPopupHo>>> checkAdResourceData(@Body AdReq req);
}
