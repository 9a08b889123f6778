package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.res.exposure.ExposureResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.banner.BannerReq;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import com.dorrotor.base_lib.net.req.ThreeOrderGiftReq;
import com.dorrotor.base_lib.net.res.ThreeOrderGiftPayPopRes;
import java.util.List;
import io.reactivex.Observable;

/**
 * Coupons and configuration cards (banners).
 */
public class CouponModel {

    public static CouponModel newInstance() {
        return new CouponModel();
    }

    /**
     * The configuration card of key (see BannerReq for the keys).
     */
    public Observable<BannerBean> getBanner(String key) {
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
        return ServiceFactory.getServiceFactory()
                .getCardService()
                .getThreeOrderGiftInfo(new ThreeOrderGiftReq(userId))
                .compose(RxHelper.<List<ThreeOrderGiftPayPopRes>>handleResult());
    }

    /** The three-order gift activity after the user paid a trade. */
    public Observable<ThreeOrderGiftPayPopRes> getThreeOrderGiftPayPopInfo(long userId, String tradeId, Long payment) {
        return ServiceFactory.getServiceFactory()
                .getCardService()
                .getThreeOrderGiftPayPopInfo(new ThreeOrderGiftReq(userId, tradeId, payment))
                .compose(RxHelper.<ThreeOrderGiftPayPopRes>handleResult());
    }
}
