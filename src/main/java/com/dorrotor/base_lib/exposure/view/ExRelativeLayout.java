/*
 * Wraps a RelativeLayout so it can report its own exposure. Attaching resets state and registers a
 * scroll listener and a window-focus listener on the view tree. Scrolling sets isShowHalf once the
 * visible height passes a configured share of the view's height. Losing window focus, or
 * detaching, passes comeInTime and builder to ExposureTracker through collectViewData, and
 * focusChangeNum keeps detach from reporting a second time after a focus loss. An optional
 * OnViewAttachWindowListener hears both attach and detach.
 */
package com.dorrotor.base_lib.exposure.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dorrotor.base_lib.exposure.ExposureTracker;
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean;
import com.dorrotor.base_lib.exposure.listener.OnViewAttachWindowListener;
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract;

public class ExRelativeLayout extends RelativeLayout implements ExViewContract {
    private OnViewAttachWindowListener onViewAttachWindowListener;
    /**
     * Set to this in init; the inner listeners read it instead of the outer instance.
     */
    public View mView = null;
    /**
     * Reused as the output buffer for getGlobalVisibleRect, so no Rect is allocated on each scroll
     * event.
     */
    public Rect mRect = null;
    public boolean isShowHalf = false; //item 是否进入屏幕1/2
    private MyScrollChangedListener myScrollChangedListener; // 滑动
    private ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener = null;
    /**
     * Start of the current exposure window, passed to collectViewExposure; reset on attach, on
     * window focus gain and by setComeInTime.
     */
    public long comeInTime = System.currentTimeMillis();//进入时间
    /**
     * While null, collectViewData returns at once and attach records no debug count, so set it
     * before the view is attached.
     */
    public MicroPageExposureBean.Builder builder = null; //曝光数据
    /**
     * Focus losses seen since the last attach or focus gain; detach reports only while it is still
     * zero.
     */
    public int focusChangeNum = 0; //焦点变化次数

    public void setOnViewAttachWindowListener(OnViewAttachWindowListener onViewAttachWindowListener) {
        this.onViewAttachWindowListener = onViewAttachWindowListener;
    }

    public ExRelativeLayout(Context context) {
        super(context);
        init();
    }

    public ExRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
                // Example: if getExposureArea returns 0.5 and the measured height is 200, more
                // than 100 pixels must be visible on screen.
                if (mView.getGlobalVisibleRect(mRect) && mRect.height() > mView.getMeasuredHeight() * ExposureTracker.newInstance().getExposureArea()) {
                    // Stays true until the next attach, and the isShowHalf check above then skips
                    // all further scroll work.
                    isShowHalf = true;
                }
            }
        }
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
    public void changeFocusManual(boolean isFocus) {
        // Unregisters the real focus listener first, so from now on only manual calls drive it; it
        // is registered again only on the next attach.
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

        // isTab reports even when the view never passed the visibility threshold.
        if (isShowHalf || isTab) {
            ExposureTracker.newInstance().collectViewExposure(comeInTime, builder);
        }
    }

    @Override
    public void setComeInTime() {
        comeInTime = System.currentTimeMillis();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShowHalf = false;
        focusChangeNum = 0;
        comeInTime = System.currentTimeMillis();
        // Removing before adding keeps at most one registration of each listener if attach runs
        // again.
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);
        getViewTreeObserver().addOnScrollChangedListener(myScrollChangedListener);

        if (builder != null)
            ExposureTracker.newInstance().debugExposureAddNumView(this, this.builder);

        if (onViewAttachWindowListener != null)
            onViewAttachWindowListener.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        getViewTreeObserver().removeOnScrollChangedListener(myScrollChangedListener);

        // If a focus loss already counted since attach or focus gain, that path has handled this
        // window, so detach does not report again.
        if (focusChangeNum < 1) {
            collectViewData(false);
        }

        if (onViewAttachWindowListener != null)
            onViewAttachWindowListener.onDetachedFromWindow();
    }

    private class MyWindowFocusChangeListener implements ViewTreeObserver.OnWindowFocusChangeListener {

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            //1.进入前台的时候获取window焦点，增加曝光数
            if (hasFocus) {
                comeInTime = System.currentTimeMillis();
                // Starts a new exposure window, so a later detach may report again.
                focusChangeNum = 0;
                if (builder != null)
                    ExposureTracker.newInstance().debugExposureAddNumView(mView, builder);
            } else {
                //2.失去焦点时，收集曝光数据
                if (mView != null && mView.isShown()) {
                    // The counter rises even when collectViewData sends nothing because isShowHalf
                    // is false, and detach then skips its own report.
                    focusChangeNum++;
                    collectViewData(false);
                }
            }
        }
    }
}
