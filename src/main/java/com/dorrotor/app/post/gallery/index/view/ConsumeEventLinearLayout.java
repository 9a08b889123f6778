/*
 * A LinearLayout that claims every touch event reaching its own onTouchEvent, so those touches are
 * not passed on to the views behind it.
 */
package com.dorrotor.app.post.gallery.index.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ConsumeEventLinearLayout extends LinearLayout {

    public ConsumeEventLinearLayout(Context context) {
        this(context, null);
    }

    public ConsumeEventLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ConsumeEventLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event, including the initial down, keeps this view as the
        // target for the rest of the gesture.
        return true;
    }
}
