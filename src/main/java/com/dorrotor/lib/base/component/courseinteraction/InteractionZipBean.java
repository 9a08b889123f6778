/*
 * Holds the two answers a course's comment area loads together, so both can travel as one value to
 * a single handler.
 */
package com.dorrotor.lib.base.component.courseinteraction;

import com.dorrotor.base_lib.bean.KnowledgeCommentBean;
import com.dorrotor.base_lib.bean.TopicDetailBean;
import com.dorrotor.base_lib.net.base.BaseListResponse;

/**
 * A course's topic detail and first comment page, answered together.
 */
public class InteractionZipBean {

    /**
     * Both fields are final and set only in the constructor. Neither is checked, so either is null
     * if null was passed in.
     */
    private final TopicDetailBean topicDetailBean;
    private final BaseListResponse<KnowledgeCommentBean> baseListResponse;

    public InteractionZipBean(TopicDetailBean topicDetailBean, BaseListResponse<KnowledgeCommentBean> baseListResponse) {
        this.topicDetailBean = topicDetailBean;
        this.baseListResponse = baseListResponse;
    }

    public TopicDetailBean getTopicDetailBean() {
        return topicDetailBean;
    }

    public BaseListResponse<KnowledgeCommentBean> getBaseListResponse() {
        return baseListResponse;
    }
}
