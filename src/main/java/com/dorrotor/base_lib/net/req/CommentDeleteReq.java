package com.dorrotor.base_lib.net.req;

/**
 * Delete the comment commentId of the user userId.
 */
public class CommentDeleteReq {

    private long commentId;
    private long userId;

    public CommentDeleteReq(long commentId, long userId) {
        this.commentId = commentId;
        this.userId = userId;
    }
}
