package com.dorrotor.base_lib.net.res.common;

/**
 * Play auth of a content asked for within a course (CommonGetPlayAuthReq).
 */
public class CommonGetPlayAuthRes {

    private String playAuth;
    /** The recommended quality of the video (the player's names, e.g. "HD"). */
    private String videoRate;
    private String playUrl;
    private String contentId;
    private String videoSnapshot;

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getVideoSnapshot() {
        return videoSnapshot;
    }

    public void setVideoSnapshot(String videoSnapshot) {
        this.videoSnapshot = videoSnapshot;
    }

    public String getVideoRate() {
        return videoRate;
    }
}
