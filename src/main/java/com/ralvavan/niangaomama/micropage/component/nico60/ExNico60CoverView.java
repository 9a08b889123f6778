/*
 * Adds exposure tracking to Nico60CoverView. Attaching resets the visibility flag and start time,
 * then registers scroll and window-focus listeners. The scroll listener sets isShowHalf once the
 * visible height passes the tracker's exposure fraction. Detaching, or losing window focus while
 * shown, calls collectViewData. That sends comeInTime and the builder from setViewData to
 * ExposureTracker only when the threshold was reached, unless the call is forced. Focus handling
 * is limited to API 18 and above, where OnWindowFocusChangeListener exists.
 */
package com.ralvavan.niangaomama.micropage.component.nico60;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

public class ExNico60CoverView  extends Nico60CoverView implements ExViewContract {
    /**
     * Points at this view, so the inner listeners measure the outer view.
     */
    public View mView = null;
    public Rect mRect = null;
    /**
     * Cleared on every attach. Once set by scrolling, it stays true until the next attach.
     */
    public boolean isShowHalf = false;
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener = null;
    /**
     * Start of the current exposure. It is reset on attach, on window focus gain and by
     * setComeInTime.
     */
    public long comeInTime = System.currentTimeMillis();
    private MicroPageExposureBean.Builder builder = null;

    private MyScrollChangedListener myScrollChangedListener;

    public ExNico60CoverView(Context context) {
        this(context,null);
    }

    public ExNico60CoverView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ExNico60CoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mView = this;
        mRect = new Rect();
        isShowHalf = false;

        myScrollChangedListener = new MyScrollChangedListener();

        //初始化Window激活事件
        if (Build.VERSION.SDK_INT >= 18) {
            // On older API levels the listener stays null, and every focus call is guarded by the
            // same version check.
            focusChangeListener = new MyWindowFocusChangeListener();
        }
    }

    @Override
    public void setViewData(MicroPageExposureBean.Builder builder) {
        this.builder = builder;
    }

    @Override
    public MicroPageExposureBean.Builder getViewData() {
        return builder;
    }

    @Override
    public long getComeInTime() {
        return comeInTime;
    }

    @Override
    public void setComeInTime() {
        comeInTime = System.currentTimeMillis();
    }

    @Override
    public void changeFocusManual(boolean hasWindowFocus) {
        if (Build.VERSION.SDK_INT >= 18) {
            // Removes the automatic listener so real focus changes stop being reported, then runs
            // the same handler with the given value.
            getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
            if (null != focusChangeListener)
                focusChangeListener.onWindowFocusChanged(hasWindowFocus);
        }
    }

    @Override
    public void disableWindowsFocusChangeListener() {
        if (Build.VERSION.SDK_INT >= 18) {
            getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        }
    }

    @Override
    public void collectViewData(boolean forceCollect) {
        // Nothing is sent without a builder. Below the threshold, only forceCollect sends.
        if (null != getViewData() && (isShowHalf || forceCollect)) {
            ExposureTracker.newInstance().collectViewExposure(comeInTime, getViewData());
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShowHalf = false;
        comeInTime = System.currentTimeMillis();

        if (Build.VERSION.SDK_INT >= 18) {
            // Removing before adding keeps a re-attached view from registering the listener twice.
            getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
            getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        }
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(myScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (Build.VERSION.SDK_INT >= 18) {
            getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        }
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);

        // forceCollect is false, so a view that never passed the threshold reports nothing.
        collectViewData(false);
    }


    //滑动时判断控件可见区域是否达到曝光比例
    private class MyScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener{
        @Override
        public void onScrollChanged() {
            // After the flag is set, later scrolls skip the geometry check.
            if (!isShowHalf) {
                //获得控件的全局可见区域
                if (mView != null && mRect != null && mView.isShown()) {
                    if (mView.getVisibility() == View.VISIBLE) {
                        if (mView.getGlobalVisibleRect(mRect)) {
                            // For example, a measured height of 300 and a fraction of 0.5 need
                            // more than 150 visible pixels. getGlobalVisibleRect returns false
                            // when nothing is visible.
                            if (mRect.height() > mView.getMeasuredHeight() * ExposureTracker.newInstance().getExposureArea()) {
                                //打开开关
                                isShowHalf = true;
                            }
                        }
                    }
                }
            }
        }

    }


    private class MyWindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            // Gaining focus restarts timing. Losing focus while shown reports, subject to the same
            // threshold rule.
            if (hasFocus) {
                comeInTime = System.currentTimeMillis();
            } else {
                if (mView != null && mView.isShown()) {
                    collectViewData(false);
                }
            }
        }
    }

}
