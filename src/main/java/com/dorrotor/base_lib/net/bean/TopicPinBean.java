/*
 * Read-only holder of one pinned topic: where it sits in the feed (row and positionType), the
 * topic's id, name and participant count, one user's id, name and avatar, and a list of more
 * users.
 */
package com.dorrotor.base_lib.net.bean;

import java.util.List;

/**
 * A topic pinned into a post feed at a row.
 */
public class TopicPinBean {

    private int row;
    private int positionType;
    private long topicId;
    private String topicName;
    private long participateNum;
    private long userId;
    private String userName;
    private String userAvatar;
    /**
     * No setter or default list is given, so users stays null until something fills the field, and
     * getUsers returns it as stored.
     */
    private List<TopicPinUserBean> users;

    public int getRow() {
        return row;
    }

    public int getPositionType() {
        return positionType;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public long getParticipateNum() {
        return participateNum;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public List<TopicPinUserBean> getUsers() {
        return users;
    }
}
