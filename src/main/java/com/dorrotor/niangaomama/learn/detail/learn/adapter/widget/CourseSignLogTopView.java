/*
 * Header view that shows a sign-in record count in one TextView, found by id in onFinishInflate.
 * updateCountText writes the given string exactly as passed. It works only on an instance inflated
 * from XML whose layout contains learn_course_learn_log_count.
 */
package com.dorrotor.niangaomama.learn.detail.learn.adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

/**
 * @desc : 课程打卡记录头部，打卡记录数
 */
public class CourseSignLogTopView extends LinearLayout {
    private TextView mCountTextView;

    public CourseSignLogTopView(Context context) {
        this(context, null);
    }

    public CourseSignLogTopView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CourseSignLogTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCountTextView = findViewById(R.id.learn_course_learn_log_count);
    }

    public void updateCountText(String text) {
        mCountTextView.setText(text);
    }
}
