/*
 * Makes a FrameLayout report one exposure per visible stretch. Each attach clears the state and
 * registers a scroll listener and a focus listener. Scrolling marks the layout as exposed once
 * enough of its height is visible. A focus loss or a detach then sends the start time and builder
 * to ExposureTracker. setIgnoreExposure can silence every report, while the timing and counting
 * still run.
 */
package com.dorrotor.base_lib.exposure.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

/**
 * <p>描述: 自定义 FrameLayout 嵌套 CollectViewData</p>
 */
public class ExFrameLayout extends FrameLayout implements ExViewContract {

    /**
     * Always this layout; read by the inner listener classes.
     */
    public View mView = null;
    /**
     * Filled by getGlobalVisibleRect on each scroll check instead of allocating a new Rect.
     */
    public Rect mRect = null;
    /**
     * True once the visible height passed the threshold during this attach; the next attach resets
     * it.
     */
    public boolean isShowHalf = false;
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener = null;
    private MyScrollChangedListener myScrollChangedListener;

    /**
     * When the current exposure began; every report sends this value.
     */
    protected long comeInTime = System.currentTimeMillis();
    public MicroPageExposureBean.Builder builder = null;
    /**
     * Counts focus losses reported while shown. At 1 or more the detach sends nothing, and
     * regained focus and each attach set it back to 0.
     */
    public int focusChangeNum = 0;
    /**
     * When true, collectViewData returns before the builder or visibility checks, but focus losses
     * are still counted.
     */
    private boolean ignoreExposure = false;

    public ExFrameLayout(Context context) {
        super(context);
        init();
    }

    public ExFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all constructors so the listeners exist before the first attach.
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
        return builder;
    }

    @Override
    public long getComeInTime() {
        return comeInTime;
    }

    @Override
    public boolean performClick() {
        // Adds nothing to the FrameLayout behaviour.
        return super.performClick();
    }

    @Override
    public void collectViewData(boolean isSwitchTab) {
        if(ignoreExposure){
            return;
        }
        // Needs a builder, plus either the scroll flag or isSwitchTab; isSwitchTab skips the
        // visibility requirement.
        if (builder != null && (isShowHalf||isSwitchTab)) {
            ExposureTracker.newInstance().collectViewExposure(comeInTime,builder);
        }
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
        // With the listener removed, only this manual call drives the focus logic until the next
        // attach re-registers it; hasFocus false reports at once if the layout is shown.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        if(null != focusChangeListener) {
            focusChangeListener.onWindowFocusChanged(hasFocus);
        }
    }
    @Override
    public void disableWindowsFocusChangeListener() {
        // Stops focus-driven reports without sending one; onAttachedToWindow adds the listener
        // back.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
    }

    public void setIgnoreExposure(boolean ignoreExposure) {
        this.ignoreExposure = ignoreExposure;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A re-attached layout must become half shown again before the scroll flag allows a
        // report.
        this.isShowHalf = false;
        focusChangeNum = 0;
        comeInTime = System.currentTimeMillis();

        //监听窗口焦点改变
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        // The prior removal prevents a second registration of the same listener object.
        getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        //监听滑动，判断曝光数据
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(myScrollChangedListener);

        //debug模式, 添加到曝光曝光view list
        if (builder!=null) {
            // Debug registration is skipped while no builder is set; setViewData after attaching
            // leaves it out until focus is regained.
            ExposureTracker.newInstance().debugExposureAddNumView(this, builder);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //反注册监听事件
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        //如果没有失去焦点,在这里触发一次收集曝光数据
        if (focusChangeNum < 1) {
            // A focus loss already reported for this exposure makes this call unnecessary, so it
            // runs only while the count is 0.
            collectViewData(false);
        }
    }


    private class MyScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener{
        @Override
        public void onScrollChanged() {
            if (!isShowHalf && null != mView && null != mRect
                    && mView.isShown() && mView.getVisibility() == View.VISIBLE) {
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
                // Focus coming back starts timing anew, so the earlier stretch is not counted
                // twice.
                comeInTime = System.currentTimeMillis();
                focusChangeNum = 0;
                //debug 模式，添加曝光打印
                if (builder != null) {
                    ExposureTracker.newInstance().debugExposureAddNumView(mView, builder);
                }
            } else {
                // Hidden layouts are skipped entirely, leaving the count at 0 for the detach path.
                if (null != mView && mView.isShown()) {
                    focusChangeNum++;
                    collectViewData(false);
                }
            }
        }
    }
}
