package com.dorrotor.base_lib.jsbridge.listener;

/**
 * Touches and scrolling of a bridged web view.
 */
public interface OnWebViewScrollChangeListener {

    void onActionDown();

    void onActionUp();

    /** The vertical offset after a scroll. */
    void onScrollChanged(int scrollY);

    void onScrollChanged2(int l, int t, int oldl, int oldt);
}
