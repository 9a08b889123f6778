/*
 * Bundles a like toggle: the constructor takes the author, post, post type and like flag, and the
 * class has no setters or getters.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Like or unlike a post (postType 1: topic, 2: post).
 */
public class PostLikeReq {

    private long authorId;
    private long postId;
    private int postType;
    private boolean isLike;

    public PostLikeReq(long authorId, long postId, int postType, boolean isLike) {
        this.authorId = authorId;
        this.postId = postId;
        this.postType = postType;
        this.isLike = isLike;
    }
}
