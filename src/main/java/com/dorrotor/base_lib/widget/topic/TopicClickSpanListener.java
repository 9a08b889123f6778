package com.dorrotor.base_lib.widget.topic;

import android.view.View;

import com.dorrotor.base_lib.bean.PostTopicItem;

/**
 * A tap on the topic span of a post text.
 */
public interface TopicClickSpanListener {
    void onTopicClick(View widget, PostTopicItem bean);
}
