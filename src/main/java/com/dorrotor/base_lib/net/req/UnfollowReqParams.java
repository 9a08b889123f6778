package com.dorrotor.base_lib.net.req;

/**
 * Stop following the user followId.
 */
public class UnfollowReqParams {

    private long followId;

    public UnfollowReqParams(long followId) {
        this.followId = followId;
    }
}
