package com.dorrotor.base_lib.net.req;

/**
 * Delete one of the user's own posts.
 */
public class PostDeleteReq {

    private final long postId;

    public PostDeleteReq(long postId) {
        this.postId = postId;
    }
}
