package com.dorrotor.base_lib.widget.span;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The span of a topic ("#name") in post text. MentionEditText keeps the range of each such span
 * whole while editing; a tap does nothing by itself.
 */
public class TopicClickSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
    }
}
