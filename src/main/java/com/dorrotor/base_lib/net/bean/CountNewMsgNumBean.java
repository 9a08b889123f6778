package com.dorrotor.base_lib.net.bean;

/**
 * Unread counts of the community: new comments, notifications and posts in the followed feed.
 */
public class CountNewMsgNumBean {

    private int commentNum;
    private int notifyNum;
    private int feedNum;

    public int getCommentNum() {
        return commentNum;
    }

    public int getNotifyNum() {
        return notifyNum;
    }

    public int getFeedNum() {
        return feedNum;
    }
}
