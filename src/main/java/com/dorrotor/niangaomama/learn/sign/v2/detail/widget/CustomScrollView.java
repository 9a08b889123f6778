/*
 * Scroll view that forwards each scroll position change to one optional outside listener, so a
 * host can react to scrolling without subclassing.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private OutScrollChangeListener mScrollChangeListener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The platform handling runs first, then the listener gets the same new and old offsets.
        // With no listener set, nothing is forwarded, and setting a new listener replaces the old
        // one.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollChangeListener != null) {
            mScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setScrollChangeListener(OutScrollChangeListener listener) {
        this.mScrollChangeListener = listener;
    }

    public interface OutScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
