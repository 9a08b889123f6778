/*
 * The topic's id and name can be set, while the course list and relation type have only getters.
 * The class is Serializable, so the PostTopicCourseBean elements it holds are Serializable too,
 * which keeps the whole item serializable.
 */
package com.dorrotor.base_lib.bean;

/**
 * A topic a post belongs to.
 */
public class PostTopicItem implements java.io.Serializable {

    private long topicId;
    private String topicName;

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

    /**
     * Null when absent, and the getter returns this list itself rather than a copy.
     */
    private java.util.List<PostTopicCourseBean> courseList;
    private int topicRelaType;

    public java.util.List<PostTopicCourseBean> getCourseList() {
        return courseList;
    }

    public int getTopicRelaType() {
        return topicRelaType;
    }
}
