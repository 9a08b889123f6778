package com.dorrotor.base_lib.net.common;

/**
 * Body of a request that names only the user.
 */
public class CommonUserIdReq {

    private long userId;

    public CommonUserIdReq() {
    }

    public CommonUserIdReq(long userId) {
        this.userId = userId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
