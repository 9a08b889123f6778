/*
 * Immutable event pairing a post id with the new like state. PostLikeStatusHelper.notify builds it
 * and posts it on the event bus.
 */
package com.dorrotor.base_lib.event.status;

/**
 * The viewer liked or unliked a post.
 */
public class PostLikeStatusEvent {

    private final long postId;
    private final boolean like;

    public PostLikeStatusEvent(long postId, boolean like) {
        this.postId = postId;
        this.like = like;
    }

    public long getPostId() {
        return postId;
    }

    public boolean isLike() {
        return like;
    }
}
