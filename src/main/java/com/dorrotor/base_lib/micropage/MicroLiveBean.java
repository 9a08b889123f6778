package com.dorrotor.base_lib.micropage;

/**
 * A live broadcast that a micro page node shows; a node has a live when its live id is set.
 */
public abstract class MicroLiveBean implements IMicroNodeBean {

    private long liveId;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public boolean hasLive() {
        return liveId > 0;
    }
}
