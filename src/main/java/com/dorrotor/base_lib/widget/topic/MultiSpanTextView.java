package com.dorrotor.base_lib.widget.topic;

import android.text.method.MovementMethod;

import com.dorrotor.base_lib.bean.PostTopicItem;
import com.dorrotor.base_lib.widget.span.TopicClickSpan;

/**
 * A view that shows post text with topic spans: it makes the span of a topic and takes the
 * movement method that makes spans tappable.
 */
public interface MultiSpanTextView {
    TopicClickSpan getTopicClickSpan(PostTopicItem postTopicItem, int type, TopicClickSpanListener listener);

    void setMovementMethod(MovementMethod movementMethod);
}
