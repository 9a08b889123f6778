package com.dorrotor.base_lib.bean;

/**
 * A topic in a list of topics: name, picture, introduction, how many take part and whether it is hot.
 * The number and the hot flag are boxed: the server may leave them out.
 */
public class TopicBean implements java.io.Serializable {

    private long topicId;
    private String topicName;
    private String image;
    private String introduction;
    private Long participateNum;
    private Boolean hotTopic;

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

    public Long getParticipateNum() {
        return participateNum;
    }

    public Boolean isHotTopic() {
        return hotTopic;
    }
}
