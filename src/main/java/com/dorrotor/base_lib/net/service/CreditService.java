/*
 * Asks for the points usable in a trade and whether the user is a first-order user. Each call is
 * an Observable sent on subscription.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.QueryFirstOrderUserReq;
import com.dorrotor.base_lib.net.req.QueryTradeCreditReq;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Points (credit) of the user.
 */
public interface CreditService {

    @POST("credit/trade/query")
    Observable<BaseResponse<QueryTradeCreditRes>> queryTradeCreditVal(@Body QueryTradeCreditReq req);

    @POST("credit/firstOrder/check")
    Observable<BaseResponse<Boolean>> isFirstOrderUser(@Body QueryFirstOrderUserReq req);
}
