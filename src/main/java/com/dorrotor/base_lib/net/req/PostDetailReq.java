package com.dorrotor.base_lib.net.req;

/**
 * Asks the detail of one post.
 */
public class PostDetailReq {

    private long postId;

    public PostDetailReq(long postId) {
        this.postId = postId;
    }

    public long getPostId() {
        return postId;
    }
}
