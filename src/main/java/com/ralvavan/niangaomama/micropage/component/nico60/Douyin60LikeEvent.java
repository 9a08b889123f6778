package com.ralvavan.niangaomama.micropage.component.nico60;

/**
 * Posted when a 60-second video is liked or unliked in the video list, so that other lists showing
 * the same video (by its relaId) update its praise state.
 */
public class Douyin60LikeEvent {

    private long relaId;
    private boolean praise;

    public long getRelaId() {
        return relaId;
    }

    public void setRelaId(long relaId) {
        this.relaId = relaId;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }
}
