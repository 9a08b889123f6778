/*
 * Carries the post id, post type, author id and collect flag for a collect request. All fields are
 * primitives, so unset values read as 0 or false.
 */
package com.dorrotor.base_lib.net.req;

public class PostCollectReq {
    private long postId;
    private int postType;
    private long authorId;
    private boolean isCollect;

    public long getPostId() {
        return postId;
    }

    public void setPostId(long postId) {
        this.postId = postId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }
}
