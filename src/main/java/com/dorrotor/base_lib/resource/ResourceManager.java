package com.dorrotor.base_lib.resource;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.dorrotor.base_lib.model.AdResourceModel;
import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.net.req.AdReq;
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.utils.Utils;
import com.dorrotor.base_lib.utils.microprogram.MicroProgramUtil;

import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Observable;

/**
 * Resources (ad popups placed on a page, by terminal such as "APP_LISTEN_BOOK" or "APP_WIKI"): the
 * one to show now, its link, and how often it was shown (kept on the device).
 */
public class ResourceManager {

    private static final String SP_NAME = "resource_show_history";

    public static ResourceManager newInstance() {
        return new ResourceManager();
    }

    /**
     * The first campaign of terminal, with its first material that is in its time and not yet
     * shown as often as it may be (upcount, 0 for no limit). Fails when there is none.
     */
    public Observable<Pair<AdPopupHo, AdPopupDetailHo>> getResource(String terminal) {
        return ServiceFactory.getServiceFactory()
                .getAdService()
                .checkAdResourceData(new AdReq(AdResourceModel.TYPE_POPUP, terminal))
                .compose(RxHelper.<List<AdPopupHo>>handleResult())
                .map(list -> {
                    long now = System.currentTimeMillis();
                    for (AdPopupHo ad : list) {
                        if (ad == null || ad.getPublicPopUpDetailVO() == null) {
                            continue;
                        }
                        for (AdPopupDetailHo detail : ad.getPublicPopUpDetailVO()) {
                            if (detail != null
                                    && (detail.getStartTime() == 0 || detail.getStartTime() <= now)
                                    && (detail.getEndTime() == 0 || now <= detail.getEndTime())
                                    && (detail.getUpcount() <= 0 || getShowCount(terminal, ad, detail) < detail.getUpcount())) {
                                return new Pair<>(ad, detail);
                            }
                        }
                    }
                    throw new NoSuchElementException("no resource for " + terminal);
                });
    }

    /** The page a resource opens: its url, else its mini program. */
    public String getResourceUrl(AdPopupDetailHo resource) {
        if (!TextUtils.isEmpty(resource.getUrl())) {
            return resource.getUrl();
        }
        return MicroProgramUtil.generateMicroUrl(resource.getLiteUrl(), resource.getWxAppId());
    }

    /** Counts one showing of the resource on terminal. */
    public void recordResourceShow(String terminal, Pair<AdPopupHo, AdPopupDetailHo> resource) {
        if (resource == null || resource.first == null || resource.second == null) {
            return;
        }
        String key = key(terminal, resource.first, resource.second);
        sp().edit().putInt(key, sp().getInt(key, 0) + 1).apply();
    }

    private int getShowCount(String terminal, AdPopupHo ad, AdPopupDetailHo detail) {
        return sp().getInt(key(terminal, ad, detail), 0);
    }

    private static String key(String terminal, AdPopupHo ad, AdPopupDetailHo detail) {
        return terminal + "_" + ad.getId() + "_" + detail.getId();
    }

    private static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
