package com.dorrotor.base_lib.bean;

/**
 * What the backend answers for a play auth: the Aliyun play auth of the content and, where it has one, its direct play URL and snapshot.
 */
public class PlayAuthBean {

    private String playAuth;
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
}
