/*
 * Immutable topic value: all five fields are final, set once by the constructor and exposed only
 * through getters, so a changed topic needs a new instance.
 */
package com.dorrotor.base_lib.common.component.topic;

/**
 * The topic a course is related to, as its topic row shows it.
 */
public class CCourseTopicBean {

    private final long topicId;
    private final String topicName;
    private final String image;
    private final String introduction;
    /**
     * Stored exactly as given; nothing here keeps it non-negative.
     */
    private final long participateNum;

    /**
     * Strings are kept as passed, null included.
     */
    public CCourseTopicBean(long topicId, String topicName, String image, String introduction, long participateNum) {
        this.topicId = topicId;
        this.topicName = topicName;
        this.image = image;
        this.introduction = introduction;
        this.participateNum = participateNum;
    }

    public long getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getParticipateNum() {
        return participateNum;
    }
}
