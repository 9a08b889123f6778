/*
 * Builds the request map for a coupon price query, sends it through the coupon service and returns
 * the Observable after RxHelper.handleResult, which emits the Long price. The five-argument form
 * passes -1 for newUserActivityPriceId, so that key is never sent.
 */
package com.dorrotor.base_lib.coupon.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server the price of a goods after a coupon (fen).
 */
public class CouponPopModel {

    public Observable<Long> getCouponsDiscount(String couponId, long goodsId, long userId, int couponType, long activityPriceId) {
        return getCouponsDiscount(couponId, goodsId, userId, couponType, activityPriceId, -1L);
    }

    public Observable<Long> getCouponsDiscount(String couponId, long goodsId, long userId, int couponType,
                                               long activityPriceId, long newUserActivityPriceId) {
        Map<String, Object> req = new HashMap<>();
        req.put("couponId", couponId);
        req.put("goodsId", goodsId);
        req.put("userId", userId);
        req.put("couponType", couponType);
        // Zero or negative activity ids are left out of the request rather than sent. The same
        // check omits the -1 default below.
        if (activityPriceId > 0) {
            req.put("activityPriceId", activityPriceId);
        }
        if (newUserActivityPriceId > 0) {
            req.put("newUserActivityPriceId", newUserActivityPriceId);
        }
        return ServiceFactory.getServiceFactory().getCouponService()
                .getCouponsDiscount(req)
                .compose(RxHelper.handleResult());
    }
}
