/*
 * Adds exposure reporting to an AppCompatImageView. It uses the same scroll-threshold and
 * focus-count rules as the other exposure views, but never registers with the debug exposure list.
 * Attaching resets timing and registers the two listeners. The scroll listener decides whether the
 * image was seen, and a focus loss or a detach sends the stored builder with its start time to
 * ExposureTracker.
 */
package com.dorrotor.base_lib.exposure.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

public class ExImageView extends AppCompatImageView implements ExViewContract {
    /**
     * Set to this image in init; the listeners query its visibility.
     */
    public View mView = null;
    /**
     * Scratch rectangle written by getGlobalVisibleRect on each scroll check.
     */
    public Rect mRect = null;
    /**
     * Set by the scroll listener only, and cleared on each attach.
     */
    public boolean isShowHalf = false;
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener = null;
    /**
     * Start time passed to collectViewExposure; moved to now on attach, regained focus or
     * setComeInTime.
     */
    public long comeInTime = System.currentTimeMillis();
    private MicroPageExposureBean.Builder builder;
    /**
     * Non-zero means a focus-loss report already happened, so detach stays silent.
     */
    public int focusChangeNum = 0;
    private MyScrollChangedListener myScrollChangedListener;

    public ExImageView(Context context) {
        super(context);
        init();
    }

    public ExImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Runs from each constructor, so both listeners exist before the first attach.
     */
    private void init() {
        mView = this;
        mRect = new Rect();
        this.isShowHalf = false;
        myScrollChangedListener = new ExImageView.MyScrollChangedListener();
        focusChangeListener = new ExImageView.MyWindowFocusChangeListener();
    }

    @Override
    public void collectViewData(boolean isSwitchTab) {
        // Without a builder nothing is sent; isSwitchTab reports an image that was never marked
        // half shown.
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
        // Real focus events are cut off until the next attach, and the listener body is invoked by
        // hand with hasFocus.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        if(null != focusChangeListener) {
            focusChangeListener.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public void disableWindowsFocusChangeListener() {
        // Only unregisters; no report is sent.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach counts as a new appearance: unseen, timer restarted and count cleared.
        this.isShowHalf = false;
        comeInTime = System.currentTimeMillis();
        focusChangeNum = 0;

        //监听窗口焦点改变
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        // The remove before add avoids a double registration when the same observer is reused.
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
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        //如果没有失去焦点,在这里触发一次收集曝光数据
        if (focusChangeNum < 1) {
            // Only when no focus-loss report was made since attach or the last regained focus.
            collectViewData(false);
        }
    }


    private class MyScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener{
        @Override
        public void onScrollChanged() {
            // Skipped once half shown, and when the image is hidden or not VISIBLE.
            if (!isShowHalf && null != mView && null != mRect
                    && mView.isShown() && mView.getVisibility() == View.VISIBLE) {
                // Example: measured height 120 with exposure area 0.5 needs a visible height above
                // 60; a height of 60 leaves the flag false.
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
                // Regained focus starts a new stretch; the count goes back to 0 so detach can
                // report again.
                comeInTime = System.currentTimeMillis();
                focusChangeNum = 0;
            } else {
                // Shown images count the loss and report immediately; hidden ones do neither.
                if (null != mView && mView.isShown()) {
                    focusChangeNum++;
                    collectViewData(false);
                }
            }
        }
    }
}
