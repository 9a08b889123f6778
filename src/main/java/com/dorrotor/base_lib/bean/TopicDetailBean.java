/*
 * Mutable topic detail: id, name, picture, introduction and participant count, each with a getter
 * and setter and nothing derived.
 */
package com.dorrotor.base_lib.bean;

/**
 * A topic's detail: name, picture, introduction and how many take part.
 */
public class TopicDetailBean {

    private long topicId;
    private String topicName;
    private String image;
    private String introduction;
    /**
     * Unlike TopicBean's boxed Long, this is a primitive long, so an unset count reads as 0 and
     * never as null.
     */
    private long participateNum;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public long getParticipateNum() {
        return participateNum;
    }

    public void setParticipateNum(long participateNum) {
        this.participateNum = participateNum;
    }
}
