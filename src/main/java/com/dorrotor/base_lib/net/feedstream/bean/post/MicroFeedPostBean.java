/*
 * Read-only holder of a post card: the post id, the author's avatar and name, and one image
 * address, with getters only and no setters.
 */
package com.dorrotor.base_lib.net.feedstream.bean.post;

/**
 * A community post of the home feed.
 */
public class MicroFeedPostBean {
    private long postId;
    private String authorAvatar;
    private String authorName;
    private String postImage;


    public long getPostId() {
        return postId;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getPostImage() {
        return postImage;
    }
}
