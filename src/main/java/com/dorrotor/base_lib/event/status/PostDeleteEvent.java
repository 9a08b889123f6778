/*
 * Immutable event pairing the deleted post's id with its author's id, both fixed at construction,
 * so receivers can match either.
 */
package com.dorrotor.base_lib.event.status;

/**
 * A post was deleted by its author.
 */
public class PostDeleteEvent {

    private final long postId;
    private final long authorId;

    public PostDeleteEvent(long postId, long authorId) {
        this.postId = postId;
        this.authorId = authorId;
    }

    public long getPostId() {
        return postId;
    }

    public long getAuthorId() {
        return authorId;
    }
}
