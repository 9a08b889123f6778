/*
 * Carries a new comment: its author userId, its text, the target post and postType, and for a
 * reply the top comment and the author replied to. Everything is set once in the constructor and
 * only read afterward.
 */
package com.dorrotor.base_lib.net.req;

/**
 * A comment on a post, or a reply under its top comment (topParentCommentId) to its author.
 */
public class CommentAddReq {

    private long userId;
    /**
     * Boxed like authorId and postId, so the caller may pass null for these. userId and postType
     * are primitives and always hold a value.
     */
    private Long topParentCommentId;
    private Long authorId;
    private String content;
    private Long postId;
    private int postType;

    public CommentAddReq(long userId, Long topParentCommentId, Long authorId, String content, Long postId, int postType) {
        this.userId = userId;
        this.topParentCommentId = topParentCommentId;
        this.authorId = authorId;
        this.content = content;
        this.postId = postId;
        this.postType = postType;
    }

    public long getUserId() {
        return userId;
    }

    public Long getTopParentCommentId() {
        return topParentCommentId;
    }

    public Long getAuthorId() {
        return authorId;
    }

    public String getContent() {
        return content;
    }

    public Long getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }
}
