/*
 * Empty-state view whose one notice TextView is found in onFinishInflate. It must therefore be
 * inflated from a layout containing tv_empty_desc before either setter is used. The two
 * setNoticeText overloads take either literal text or a string resource id.
 */
package com.dorrotor.niangaomama.learn.detail.learn.adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavan.nicobox.R;

public class CourseSignLogEmptyView extends LinearLayout {
    private TextView mNoticeText;

    public CourseSignLogEmptyView(Context context) {
        super(context);
    }

    public CourseSignLogEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CourseSignLogEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Until this runs, mNoticeText is null and both setters would fail.
        mNoticeText = findViewById(R.id.tv_empty_desc);
    }

    public void setNoticeText(String text){
        mNoticeText.setText(text);
    }

    public void setNoticeText(int resId){
        mNoticeText.setText(resId);
    }
}
