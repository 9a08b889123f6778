package com.dorrotor.base_lib.net.req;

/**
 * One page of a post's comments as its detail page shows them, for the signed-in user (whose
 * likes the answer marks).
 */
public class CommentListTop {

    private final long postId;
    private final int pageNumber;
    private final int pageSize;
    private final long userId;

    public CommentListTop(long postId, int pageNumber, int pageSize, long userId) {
        this.postId = postId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
        this.userId = userId;
    }
}
