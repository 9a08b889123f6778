package com.dorrotor.base_lib.common.component.topic;

/**
 * Tap on a course's topic row.
 */
public interface CCourseTopicListener {

    void openTopicDetailPage(long topicId);
}
