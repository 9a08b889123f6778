package com.dorrotor.base_lib.dist;

import com.dorrotor.base_lib.dist.bean.OneStepShareParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean;

/**
 * Reports a share from the one-step share screen: the link, the way it was shared and the goods.
 */
public class OneStepShareTracker {

    public static void track(String url, String shareMethod, OneStepShareParams params) {
        CommonShareCommodityBean.Builder builder = new CommonShareCommodityBean.Builder()
                .shareUrl(url)
                .shareMethod(shareMethod);
        if (params != null) {
            builder.position(params.getSharePosition())
                    .commodityId(String.valueOf(params.getGoodsId()))
                    .commodity_name(params.getGoodsName());
        }
        Tracker.App.shareTrackerCommon(builder);
    }
}
