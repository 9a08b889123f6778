package com.dorrotor.base_lib.net.req;

/**
 * One page of the users who liked a post.
 */
public class PostListUserReq {

    private long postId;
    private int postType;
    private int pageNumber;
    private int pageSize;

    public PostListUserReq(long postId, int postType, int pageNumber, int pageSize) {
        this.postId = postId;
        this.postType = postType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
