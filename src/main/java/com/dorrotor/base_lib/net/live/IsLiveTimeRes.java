/*
 * Data holder for a live id, the owner's user id and a live-time flag, each with a getter and a
 * setter.
 */
package com.dorrotor.base_lib.net.live;

public class IsLiveTimeRes {

    private long liveId;
    private long ownerUserId;
    private boolean isLiveTime;

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public long getOwnerUserId() {
        return ownerUserId;
    }

    public void setOwnerUserId(long ownerUserId) {
        this.ownerUserId = ownerUserId;
    }

    public boolean isLiveTime() {
        return isLiveTime;
    }

    public void setLiveTime(boolean liveTime) {
        isLiveTime = liveTime;
    }
}
