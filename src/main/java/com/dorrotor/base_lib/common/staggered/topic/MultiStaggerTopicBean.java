/*
 * Mutable holder for a topic card: its feed position and position type, the topic's id, name and
 * participant count, one user's id, name and avatar, and a list of joined users. Some of these
 * fields have only setters.
 */
package com.dorrotor.base_lib.common.staggered.topic;

import java.util.List;

/**
 * A topic card pinned into the staggered feed at a 1-based position.
 */
public class MultiStaggerTopicBean {

    /**
     * Being 1-based, the card's list index is position - 1, so position 1 puts it first.
     */
    private int position;
    private int positionType;
    private long topicId;
    private String topicName;
    /**
     * Copied in as given, with no range check.
     */
    private long participateNum;
    private long userId;
    private String userName;
    private String userAvatar;
    /**
     * The setter stores the caller's list and the getter returns that same object; each entry's
     * getUserAvatar supplies an avatar to show.
     */
    private List<CommonStaggeredTopicUserBean> users;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getParticipateNum() {
        return participateNum;
    }

    public void setParticipateNum(long participateNum) {
        this.participateNum = participateNum;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public List<CommonStaggeredTopicUserBean> getUsers() {
        return users;
    }

    public void setUsers(List<CommonStaggeredTopicUserBean> users) {
        this.users = users;
    }

    /**
     * A user who joined the topic, shown by avatar.
     */
    public static class CommonStaggeredTopicUserBean {
        /**
         * Of these three fields only the avatar has a getter; the id and name are set but never
         * read within this class.
         */
        private long userId;
        private String userAvatar;
        private String userName;

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
