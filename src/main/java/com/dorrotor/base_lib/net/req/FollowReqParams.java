/*
 * Carries only the id of the user to follow, fixed once built.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Follow the user followId.
 */
public class FollowReqParams {

    private long followId;

    public FollowReqParams(long followId) {
        this.followId = followId;
    }
}
