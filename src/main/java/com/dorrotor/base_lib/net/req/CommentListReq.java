package com.dorrotor.base_lib.net.req;

/**
 * One page of a post's hot or newest comments.
 */
public class CommentListReq {

    private long postId;
    private int postType;
    private int pageNumber;
    private int pageSize;

    public CommentListReq(long postId, int postType, int pageNumber, int pageSize) {
        this.postId = postId;
        this.postType = postType;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }
}
