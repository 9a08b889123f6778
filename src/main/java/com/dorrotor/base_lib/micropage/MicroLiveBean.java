package com.dorrotor.base_lib.micropage;

/**
 * A live broadcast that a micro page node shows; a node has a live when its live id is set.
 */
public abstract class MicroLiveBean implements IMicroNodeBean {

    private long liveId;
    /** 1: announced, 2: on air. */
    private int liveStatus;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public boolean hasLive() {
        return liveId > 0;
    }

    public int getLiveStatus() {
        return liveStatus;
    }
}
