package com.dorrotor.niangaomama.learn.sign.v2.detail;

import com.dorrotor.base_lib.bean.BarrageListItemBean;
import com.dorrotor.base_lib.net.res.learn.ActivityDetailRes;

import java.util.List;

/**
 * The sign activity detail screen: the user's activity and the barrage of other users' news.
 */
public interface SignActivityDetailContract {

    interface IView {
        void updateView(ActivityDetailRes activityDetailRes);

        void updateFlipperView(List<BarrageListItemBean> barrageList);

        /** Loads the detail again, e.g. after a reward was taken. */
        void refreshData();
    }
}
