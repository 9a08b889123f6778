package com.dorrotor.base_lib.net.bean;

/**
 * One post of a topic's post list, as the math pages show it in their flipper.
 */
public class TopicPostListItemBean {

    private long postId;
    private String introduction;

    public long getPostId() {
        return postId;
    }

    public String getIntroduction() {
        return introduction;
    }
}
