package com.ralvavan.fushi.home.baike;

import android.content.Context;

import androidx.core.util.Pair;

import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.parent_channel.CategoryIndexRes;

/**
 * The wiki index: its age categories (the web page of the chosen one) and the top banner.
 */
public interface BaiKeIndexContract {

    interface View {
        Context getViewContext();

        void initPageData(CategoryIndexRes res);

        void finishRefresh();

        void showResourcePlaceholder(Pair<AdPopupHo, AdPopupDetailHo> pair);
    }

    interface Presenter {
        void init(Long parentId);
    }
}
