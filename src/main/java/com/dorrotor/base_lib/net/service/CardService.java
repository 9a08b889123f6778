package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.net.res.exposure.ExposureResponse;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.GetUserFissionReq;
import com.dorrotor.base_lib.net.req.banner.BannerReq;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import com.dorrotor.base_lib.net.req.ThreeOrderGiftReq;
import com.dorrotor.base_lib.net.req.banner.NewBannerReq;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import com.dorrotor.base_lib.net.res.banner.PayResultBannerBean;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeReq;
import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import java.util.List;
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

    /** The time-limited coupons a paid trade won (new mall users). */
    @POST("card/activity/coupon/queryByTrade")
    Observable<BaseResponse<CouponQueryByTradeRes>> activityCouponQueryByTrade(@Body CouponQueryByTradeReq req);

    /** The banners of a position (pay result pop-up). */
    @POST("card/banner/new/list")
    Observable<BaseResponse<List<PayResultBannerBean.ImageBean>>> getPayResultNewBanner(@Body NewBannerReq req);

    /** The user's three-order gift activities. */
    @POST("card/threeOrderGift/info")
    Observable<BaseResponse<List<ThreeOrderGiftPayPopRes>>> getThreeOrderGiftInfo(@Body ThreeOrderGiftReq req);

    /** The three-order gift activity after paying a trade. */
    @POST("card/threeOrderGift/payPop")
    Observable<BaseResponse<ThreeOrderGiftPayPopRes>> getThreeOrderGiftPayPopInfo(@Body ThreeOrderGiftReq req);

    @POST("card/member/monthCoupon/acquire")
    Observable<BaseResponse<com.dorrotor.base_lib.net.member.MemberMonthCoupon>> acquireMemberMonthCoupon(@Body com.dorrotor.base_lib.net.req.base.VoidReq req);

    /** The user's ongoing group-buy (v2) trades, the latest first. */
    @POST("card/groupBuyV2/trade/ongoing")
    Observable<BaseResponse<List<com.dorrotor.base_lib.net.trade.OngoingGroupBuyV2TradeRes>>> queryOngoingGroupBuyV2Trade(@Body com.dorrotor.base_lib.net.trade.OngoingGroupBuyV2TradeReq req);
}
