/*
 * Lets a CardView report how long it was on screen. Each attach resets the exposure state and
 * registers a scroll listener and a window-focus listener. The scroll listener marks the view as
 * exposed once enough of its height is visible. A later focus loss or detach passes the start time
 * and builder to ExposureTracker through collectViewData. focusChangeNum links those two exits, so
 * a detach that follows a reported focus loss sends nothing more, and regaining focus restarts the
 * timer.
 */
package com.dorrotor.base_lib.exposure.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.cardview.widget.CardView;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

/**
 * 自定义 ExCardView 嵌套 CollectViewData
 */
public class ExCardView extends CardView implements ExViewContract {

    /**
     * Always this view; the inner listener classes check visibility through it.
     */
    public View mView;
    /**
     * Reused as the out-parameter of getGlobalVisibleRect, so scroll callbacks allocate no new
     * Rect.
     */
    public Rect mRect;
    /**
     * Set only by the scroll listener, once the visible height passes the threshold; it stays true
     * until the next attach clears it.
     */
    public boolean isShowHalf;
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener;
    private MyScrollChangedListener myScrollChangedListener;

    /**
     * Start of the current exposure, sent with each report; reset on attach, on regained focus and
     * by setComeInTime.
     */
    public long comeInTime = System.currentTimeMillis();
    /**
     * While null, collectViewData and the debug registration do nothing.
     */
    public MicroPageExposureBean.Builder builder = null;
    /**
     * Counts focus losses already reported while shown; detach skips its own report when this is 1
     * or more, so one exit is not reported twice. Regaining focus and each attach reset it to 0.
     */
    public int focusChangeNum = 0;

    public ExCardView(Context context) {
        super(context);
        init();
    }

    public ExCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Every constructor runs this, so both listeners exist before the first attach.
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
    public void collectViewData(boolean isSwitchTab) {
        // isSwitchTab lets a caller report even when the scroll check never marked the view as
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
        // After this removal, real focus events stop reaching the view until the next attach. The
        // direct call then runs the branch a real event would: false counts a focus loss and
        // reports, true restarts the timer.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        if(null != focusChangeListener) {
            focusChangeListener.onWindowFocusChanged(hasFocus);
        }
    }
    @Override
    public void disableWindowsFocusChangeListener() {
        // Only stops focus events, with no report; the next attach registers the listener again.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a fresh exposure: not yet half shown, timer restarted and no focus
        // loss counted.
        this.isShowHalf = false;
        comeInTime = System.currentTimeMillis();
        focusChangeNum = 0;

        //监听窗口焦点改变
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        // Removing before adding keeps a single registration if the observer still holds this
        // listener from an earlier attach.
        getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        //监听滑动，判断曝光数据
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(myScrollChangedListener);

        //debug模式, 添加到曝光曝光view list
        if (builder!=null) {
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
            // Runs when no focus loss was reported since the last attach or regained focus;
            // otherwise that report already covered this exposure.
            collectViewData(false);
        }
    }


    private class MyScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener{
        @Override
        public void onScrollChanged() {
            // Once isShowHalf is true, the whole check is skipped for the rest of this attach.
            if (!isShowHalf && null != mView && null != mRect
                    && mView.isShown() && mView.getVisibility() == View.VISIBLE) {
                // With a measured height of 400 and an exposure area of 0.5, more than 200 visible
                // pixels are needed; exactly 200 does not count. A false from getGlobalVisibleRect
                // leaves the flag unset.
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
                // Regaining focus opens a new exposure and clears the count, so the next detach
                // may report again.
                comeInTime = System.currentTimeMillis();
                focusChangeNum = 0;
                //debug 模式，添加曝光打印
                if (builder != null) {
                    ExposureTracker.newInstance().debugExposureAddNumView(mView, builder);
                }
            } else {
                // A view that is not shown is neither counted nor reported here, so its later
                // detach can still call collectViewData.
                if (null != mView && mView.isShown()) {
                    focusChangeNum++;
                    collectViewData(false);
                }
            }
        }
    }
}
