/*
 * Immutable event built by PostStatusEventHelper and posted on the event bus. All five values are
 * fixed at construction and only read back.
 */
package com.dorrotor.base_lib.event.status;

/**
 * A post changed: its new title, content and cover when it was edited, and what happened.
 */
public class PostStatusEvent {

    private final long postId;
    /**
     * Title, content and cover are null when the helper's two-argument notify overload is used, so
     * receivers must check them before use.
     */
    private final String postTitle;
    private final String postContent;
    private final String postCover;
    private final PostStatusEnum postStatusEnum;

    public PostStatusEvent(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum) {
        this.postId = postId;
        this.postTitle = postTitle;
        this.postContent = postContent;
        this.postCover = postCover;
        this.postStatusEnum = postStatusEnum;
    }

    public long getPostId() {
        return postId;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostCover() {
        return postCover;
    }

    public PostStatusEnum getPostStatusEnum() {
        return postStatusEnum;
    }
}
