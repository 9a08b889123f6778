package com.dorrotor.base_lib.widget.shareposter;

import com.dorrotor.base_lib.constant.SharePosterParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean;

/**
 * Reports a share from the share poster screen: the way it was shared, where the poster was
 * opened, its link and its goods.
 */
public class SharePosterTracker {

    public static void track(String shareMethod, SharePosterParams params) {
        CommonShareCommodityBean.Builder builder = new CommonShareCommodityBean.Builder()
                .shareMethod(shareMethod);
        if (params != null) {
            builder.shareUrl(params.getLink())
                    .position(params.getSharePosition())
                    .commodityId(String.valueOf(params.getGoodsId()))
                    .commodity_name(params.getGoodsName());
        }
        Tracker.App.shareTrackerCommon(builder);
    }
}
