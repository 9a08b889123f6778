/*
 * Retrofit interface for the user's trades: detail, list, count and state lookups, each POSTing a
 * request object and returning an RxJava Observable that sends the request when subscribed.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.pay.req.GetTradeDetailReq;
import com.dorrotor.base_lib.net.pay.req.MyTradeNumReq;
import com.dorrotor.base_lib.net.pay.req.MyTradeStateReq;
import com.dorrotor.base_lib.net.pay.req.QueryMyTradeListReq;
import com.dorrotor.base_lib.net.pay.res.MyTradeNumRes;
import com.dorrotor.base_lib.net.pay.res.TradeDetailRes;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The list call yields a List of the same TradeDetailRes type used by the detail call. The state
 * call yields a bare Integer inside BaseResponse, and its values are not interpreted here.
 */
public interface TradeService {

    /**
     * 获取交易订单详情
     */
    @POST("trade/getTradeDetail")
    Observable<BaseResponse<TradeDetailRes>> getTradeDetail(@Body GetTradeDetailReq getTradeDetailReq);


    /**
     * 我的交易列表
     */
    @POST("trade/queryMyTradeList")
    Observable<BaseResponse<List<TradeDetailRes>>> queryMyTradeList(@Body QueryMyTradeListReq queryMyTradeListReq);


    /**
     * 我的交易次数
     */
    @POST("/trade/myTradeNum")
    Observable<BaseResponse<MyTradeNumRes>> queryMyTradeNum(@Body MyTradeNumReq request);


    /**
     * 判断 我的交易状态
     */
    @POST("/trade/myTradeState")
    Observable<BaseResponse<Integer>> queryMyTradeState(@Body MyTradeStateReq req);

}
