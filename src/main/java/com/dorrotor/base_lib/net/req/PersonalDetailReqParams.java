package com.dorrotor.base_lib.net.req;

/**
 * Body of the personal detail query: the current user, the viewed user (follow) and the birth status.
 */
public class PersonalDetailReqParams {

    private long currentUserId;
    private long follow;
    private int birthStatus;

    public long getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(long currentUserId) {
        this.currentUserId = currentUserId;
    }

    public long getFollow() {
        return follow;
    }

    public void setFollow(long follow) {
        this.follow = follow;
    }

    public int getBirthStatus() {
        return birthStatus;
    }

    public void setBirthStatus(int birthStatus) {
        this.birthStatus = birthStatus;
    }
}
