package com.dorrotor.base_lib.common.staggered.topic;

import com.dorrotor.base_lib.common.adapter.IBaseListener;

/**
 * Taps on a topic card of the staggered feed.
 */
public interface ITopicStaggerListener extends IBaseListener {

    void openTopicPage(MultiStaggerTopicBean topicBean);
}
