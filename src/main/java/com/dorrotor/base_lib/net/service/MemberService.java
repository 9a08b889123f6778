/*
 * Declares the membership, membership-card, tiered-coupon and rebate endpoints as a Retrofit
 * interface. Retrofit generates the implementation at runtime and serialises each @Body argument
 * into the POST body. Each method returns an RxJava Observable that yields the reply wrapped in
 * BaseResponse. With Retrofit's RxJava adapter, the HTTP call is made only when the Observable is
 * subscribed, so callers subscribe and choose threads themselves. The free-info and card-info
 * calls both take a VoidReq body.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideBean;
import com.dorrotor.base_lib.net.member.BuyOrReMemberGuideReq;
import com.dorrotor.base_lib.net.member.MemberBuyQueryReq;
import com.dorrotor.base_lib.net.member.MemberCardInfo;
import com.dorrotor.base_lib.net.member.MemberCoupon;
import com.dorrotor.base_lib.net.member.MemberFreeInfo;
import com.dorrotor.base_lib.net.member.MemberPersonalReq;
import com.dorrotor.base_lib.net.member.MemberRights;
import com.dorrotor.base_lib.net.member.MemberRightsQueryReq;
import com.dorrotor.base_lib.net.member.MemberTrade;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.net.member.RebateAccountBean;
import com.dorrotor.base_lib.net.member.RebateAccountReq;
import com.dorrotor.base_lib.net.pay.req.GetTradeDetailReq;
import com.dorrotor.base_lib.net.req.QueryChargeListReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.QueryChargeListRes;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit resolves paths that start with "/" against the host root of the base URL, and appends
 * paths without it, such as member/rights/query, to the base URL's own path. Both styles appear
 * here, so a change to the base URL's path affects only the relative ones. getMemberCoupon reuses
 * GetTradeDetailReq from the pay package, so any change to that class also changes this request's
 * body.
 */
public interface MemberService {

    /**
     * 获取会员信息
     */
    @POST("/member/post/free/info")
    Observable<BaseResponse<MemberFreeInfo>> getMemberFreeInfo(@Body VoidReq voidReq);

    /**
     * 购买会员订阅引导
     */
    @POST("/member/subscribe/success/info")
    Observable<BaseResponse<BuyOrReMemberGuideBean>> getBuyMemberGuide(@Body BuyOrReMemberGuideReq reMemberGuideReq);

    /**
     * 获取用户的个人会员配置信息
     */
    @POST("/member/personal/get")
    Observable<BaseResponse<PersonalMemberBean>> getPersonalMemberInfo(@Body MemberPersonalReq body);

    /**
     * 获取会员的权益信息
     */
    @POST("member/rights/query")
    Observable<BaseResponse<MemberRights>> getMemberRights(@Body MemberRightsQueryReq voidReq);


    /**
     * 查询会员续费订单号
     */
    @POST("member/card/buy")
    Observable<BaseResponse<MemberTrade>> queryMemberReNewTradeId(@Body MemberBuyQueryReq queryReq);


    /**
     * 获取会员的阶梯券列表
     */
    @POST("member/query/saveAmountNodeCoupon")
    Observable<BaseResponse<MemberCoupon>> getMemberCoupon(@Body GetTradeDetailReq request);


    /**
     * 获得会员卡信息
     */
    @POST("member/cardInfo/get")
    Observable<BaseResponse<MemberCardInfo>> getMemberCardInfo(@Body VoidReq request);


    /**
     * 获取返利账号信息
     */
    @POST("rebate/account/info")
    Observable<BaseResponse<RebateAccountBean>> querRebateyAccountInfo(@Body RebateAccountReq request);


    /**
     * 查询返利信息
     */
    @POST("rebate/account/list")
    Observable<BaseResponse<QueryChargeListRes>> queryChargeList(@Body QueryChargeListReq request);
}
