package com.dorrotor.base_lib.constant;

import com.dorrotor.base_lib.jsbridge.bean.ShareParams;

import java.io.Serializable;

/**
 * What the follow-read share poster screen shows: the page's posters and link, and whether
 * sharing to moments is hidden.
 */
public class ReadAfterSharePosterParams implements Serializable {

    private ShareParams.PostersData postersData;
    private boolean hideTimeline;
    private String link;

    public ShareParams.PostersData getPostersData() {
        return postersData;
    }

    public void setPostersData(ShareParams.PostersData postersData) {
        this.postersData = postersData;
    }

    public boolean isHideTimeline() {
        return hideTimeline;
    }

    public void setHideTimeline(boolean hideTimeline) {
        this.hideTimeline = hideTimeline;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
