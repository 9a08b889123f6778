/*
 * Implements LogTracker by turning each callback into a JSONObject of properties and sending it
 * through SensorsDataMgr under "videoPlayLog" or "videoPlayClick". Education tracking keeps state:
 * trackEducationSetKey stores a builder, and each later trackEducationInfo call fills the play and
 * total periods and the speed on that builder and sends it through Tracker.Video. Without a prior
 * trackEducationSetKey, education info is dropped.
 */
package com.dorrotor.lib.video.tracker;

import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.tracker.bean.video.EducationTrackerBean;
import com.dorrotor.base_lib.tracker.sensordata.SensorsDataMgr;

import org.json.JSONException;
import org.json.JSONObject;

import dyp.com.library.player.IVideoToken;
import dyp.com.library.utils.log.LogTracker;

/**
 * Sends the players' logs to the analytics service: each player event ("videoPlayLog") with its
 * time, bandwidth and description, the clicks in the player ("videoPlayClick"), and the education
 * play periods of the course being played.
 */
public class LogTrackerServer implements LogTracker {

    /**
     * Set by trackEducationSetKey and kept until the next such call; every trackEducationInfo call
     * in between reuses it.
     */
    private EducationTrackerBean.Builder educationBuilder;

    @Override
    public void track(IVideoToken videoToken, String event, TrackAssistBean assistBean) {
        // The token's unique tag is sent as the content id, and title and business are null here.
        track(videoToken == null ? null : videoToken.getUniqueTag(), event, assistBean, null, null);
    }

    @Override
    public void track(String contentId, String event, TrackAssistBean assistBean, String title, String businessType) {
        JSONObject properties = new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a null content id,
            // title or business is left out of the event rather than sent as null.
            properties.put("content_id", contentId);
            properties.put("event", event);
            properties.put("title", title);
            properties.put("business", businessType);
            if (assistBean != null) {
                properties.put("time", assistBean.getTime());
                properties.put("bandwidth", assistBean.getBandwidth());
                properties.put("desc", assistBean.getTrackDesc());
                properties.put("resolution", assistBean.getResolutionRatio());
            }
        } catch (JSONException e) {
            // A failed put only logs; the event is still sent with whatever properties were added
            // before the failure.
            e.printStackTrace();
        }
        SensorsDataMgr.getInstance().track("videoPlayLog", properties);
    }

    @Override
    public void trackLog(String log) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataMgr.getInstance().track("videoPlayLog", properties);
    }

    @Override
    public void click(IVideoToken videoToken, ClickAssistBean clickBean) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("content_id", videoToken == null ? null : videoToken.getUniqueTag());
            if (clickBean != null) {
                properties.put("element_name", clickBean.getElementName());
                properties.put("page_name", clickBean.getPageName());
                properties.put("page_title", clickBean.getPageTitle());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataMgr.getInstance().track("videoPlayClick", properties);
    }

    @Override
    public void trackEducationSetKey(Object educationBean) {
        if (educationBean instanceof EducationTrackerBean.Builder) {
            // Any other argument, including null, is ignored and leaves the previous builder in
            // place.
            educationBuilder = ((EducationTrackerBean.Builder) educationBean).setPlaykey_time();
        }
    }

    @Override
    public void trackEducationInfo(int playPeriod, int totalPeriod, String playSpeed) {
        // A total period of zero or less skips the send. Otherwise values such as playPeriod 30,
        // totalPeriod 120 and the speed string are written into the stored builder and sent.
        if (educationBuilder == null || totalPeriod <= 0) {
            return;
        }
        educationBuilder.setPlay_period(playPeriod).setTotal_period(totalPeriod).setSpeed_num(playSpeed);
        Tracker.Video.trackEducation(educationBuilder);
    }
}
