/*
 * Read-only holder of a video card: title, play address, cover address and the play count as
 * display text, all strings with getters only.
 */
package com.dorrotor.base_lib.net.feedstream.bean.nicosixty;

/**
 * A sixty-second video lesson of the home feed.
 */
public class MicroFeedNicoSixtyBean {
    private String relaTitle;
    private String playUrl;
    private String frontCoverUrl;
    private String playNumStr;

    public String getRelaTitle() {
        return relaTitle;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getFrontCoverUrl() {
        return frontCoverUrl;
    }

    public String getPlayNumStr() {
        return playNumStr;
    }
}
