/*
 * Declares Retrofit endpoints for claiming coupons and for the group-buy popup, its coupon and its
 * rolling barrage. It also covers the price left after a coupon (in fen) and the count of unused
 * coupons. Every call is a cold Observable that sends its POST on subscription.
 */
package com.dorrotor.base_lib.net.service;

import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.req.FetchCouponReq;
import com.dorrotor.base_lib.net.req.GroupBuyCouponReq;
import com.dorrotor.base_lib.net.req.RollingBarrageReq;
import com.dorrotor.base_lib.net.req.base.VoidReq;
import com.dorrotor.base_lib.net.res.FetchCouponRes;
import com.dorrotor.base_lib.net.res.FetchGroupBuyPopupCouponRes;
import com.dorrotor.base_lib.net.res.QueryGroupBuyPopupRes;
import com.dorrotor.base_lib.net.res.RollingBarrageRes;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Coupons claimed from micro pages, and the group-buy popup with its coupon and barrage.
 */
public interface CouponService {

    /**
     * Claims one coupon. fetchCouponPacks takes the same FetchCouponReq but answers a list of
     * FetchCouponRes.
     */
    @POST("coupon/fetch")
    Observable<BaseResponse<FetchCouponRes>> fetchCoupon(@Body FetchCouponReq req);

    @POST("coupon/fetchPack")
    Observable<BaseResponse<List<FetchCouponRes>>> fetchCouponPacks(@Body FetchCouponReq req);

    /**
     * Uses the same request and response types as fetchGroupBuyPopupCoupon, but posts to the
     * userCoupon path.
     */
    @POST("coupon/groupBuy/userCoupon")
    Observable<BaseResponse<FetchGroupBuyPopupCouponRes>> getUserGroupBuyV2Coupon(@Body GroupBuyCouponReq req);

    @POST("coupon/groupBuy/popup")
    Observable<BaseResponse<QueryGroupBuyPopupRes>> queryGroupBuyPopup(@Body VoidReq req);

    @POST("coupon/groupBuy/fetch")
    Observable<BaseResponse<FetchGroupBuyPopupCouponRes>> fetchGroupBuyPopupCoupon(@Body GroupBuyCouponReq req);

    /**
     * Answers a list of barrage items for the popup to scroll through.
     */
    @POST("coupon/groupBuy/rollingBarrage")
    Observable<BaseResponse<List<RollingBarrageRes>>> rollingBarrage(@Body RollingBarrageReq req);

    /** The price after a coupon (fen): couponId, goodsId, userId, couponType, activityPriceId, newUserActivityPriceId. */
    @POST("coupon/discount/calculate")
    Observable<BaseResponse<Long>> getCouponsDiscount(@Body Map<String, Object> req);

    @POST("coupon/unused/num")
    Observable<BaseResponse<Integer>> queryUnusedCouponNum(@Body com.dorrotor.base_lib.net.common.CommonUserIdReq req);
}
