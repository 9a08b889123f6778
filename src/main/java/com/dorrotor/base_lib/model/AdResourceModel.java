package com.dorrotor.base_lib.model;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.base.BaseResponse;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.AdReq;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.constant.AdConstant;
import com.dorrotor.base_lib.utils.AppUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Ad resources of the app, by type: splash screens and the main home popup.
 */
public class AdResourceModel {

    public static final int TYPE_SPLASH = 1;
    public static final int TYPE_POPUP = 2;
    public static final int TYPE_BANNER = 4;

    public static AdResourceModel getInstance() {
        return AdResourceModelHolder.instance;
    }

    private static class AdResourceModelHolder {
        private static final AdResourceModel instance = new AdResourceModel();
    }

    private AdResourceModel() {
    }

    /**
     * The splash campaigns of this app. With toMainThread false the results stay on the io thread,
     * so the caller can do slow work (downloads) on them.
     */
    public Observable<List<AdPopupHo>> getAppSplashData(boolean toMainThread) {
        String terminal = AppUtils.getTerminal(BaseApplication.get().getApplicationContext());
        Observable<BaseResponse<List<AdPopupHo>>> observable = ServiceFactory.getServiceFactory()
                .getAdService()
                .checkAdResourceData(new AdReq(TYPE_SPLASH, terminal));
        if (toMainThread) {
            return observable.compose(RxHelper.<List<AdPopupHo>>handleResult());
        }
        return observable.compose(RxHelper.<List<AdPopupHo>>handleResultOnSourceThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The main home popup campaigns of terminal; results stay on the io thread.
     */
    public Observable<List<AdPopupHo>> getMainPosterData(String terminal) {
        return ServiceFactory.getServiceFactory()
                .getAdService()
                .checkAdResourceData(new AdReq(TYPE_POPUP, terminal))
                .compose(RxHelper.<List<AdPopupHo>>handleResultOnSourceThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The floating poster of a page (terminal) from the campaigns of the given type: the first
     * material of the first campaign running now that is not an H5 one, or an empty material
     * (no picture, so nothing shows) when there is none. isShowLocalPop true delivers it on the
     * main thread, for a caller that shows it at once.
     */
    public Observable<AdPopupDetailHo> getMainFloatPosterData(boolean isShowLocalPop, int type, String terminal) {
        Observable<AdPopupDetailHo> observable = ServiceFactory.getServiceFactory()
                .getAdService()
                .checkAdResourceData(new AdReq(type, terminal))
                .compose(RxHelper.<List<AdPopupHo>>handleResultOnSourceThread())
                .map(list -> {
                    long now = System.currentTimeMillis();
                    for (AdPopupHo ho : list) {
                        List<AdPopupDetailHo> details = ho.getPublicPopUpDetailVO();
                        if (details != null && !details.isEmpty() && ho.getFlag() != AdConstant.PLATFORM_TYPE_H5
                                && ho.getStartTime() <= now && now <= ho.getEndTime()) {
                            return details.get(0);
                        }
                    }
                    return new AdPopupDetailHo();
                })
                .subscribeOn(Schedulers.io());
        return isShowLocalPop ? observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) : observable;
    }

    /**
     * The banner materials of a page (terminal): the materials of every campaign running now, in
     * order. toMainThread false leaves them on the io thread.
     */
    public Observable<List<AdPopupDetailHo>> getChannelBannerData(boolean toMainThread, String terminal) {
        Observable<List<AdPopupDetailHo>> observable = ServiceFactory.getServiceFactory()
                .getAdService()
                .checkAdResourceData(new AdReq(TYPE_BANNER, terminal))
                .compose(RxHelper.<List<AdPopupHo>>handleResultOnSourceThread())
                .map(list -> {
                    long now = System.currentTimeMillis();
                    List<AdPopupDetailHo> banners = new java.util.ArrayList<>();
                    for (AdPopupHo ho : list) {
                        if (ho.getPublicPopUpDetailVO() != null && ho.getStartTime() <= now && now <= ho.getEndTime()) {
                            banners.addAll(ho.getPublicPopUpDetailVO());
                        }
                    }
                    return banners;
                })
                .subscribeOn(Schedulers.io());
        return toMainThread ? observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) : observable;
    }
}
