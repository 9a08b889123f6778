/*
 * Groups the coupon, card and group-buy calls a page needs. Each method builds a request object,
 * picks the service from ServiceFactory and returns an Observable that sends nothing until
 * subscribed. Most calls pass through RxHelper.handleResult, but the two claim calls return the
 * raw BaseResponse instead. The model holds no fields, so any instance behaves like any other.
 */
package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.res.exposure.ExposureResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.banner.BannerReq;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import com.dorrotor.base_lib.net.req.ThreeOrderGiftReq;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import java.util.List;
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

import io.reactivex.Observable;

/**
 * Coupons and configuration cards (banners).
 */
public class CouponModel {

    /**
     * Returns a fresh object per call, unlike the holder singletons of the other models; with no
     * fields, two instances act the same.
     */
    public static CouponModel newInstance() {
        return new CouponModel();
    }

    /**
     * The password coupon (or link) that a search keyword matches.
     */
    public Observable<com.dorrotor.base_lib.net.res.QueryPwdCouponRes> queryPwdCoupon(String keyword) {
        // The search service takes a plain map here; keyword goes in under "keyword" as given,
        // null included, since HashMap accepts null values.
        java.util.Map<String, Object> req = new java.util.HashMap<>();
        req.put("keyword", keyword);
        return ServiceFactory.getServiceFactory()
                .getContentSearchService()
                .queryPwdCoupon(req)
                .compose(RxHelper.<com.dorrotor.base_lib.net.res.QueryPwdCouponRes>handleResult());
    }

    /**
     * The configuration card of key (see BannerReq for the keys).
     */
    public Observable<BannerBean> getBanner(String key) {
        // getExposure builds the same BannerReq(key) but calls a different card-service endpoint.
        return ServiceFactory.getServiceFactory()
                .getCardService()
                .getBanner(new BannerReq(key))
                .compose(RxHelper.<BannerBean>handleResult());
    }

    /** The exposure tracking card of key. */
    public Observable<ExposureResponse> getExposure(String key) {
        return ServiceFactory.getServiceFactory()
                .getCardService()
                .getExposure(new BannerReq(key))
                .compose(RxHelper.<ExposureResponse>handleResult());
    }

    /** The user's three-order gift activities. */
    public Observable<List<ThreeOrderGiftPayPopRes>> getThreeOrderGiftInfo(long userId) {
        // Uses the one-argument ThreeOrderGiftReq; the pay-popup call below adds the trade id and
        // payment.
        return ServiceFactory.getServiceFactory()
                .getCardService()
                .getThreeOrderGiftInfo(new ThreeOrderGiftReq(userId))
                .compose(RxHelper.<List<ThreeOrderGiftPayPopRes>>handleResult());
    }

    /** The three-order gift activity after the user paid a trade. */
    public Observable<ThreeOrderGiftPayPopRes> getThreeOrderGiftPayPopInfo(long userId, String tradeId, Long payment) {
        // payment is a boxed Long and goes into the request unchanged, so a null payment reaches
        // ThreeOrderGiftReq as null.
        return ServiceFactory.getServiceFactory()
                .getCardService()
                .getThreeOrderGiftPayPopInfo(new ThreeOrderGiftReq(userId, tradeId, payment))
                .compose(RxHelper.<ThreeOrderGiftPayPopRes>handleResult());
    }

    /** Claims a coupon; the response is handed on whole, since its code tells how it went. */
    public Observable<BaseResponse<FetchCouponRes>> fetchCoupon(long couponId, String couponKey) {
        return ServiceFactory.getServiceFactory().getCouponService().fetchCoupon(new FetchCouponReq(couponId, couponKey));
    }

    /** Claims a coupon pack; the response is handed on whole. */
    public Observable<BaseResponse<List<FetchCouponRes>>> fetchCouponPacks(long couponId, String couponKey) {
        // Sends the same FetchCouponReq as fetchCoupon; only the endpoint and the list-shaped
        // result differ.
        return ServiceFactory.getServiceFactory().getCouponService().fetchCouponPacks(new FetchCouponReq(couponId, couponKey));
    }

    public Observable<FetchGroupBuyPopupCouponRes> getUserGroupBuyV2Coupon(boolean popup) {
        // The popup flag travels inside GroupBuyCouponReq.ofUser, while fetchGroupBuyPopupCoupon
        // below uses ofConfig with a config id instead.
        return ServiceFactory.getServiceFactory().getCouponService().getUserGroupBuyV2Coupon(GroupBuyCouponReq.ofUser(popup))
                .compose(RxHelper.<FetchGroupBuyPopupCouponRes>handleResult());
    }

    public Observable<QueryGroupBuyPopupRes> queryGroupBuyPopup() {
        // Takes no parameters, so it sends an empty VoidReq.
        return ServiceFactory.getServiceFactory().getCouponService().queryGroupBuyPopup(new VoidReq())
                .compose(RxHelper.<QueryGroupBuyPopupRes>handleResult());
    }

    public Observable<FetchGroupBuyPopupCouponRes> fetchGroupBuyPopupCoupon(long configId) {
        return ServiceFactory.getServiceFactory().getCouponService().fetchGroupBuyPopupCoupon(GroupBuyCouponReq.ofConfig(configId))
                .compose(RxHelper.<FetchGroupBuyPopupCouponRes>handleResult());
    }

    /** The latest group-buy users, for the barrage. */
    public Observable<List<RollingBarrageRes>> rollingBarrage() {
        // The request arguments are fixed, so every call sends the same RollingBarrageReq(1, 10).
        return ServiceFactory.getServiceFactory().getCouponService().rollingBarrage(new RollingBarrageReq(1, 10))
                .compose(RxHelper.<List<RollingBarrageRes>>handleResult());
    }

    /** How many unused coupons the user holds. */
    public Observable<Integer> queryUnusedCouponNum(long userId) {
        // Unlike the other calls, the user id travels in the shared CommonUserIdReq rather than a
        // coupon-specific request.
        return ServiceFactory.getServiceFactory()
                .getCouponService()
                .queryUnusedCouponNum(new com.dorrotor.base_lib.net.common.CommonUserIdReq(userId))
                .compose(RxHelper.<Integer>handleResult());
    }
}
