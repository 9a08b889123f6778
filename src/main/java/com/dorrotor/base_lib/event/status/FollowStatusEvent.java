package com.dorrotor.base_lib.event.status;

/**
 * The viewer's follow status of a user changed (0: not followed).
 */
public class FollowStatusEvent {

    private final long followId;
    private final int followStatus;

    public FollowStatusEvent(long followId, int followStatus) {
        this.followId = followId;
        this.followStatus = followStatus;
    }

    public long getFollowId() {
        return followId;
    }

    public int getFollowStatus() {
        return followStatus;
    }
}
