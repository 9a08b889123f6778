package com.dorrotor.base_lib.net.req;

/**
 * One page of the community posts that the user liked.
 */
public class LikeListCommunityReqParams {

    private int pageNumber;
    private int pageSize;

    public LikeListCommunityReqParams(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /** The user whose liked posts are listed; 0 for the current user. */
    private long followId;

    public void setFollowId(long followId) {
        this.followId = followId;
    }
}
