package com.dorrotor.base_lib.net.req;

/**
 * Like (isLike) or take back the like of a comment by authorId, sent by userId.
 */
public class CommentLikeReq {

    private long commentId;
    private long authorId;
    private long userId;
    private boolean isLike;

    public CommentLikeReq(long commentId, long authorId, long userId, boolean isLike) {
        this.commentId = commentId;
        this.authorId = authorId;
        this.userId = userId;
        this.isLike = isLike;
    }
}
