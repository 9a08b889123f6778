package com.dorrotor.base_lib.bean;

/**
 * The course a post relates to: its name, cover, kind (1 article, 2 audio, 3 video) and subscribers.
 */
public class PostRelatedCurseBean {
    private String name;
    private String frontCover;
    private int sourceType;
    private long subscribers;

    public String getName() {
        return name;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public int getSourceType() {
        return sourceType;
    }

    public long getSubscribers() {
        return subscribers;
    }
}
