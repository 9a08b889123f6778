/*
 * Makes an AppCompatTextView report its own exposure. Attaching resets isShowHalf, comeInTime and
 * focusChangeNum and registers a scroll listener and a window-focus listener. Scrolling sets
 * isShowHalf once enough of the view's height is visible. Focus loss and detach send comeInTime
 * and builder to ExposureTracker via collectViewData, and focusChangeNum stops detach from sending
 * again after a focus loss.
 */
package com.dorrotor.base_lib.exposure.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

public class ExTextView extends AppCompatTextView implements ExViewContract {
    public View mView = null;
    /**
     * Buffer filled by getGlobalVisibleRect on every scroll event.
     */
    public Rect mRect = null;
    public boolean isShowHalf = false; //item 是否进入屏幕1/2
    private MyScrollChangedListener myScrollChangedListener; // 滑动
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener = null;
    public long comeInTime = System.currentTimeMillis();//进入时间
    /**
     * When null, collectViewData does nothing, so exposure is reported only after setViewData.
     */
    private MicroPageExposureBean.Builder builder;
    /**
     * Counts focus losses since the last attach or focus gain; it gates the report on detach.
     */
    public int focusChangeNum = 0; //焦点变化次数

    public ExTextView(Context context) {
        super(context);
        init();
    }

    public ExTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mView = this;
        mRect = new Rect();
        isShowHalf = false;

        myScrollChangedListener = new MyScrollChangedListener();
        focusChangeListener = new MyWindowFocusChangeListener();
    }

    private class MyScrollChangedListener implements ViewTreeObserver.OnScrollChangedListener {

        @Override
        public void onScrollChanged() {
            /*曝光计算*/
            if (!isShowHalf && mView != null && mRect != null && mView.isShown() && mView.getVisibility() == View.VISIBLE) {
                // The visible height must exceed the measured height times getExposureArea, e.g.
                // more than 60 pixels for a 120-pixel view at 0.5.
                if (mView.getGlobalVisibleRect(mRect) && mRect.height() > mView.getMeasuredHeight() * ExposureTracker.newInstance().getExposureArea()) {
                    // Once set it is not cleared until the next attach.
                    isShowHalf = true;
                }
            }
        }
    }

    @Override
    public void changeFocusManual(boolean isFocus) {
        // After this call window focus events stop reaching the listener until the view is
        // attached again, and only manual calls drive it.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        if (focusChangeListener != null) {
            focusChangeListener.onWindowFocusChanged(isFocus);
        }
    }

    @Override
    public void disableWindowsFocusChangeListener() {
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
    }

    @Override
    public void collectViewData(boolean isTab) {
        if (builder == null) return;

        // isTab forces a report whatever the visibility result.
        if (isShowHalf || isTab) {
            ExposureTracker.newInstance().collectViewExposure(comeInTime, builder);
        }
    }

    @Override
    public void setComeInTime() {
        comeInTime = System.currentTimeMillis();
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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShowHalf = false;
        comeInTime = System.currentTimeMillis();
        focusChangeNum = 0;
        // Remove before add so a second attach does not register the same listener twice.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(myScrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);

        // Skipped when a focus loss has already been handled, which avoids a second report for the
        // same comeInTime.
        if (focusChangeNum < 1) {
            collectViewData(false);
        }
    }

    private class MyWindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            //1.进入前台的时候获取window焦点，重置进入时间
            if (hasFocus) {
                // Focus gain opens a new exposure window and clears the counter, re-enabling the
                // report on detach.
                comeInTime = System.currentTimeMillis();
                focusChangeNum = 0;
            } else {
                //2.失去焦点时，收集曝光数据
                if (mView != null && mView.isShown()) {
                    // Incremented even when collectViewData sends nothing because isShowHalf is
                    // false.
                    focusChangeNum++;
                    collectViewData(false);
                }
            }
        }
    }

}
