package com.dorrotor.base_lib.net.req;

/**
 * The comment counts of a post.
 */
public class CommentNumReq {

    private long postId;
    private int postType;

    public CommentNumReq(long postId, int postType) {
        this.postId = postId;
        this.postType = postType;
    }
}
