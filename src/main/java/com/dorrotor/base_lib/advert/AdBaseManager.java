package com.dorrotor.base_lib.advert;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.MD5Util;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Storage shared by the ad managers: the fetched splash ads with their fetch time, the record of
 * shown ads (show time to ad id), the picture cache (files named by the MD5 of the picture link),
 * and whether the last fetch reached the server.
 */
public abstract class AdBaseManager {

    protected static final String KEY_AD_INFO = "key_SplashAd_info";
    protected static final String KEY_AD_INFO_FETCH_TIME = "key_SplashAd_info_fetch_time";
    protected static final String KEY_AD_RECORD = "key_SplashAd_Record";
    protected static final String KEY_AD_FETCH_SERVER_RESULT = "key_SplashAd_fetch_server_result";

    private static final String CACHE_DIR_NAME = "advert";

    /**
     * Records that the ad was shown at the time.
     */
    public abstract void recordPopupAd(long time, long id);

    /**
     * Builds the ad to show from a campaign material; count is the showing in this cycle and
     * activityId the campaign.
     */
    protected AdInfoBean parseToAdInfoBean(AdPopupDetailHo detail, int count, long activityId, int launchCycle) {
        AdInfoBean bean = new AdInfoBean();
        bean.setId(detail.getId());
        bean.setActivityId(activityId);
        bean.setPicture(detail.getPicture());
        bean.setUrl(detail.getUrl());
        bean.setLiteUrl(detail.getLiteUrl());
        bean.setWxAppId(detail.getWxAppId());
        bean.setStartTime(detail.getStartTime());
        bean.setEndTime(detail.getEndTime());
        bean.setStartDayTime(detail.getStartDayTime());
        bean.setEndDayTime(detail.getEndDayTime());
        bean.setUpcount(detail.getUpcount());
        bean.setCount(count);
        bean.setLaunchCycle(launchCycle);
        return bean;
    }

    protected String getCacheDir() {
        File dir = new File(BaseApplication.get().getApplicationContext().getFilesDir(), CACHE_DIR_NAME);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * Downloads the picture (blocking; call off the main thread) into the cache and returns the
     * cached file's path; null when the download fails. A picture already cached is not fetched
     * again.
     */
    protected String downloadAndCachePicture(Context context, String pictureUrl) {
        if (TextUtils.isEmpty(pictureUrl)) {
            return null;
        }
        File target = new File(getCacheDir() + File.separator + MD5Util.md5(pictureUrl));
        if (target.isFile() && target.length() > 0) {
            return target.getAbsolutePath();
        }
        try {
            File downloaded = Glide.with(context).downloadOnly().load(pictureUrl).submit().get();
            try (InputStream in = new FileInputStream(downloaded); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            target.delete();
            return null;
        }
    }

    protected void saveAdInfoInner(List<AdInfoBean> adInfoList, long fetchTime) {
        LoginUtils.setAdInfo(KEY_AD_INFO, JSONUtils.toJSONString(adInfoList));
        LoginUtils.setAdInfoFetchTime(KEY_AD_INFO_FETCH_TIME, fetchTime);
    }

    protected List<AdInfoBean> getAdInfoInner() {
        List<AdInfoBean> list = JSONUtils.parseArray(LoginUtils.getAdInfo(KEY_AD_INFO), AdInfoBean.class);
        return list == null ? new ArrayList<>() : list;
    }

    protected void saveAdFetchServerResult(boolean success) {
        LoginUtils.setAdRecord(KEY_AD_FETCH_SERVER_RESULT, String.valueOf(success));
    }

    public boolean getAdFetchServerResult() {
        return Boolean.parseBoolean(LoginUtils.getAdRecord(KEY_AD_FETCH_SERVER_RESULT));
    }

    /**
     * Show records, show time to ad id.
     */
    protected Map<Long, Long> getPopupAdRecordInner() {
        Map<Long, Long> map = JSONUtils.parseObject(LoginUtils.getAdRecord(KEY_AD_RECORD),
                new TypeToken<HashMap<Long, Long>>() {
                }.getType());
        return map == null ? new HashMap<>() : map;
    }

    protected void recordPopupAdInner(long time, long adId) {
        Map<Long, Long> map = getPopupAdRecordInner();
        map.put(time, adId);
        LoginUtils.setAdRecord(KEY_AD_RECORD, JSONUtils.toJSONString(map));
    }

    /**
     * Drops the show records of earlier days; only today's count against each ad's limit.
     */
    protected void updateAdRecordInner() {
        Map<Long, Long> map = getPopupAdRecordInner();
        Iterator<Map.Entry<Long, Long>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Long time = iterator.next().getKey();
            if (time == null || !TimeFormatterUtils.isToday(time)) {
                iterator.remove();
            }
        }
        LoginUtils.setAdRecord(KEY_AD_RECORD, JSONUtils.toJSONString(map));
    }
}
