package com.dorrotor.base_lib.event.status;

/**
 * A comment of a post was added (type 1) or deleted (type 2).
 */
public class PostCommentStatusEvent {

    private final int type;
    private long postId;

    public PostCommentStatusEvent(int type) {
        this.type = type;
    }

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public boolean isAdd() {
        return type == 1;
    }

    public boolean isDelete() {
        return type == 2;
    }
}
