/*
 * Extends LinearLayout so a page section can report its exposure through ExposureTracker.
 * onAttachedToWindow clears the state and registers scroll and window-focus listeners. The scroll
 * listener sets isShowHalf when enough height is visible. After that, a focus loss or a detach
 * calls collectViewData with the recorded start time. The focus counter keeps a detach from
 * repeating a report already made on focus loss.
 */
package com.dorrotor.base_lib.exposure.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

/**
 * @desc: 扩展的LinearLayout,用于页面曝光设置
 */
public class ExLinearLayout extends LinearLayout implements ExViewContract {

    /**
     * Refers to this layout; used by the listener classes for visibility checks.
     */
    public View mView;
    /**
     * Rewritten by every scroll check through getGlobalVisibleRect.
     */
    public Rect mRect;
    /**
     * Whether the visible height has passed the tracker's fraction since the last attach.
     */
    public boolean isShowHalf;
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener;
    private MyScrollChangedListener myScrollChangedListener;

    /**
     * Exposure start time, reported with the builder and restarted on attach, focus gain and
     * setComeInTime.
     */
    public long comeInTime = System.currentTimeMillis();
    private MicroPageExposureBean.Builder builder = null;
    /**
     * Focus losses reported while shown; any value of 1 or more stops the detach report.
     */
    public int focusChangeNum = 0;

    public ExLinearLayout(Context context) {
        super(context);
        init();
    }

    public ExLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ExLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * All four constructors end here, so the listeners are ready before attaching.
     */
    private void init() {
        mView = this;
        mRect = new Rect();
        this.isShowHalf = false;
        myScrollChangedListener = new MyScrollChangedListener();
        focusChangeListener = new MyWindowFocusChangeListener();
    }

    @Override
    public void setViewData(MicroPageExposureBean.Builder builder) {
        this.builder = builder;
    }

    @Override
    public MicroPageExposureBean.Builder getViewData() {
        return this.builder;
    }

    @Override
    public long getComeInTime() {
        return comeInTime;
    }

    @Override
    public void setComeInTime() {
        comeInTime = System.currentTimeMillis();
    }

    /**
     * 反注册 focus 回调，并手动触发一次 focus 回调
     * @param hasFocus 是否获得焦点
     */
    @Override
    public void changeFocusManual(boolean hasFocus) {
        // Detaches the real focus listener first; the manual call then applies hasFocus, for
        // example counting a loss and reporting.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        if(null != focusChangeListener) {
            focusChangeListener.onWindowFocusChanged(hasFocus);
        }
    }
    @Override
    public void disableWindowsFocusChangeListener() {
        // No report is made here, and the next attach restores focus tracking.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
    }

    @Override
    public void collectViewData(boolean isSwitchTab) {
        // isSwitchTab forces a report without the half-shown flag; a null builder blocks every
        // report.
        if (builder != null && (isShowHalf||isSwitchTab)) {
            ExposureTracker.newInstance().collectViewExposure(comeInTime,builder);
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reset so a re-attached layout must be seen and timed afresh.
        this.focusChangeNum = 0;
        this.isShowHalf = false;
        comeInTime = System.currentTimeMillis();

        //监听窗口焦点改变
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        // Removing first keeps one registration per observer across repeated attaches.
        getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        //监听滑动，判断曝光数据
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(myScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //反注册监听事件
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        // Unregistering stops later scroll and focus events from touching a detached layout.
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        //如果没有失去焦点,在这里触发一次收集曝光数据
        if (focusChangeNum < 1) {
            // Skipped when a focus loss since the last attach or focus gain already reported this
            // exposure.
            collectViewData(false);
        }
    }


    private class MyScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener{
        @Override
        public void onScrollChanged() {
            if (!isShowHalf && null != mView && null != mRect
                    && mView.isShown() && mView.getVisibility() == View.VISIBLE) {
                // Example: measured height 500 and exposure area 0.5 require more than 250 visible
                // pixels; 250 is not enough.
                if (mView.getGlobalVisibleRect(mRect)
                        && mRect.height() > mView.getMeasuredHeight()* ExposureTracker.newInstance().getExposureArea()) {
                    isShowHalf = true;
                }
            }
        }
    }

    private class MyWindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener{
        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (hasFocus) {
                // Regained focus opens a new exposure window and re-arms the detach report.
                comeInTime = System.currentTimeMillis();
                focusChangeNum = 0;
            } else {
                // Only a shown layout counts the loss and reports; a hidden one leaves the detach
                // path active.
                if (null != mView && mView.isShown()) {
                    focusChangeNum++;
                    collectViewData(false);
                }
            }
        }
    }
}
