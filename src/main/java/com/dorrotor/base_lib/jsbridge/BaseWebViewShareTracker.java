/*
 * Builds one share tracking event for a web page. The chosen share method always goes in. When the
 * page sent track params, they fill the business line, column, position and share URL. Otherwise
 * the share URL is the share link, or the page URL when there is no link. The event then goes to
 * Tracker.Share.
 */
package com.dorrotor.base_lib.jsbridge;

import com.dorrotor.base_lib.jsbridge.bean.ShareParams;
import com.dorrotor.base_lib.jsbridge.bean.TrackParams;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.common.CommonShareBean;

/**
 * Records a share started from a web page, with the tracking values the page sent.
 */
public class BaseWebViewShareTracker {

    public static void shareTrack(String h5Url, String shareMethod, ShareParams shareParams) {
        CommonShareBean.Builder builder = new CommonShareBean.Builder().shareMethod(shareMethod);
        TrackParams trackParams = shareParams == null ? null : shareParams.getTrackParams();
        if (trackParams != null) {
            builder.businessLine(trackParams.getBusiness_line())
                    .columnName(trackParams.getColumn_name())
                    .position(trackParams.getPosition())
                    .shareUrl(trackParams.getShare_url());
        } else {
            // For example, with shareParams null or its link null, the recorded URL is h5Url.
            builder.shareUrl(shareParams != null && shareParams.getLink() != null ? shareParams.getLink() : h5Url);
        }
        Tracker.Share.shareCommodity(builder.build());
    }
}
