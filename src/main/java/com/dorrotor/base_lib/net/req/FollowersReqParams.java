package com.dorrotor.base_lib.net.req;

/**
 * One page of the users that userId follows, or of its fans.
 */
public class FollowersReqParams {

    private long userId;
    private int pageNumber;
    private int pageSize;

    public FollowersReqParams(long userId, int pageNumber, int pageSize) {
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
