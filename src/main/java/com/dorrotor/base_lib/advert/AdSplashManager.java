/*
 * Fetches native splash advert data from the server, stores it with its pictures and fetch time,
 * and later picks one advert to show at launch. fetchAdvertLatestData filters and saves the server
 * list. getSplashAdInfo reads the stored list back and selects the first advert whose date range,
 * daily window, daily display count and cached picture all pass. getAdInfoFromSplash wraps that
 * lookup; on a hit it can trigger a background refresh, and on a miss it can fall back to a timed
 * fetch followed by one retry. Storage goes through methods inherited from AdBaseManager, and one
 * lazily created instance is shared.
 */
package com.dorrotor.base_lib.advert;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.constant.AdConstant;
import com.dorrotor.base_lib.model.AdResourceModel;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.MD5Util;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 广告弹窗管理类：处理广告
 */
public class AdSplashManager extends AdBaseManager {

    public static final String TAG = "AdSplashManager";

    /**
     * Returns the single instance; the holder class delays creation until the first call, and JVM
     * class initialisation runs that creation once.
     */
    public static AdSplashManager getInstance() {
        return AdSplashManagerHolder.ourInstance;
    }

    private static class AdSplashManagerHolder {
        private static final AdSplashManager ourInstance = new AdSplashManager();
    }

    private AdSplashManager() {
    }

    /**
     * Receives true once a fetch has saved its result, and false on error or timeout.
     */
    public interface AdLoadCallback {
        void callback(boolean isSuccess);
    }

    /**
     * Downloads, filters and saves the latest splash list on an IO thread, then records success or
     * failure and reports it on the main thread. A null callback means a background refresh with
     * no timeout, while a non-null callback adds a timeout read from preferences.
     */
    public void fetchAdvertLatestData(AdLoadCallback adLoadCallback) {
        Observable<List<AdInfoBean>> advertApi = AdResourceModel.getInstance().getAppSplashData(false)
                .map(adPopupHoList -> {
                    // An empty reply wipes the stored list so stale adverts stop showing, and
                    // still emits an empty list, which counts as success below.
                    if (CollectionUtils.isEmpty(adPopupHoList)) {//没有广告信息
                        clearLocalSplashInfo();
                        return Collections.emptyList();
                    }
                    updateAdRecordInner();

                    // Campaigns are flattened into one entry per detail, so a campaign with three
                    // details yields three adverts.
                    List<AdInfoBean> allSplashAdInfo = new ArrayList<>(adPopupHoList.size());
                    for (AdPopupHo adPopupHo : adPopupHoList) {
                        //只需要app原生类型的广告
                        if (adPopupHo.getFlag() == AdConstant.PLATFORM_TYPE_H5) {
                            continue;
                        }

                        //已经过期的广告不在考虑范围之中
                        if (System.currentTimeMillis() > adPopupHo.getEndTime()) {
                            continue;
                        }

                        List<AdPopupDetailHo> publicPopUpDetailVO = adPopupHo.getPublicPopUpDetailVO();
                        if (CollectionUtils.isEmpty(publicPopUpDetailVO)) {
                            continue;
                        }

                        for (AdPopupDetailHo adPopupDetailHo : publicPopUpDetailVO) {
                            // Each detail inherits its campaign's start and end timestamps, which
                            // getSplashAdInfo later checks as the date range.
                            adPopupDetailHo.setStartDayTime(adPopupHo.getStartTime());
                            adPopupDetailHo.setEndDayTime(adPopupHo.getEndTime());

                            AdInfoBean adInfoBean = parseToAdInfoBean(adPopupDetailHo, -1, -1L, 0);
                            allSplashAdInfo.add(adInfoBean);
                        }

                        //下载图片：广告弹的图片
                        for (AdInfoBean adInfoBean : allSplashAdInfo) {
                            adInfoBean.setCacheFilePath(downloadAndCachePicture(
                                    BaseApplication.get().getApplicationContext(), adInfoBean.getPicture()));
                        }
                    }

                    //保存广告信息和获取广告的时间到本地
                    saveAdInfoInner(allSplashAdInfo, System.currentTimeMillis());
                    // The fetch time saved with the list is what getSplashAdInfo checks against
                    // its three-day limit.
                    return allSplashAdInfo;
                });


        //有回调时设置拉取超时时间
        if (adLoadCallback != null){
            // With a callback, if no list arrives within the configured milliseconds, the stream
            // fails with a timeout and the callback gets false.
            advertApi = advertApi.timeout(SharePreferenceUtils.getAdvertFetchTime(), TimeUnit.MILLISECONDS);
        }

        advertApi
                .compose(RxHelper.io2MainThread())
                .subscribe(new Observer<List<AdInfoBean>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<AdInfoBean> splashAdInfo) {
                        if (disposable != null) {
                            disposable.dispose();
                        }

                        // This runs for an empty list too, because that path returns normally
                        // rather than failing.
                        saveAdFetchServerResult(true);
                        if (adLoadCallback != null) {
                            adLoadCallback.callback(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (disposable != null) {
                            disposable.dispose();
                        }

                        saveAdFetchServerResult(false);
                        if (adLoadCallback != null) {
                            adLoadCallback.callback(false);
                        }

                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores null under the splash info key so the cached list is dropped.
     */
    private void clearLocalSplashInfo() {
        LoginUtils.setAdInfo("key_SplashAd_info", null);
    }

    /**
     * Bridges the local lookup to the outer emitter. A hit is emitted at once. A miss either fails
     * or, with the background flag, fetches fresh data and retries.
     */
    private void realGetAdInfoFromSplash(ObservableEmitter<AdInfoBean> emitter,
                                         boolean isFetchBackgroundAdInfo) {

        getSplashAdInfo().subscribe(new Observer<AdInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(AdInfoBean value) {
                emitter.onNext(value);
                if (isFetchBackgroundAdInfo){//如果有后端拉取广告功能,该方法不需要等回调,因为功能是:下载下次启动页的图片信息
                    fetchAdvertLatestData(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isFetchBackgroundAdInfo) {//是否需要拉取最新广告信息
                    timeFetchAdvertData(emitter);
                } else {//不需要，直接抛异常
                    emitter.onError(e);
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Fetches with a timeout and, on success, runs getSplashAdInfo once more and forwards its
     * advert or error. A failed or timed-out fetch ends the emitter with an error.
     */
    public void timeFetchAdvertData(ObservableEmitter<AdInfoBean> emitter) {
        fetchAdvertLatestData((isSuccess) -> {
            if (!isSuccess){
                emitter.onError(new Throwable("广告拉取失败"));
                return ;
            }

            //获取到广告信息之后，重新尝试获取一次
            getSplashAdInfo().subscribe(new Observer<AdInfoBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(AdInfoBean adInfoBean) {
                    emitter.onNext(adInfoBean);
                }

                @Override
                public void onError(Throwable e) {
                    emitter.onError(e);
                }

                @Override
                public void onComplete() {
                }
            });
        });
    }

    /**
     * Returns null rather than an Observable while the user has not agreed to the privacy terms,
     * so callers must check for null. Otherwise nothing runs until the result is subscribed.
     */
    public Observable<AdInfoBean> getAdInfoFromSplash(boolean isFetchBackgroundAdInfo) {

        //用户未同意隐私协议时返回null
        if (!BaseApplication.get().isUserPrivacyAgree){
            return null;
        }

        return Observable.create(
                emitter -> realGetAdInfoFromSplash(emitter, isFetchBackgroundAdInfo));
    }

    /**
     * True unless TimeFormatterUtils reports the fetch date as 3 days behind today.
     */
    private boolean isValidAdvertData(long adFetchTime) {
        Date commondDate = new Date(adFetchTime);

        //只使用3天内拉取的数据
        return !TimeFormatterUtils.isSpecDaysBehindTodayDate(commondDate, 3);
    }

    /**
     * Selects the advert synchronously from the stored list and wraps the outcome: Observable.just
     * with the advert, or Observable.error with a message saying why none applies.
     */
    public Observable<AdInfoBean> getSplashAdInfo() {
        List<AdInfoBean> adInfoInners = getAdInfoInner();
        if (CollectionUtils.isEmpty(adInfoInners)) {
            return Observable.error(new Throwable("本地没有广告数据"));
        }

        //拉取时间过期的广告数据不再使用
        long adInfoFetchTime = LoginUtils.getAdInfoFetchTime("key_SplashAd_info_fetch_time");
        if (!isValidAdvertData(adInfoFetchTime)) {
            return Observable.error(new Throwable("广告拉取时间过期"));
        }

        /*获取广告ID-今日展示次数之间的映射关系*/
        Map<Long, Integer> advertTypeCountMap = new HashMap<>(4);
        //广告展示记录,1.时间;2:ID
        Map<Long, Long> splashAdRecordInner = getPopupAdRecordInner();
        // Each record maps a display time to an advert ID, and only today's records are counted.
        // For example, {t1→7, t2→7, t3→9} with t1 and t2 today and t3 yesterday gives {7→2}.
        if (!CollectionUtils.isEmpty(splashAdRecordInner)) {
            for (Map.Entry<Long, Long> entry : splashAdRecordInner.entrySet()) {
                Long time = entry.getKey();
                Long adId = entry.getValue();

                if (TimeFormatterUtils.isToday(time)) {
                    Integer count = advertTypeCountMap.get(adId);
                    advertTypeCountMap.put(adId, count != null ? (count + 1) : 1);
                }
            }
        }

        // 找到一个活动区间内、没过展示次数的、没过期文件存在
        // 直接返回的广告
        long currentTime = TimeFormatterUtils.getTimestampHHMMSS(System.currentTimeMillis());
        // List order decides priority: the first advert that passes the date range, the daily
        // window and the count limit wins. If that advert's picture file is missing, the method
        // fails at once without trying later entries.
        for (AdInfoBean adInfoInner : adInfoInners) {
            boolean tempA = System.currentTimeMillis() >= adInfoInner.getStartDayTime()
                    && System.currentTimeMillis() <= adInfoInner.getEndDayTime();
            if (!tempA) {
                continue;
            }

            // The daily window compares the value getTimestampHHMMSS derives from now with the
            // advert's start and end time, while the date range above uses raw epoch milliseconds.
            boolean tempB = currentTime >= adInfoInner.getStartTime()
                    && currentTime <= adInfoInner.getEndTime();
            if (!tempB) {
                continue;
            }

            Integer adRecordCount = advertTypeCountMap.get(adInfoInner.getId());
            // With upcount 2 and the counts above, advert 7 is skipped. An advert with no record
            // today always passes this check.
            if ((adRecordCount != null) && (adRecordCount >= adInfoInner.getUpcount())) {
                continue;
            }

            // The cache file is named by the MD5 of the picture value, under the base manager's
            // cache directory.
            File tempFile = new File(getCacheDir() + File.separator
                    + MD5Util.md5(adInfoInner.getPicture()));
            if (!(tempFile.isFile() && tempFile.exists())) {
                return Observable.error(new Throwable("图片数据还未下载到本地"));
            }

            // The path is reset from the current cache directory before the advert is handed out.
            adInfoInner.setCacheFilePath(tempFile.getAbsolutePath());
            return Observable.just(adInfoInner);
        }

        // Reached whenever no entry passes the window and count checks, not only when display
        // counts are used up.
        return Observable.error(new Throwable("广告展示次数够了"));
    }

    /**
     * AdvertFragment calls this when an advert starts, which adds the record that getSplashAdInfo
     * counts toward the daily limit.
     */
    @Override
    public void recordPopupAd(long time, long activityId) {
        recordPopupAdInner(time, activityId);
    }
}
