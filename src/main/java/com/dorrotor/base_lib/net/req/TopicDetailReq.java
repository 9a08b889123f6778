/*
 * Holds one topic id, set through its setter. It stays 0 if never set.
 */
package com.dorrotor.base_lib.net.req;

/**
 * Asks for one topic's detail.
 */
public class TopicDetailReq {

    private long topicId;

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
