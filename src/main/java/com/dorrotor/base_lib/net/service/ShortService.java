/*
 * Declares the one Retrofit endpoint that turns a short-link key, sent in GetTargetUrlReq, into
 * its target link. The result is delivered as an Observable of BaseResponse<GetTargetUrlRes>.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.shortlink.GetTargetUrlReq;
import com.dorrotor.base_lib.net.res.GetTargetUrlRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ShortService {

    /**
     * 短链还原为目标链接
     */
    @POST("short/link/target")
    Observable<BaseResponse<GetTargetUrlRes>> getLinkByShortKey(@Body GetTargetUrlReq req);
}
