/*
 * Fetches banner data for two fixed banner keys through CouponModel and routes a tapped banner
 * either to an H5 link or to a WeChat mini program. The manager is a lazily created singleton.
 * Both public getters go through getSpecialBannerRes and differ only in the key they pass.
 * handlerJump is static, so no instance is needed to handle a tap.
 */
package com.dorrotor.base_lib.knowledge.banner;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.model.CouponModel;
import com.dorrotor.base_lib.net.res.banner.BannerBean;
import com.dorrotor.base_lib.service.wx.IWXService;

import io.reactivex.Observable;

/**
 * description: banner管理器
 */

public class KnowledgeBannerManager {


    private KnowledgeBannerManager() {
    }

    public static KnowledgeBannerManager getInstance() {
        return KnowledgeBannerManagerHolder.sInstance;
    }


    /**
     * The holder class is initialized only once, on the first getInstance call, so the single
     * instance is created lazily without explicit locking.
     */
    private static final class KnowledgeBannerManagerHolder {
        private static final KnowledgeBannerManager sInstance = new KnowledgeBannerManager();
    }


    /**
     * 专栏页顶部banner
     */
    public Observable<BannerBean> getColumnBannerRes() {
        return getSpecialBannerRes("COLLEGE_COLUMN_BANNER");
    }

    /**
     * 知识分类banner
     */
    public Observable<BannerBean> getCategoryBannerRes() {
        return getSpecialBannerRes("KNOWLEDGE_CATEGORY_BANNER");
    }

    private Observable<BannerBean> getSpecialBannerRes(@NonNull final String bannerKey){
        return CouponModel.newInstance().getBanner(bannerKey);
    }

    /**
     * banner跳转逻辑
     */

    public static void handlerJump(KnowledgeBannerBean.AppBannerBean banner) {
        if (banner != null) {
            // Both the mini program path and the app id must be non-empty (null counts as empty)
            // to open the mini program; if either is missing, the banner's H5 link is used
            // instead.
            if (TextUtils.isEmpty(banner.getLiteUrl()) || TextUtils.isEmpty(banner.getWxappId())) {
                H5LinkSkipper.newInstance().skip(banner.getLink());

            } else {
                // The WeChat service is looked up by its ARouter path; if no service is found, the
                // tap does nothing and there is no H5 fallback.
                IWXService wxService = (IWXService) ARouter.getInstance().build("/library/wx").navigation();
                if (wxService != null) {
                    wxService.openMiniProgram(banner.getWxappId(), banner.getLiteUrl());
                }
            }
        }
    }
}
