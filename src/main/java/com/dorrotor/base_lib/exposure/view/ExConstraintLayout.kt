/*
 * Tracks exposure for a ConstraintLayout. Attaching resets its state and registers scroll and
 * window-focus listeners on the ViewTreeObserver. The scroll listener sets isShowHalf once enough
 * of the view's height is visible. The focus listener restarts comeInTime on focus gain and
 * reports on focus loss. collectViewData sends comeInTime and the builder from setViewData to
 * ExposureTracker, and sends nothing while no builder is set. Detaching removes both listeners and
 * reports, unless a focus loss has already reported.
 */
package com.dorrotor.base_lib.exposure.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.MicroPageExposureBean
import com.dorrotor.base_lib.exposure.listener.OnViewAttachWindowListener
import com.dorrotor.base_lib.exposure.view.contract.ExViewContract

/**
 * 资源位曝光的constraintLayout
 */
class ExConstraintLayout : ConstraintLayout, ExViewContract {

    var mView: View = this
    /**
     * Reused as the out-parameter of getGlobalVisibleRect on every scroll event, so no Rect is
     * allocated per callback.
     */
    var mRect: Rect = Rect()

    private var builder: MicroPageExposureBean.Builder? = null

    //进入时间
    private var comeInTime =
            System.currentTimeMillis()

    /**
     * Becomes true once the visible-height threshold is met and stays true until the next attach;
     * collectViewData needs it, or isSwitchTab, to report.
     */
    var isShowHalf: Boolean = false
    /**
     * Counts focus losses that reported while the view was shown, since the last attach or focus
     * gain; onDetachedFromWindow skips its own report when the count is 1 or more, so one exit is
     * not reported twice.
     */
    var focusChangeNum: Int = 0
    private val myScrollChangedListener: ViewTreeObserver.OnScrollChangedListener = MyScrollChangedListener()
    private val focusChangeListener: ViewTreeObserver.OnWindowFocusChangeListener? = MyWindowFocusChangeListener()

    private var onViewAttachWindowListener: OnViewAttachWindowListener? = null

    fun setOnViewAttachWindowListener(onViewAttachWindowListener: OnViewAttachWindowListener) {
        this.onViewAttachWindowListener = onViewAttachWindowListener
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun collectViewData(isSwitchTab: Boolean) {
        // isSwitchTab lets a caller report even when the view never passed the visible-height
        // threshold.
        if (null != builder && (isShowHalf || isSwitchTab)) {
            ExposureTracker.newInstance()
                    .collectViewExposure(
                            comeInTime,
                            builder!!
                    )
        }
    }

    override fun setViewData(builder: MicroPageExposureBean.Builder?) {
        this.builder = builder
    }

    /**
     * A null builder yields a fresh empty Builder that is not stored, so edits to it are lost
     * unless passed back through setViewData.
     */
    override fun getViewData(): MicroPageExposureBean.Builder {
        return builder ?: MicroPageExposureBean.Builder()
    }

    override fun getComeInTime(): Long {
        return comeInTime
    }

    override fun setComeInTime() {
        comeInTime = System.currentTimeMillis()
    }

    /**
     * Unregisters the focus listener before invoking it directly, so real focus changes are
     * ignored until onAttachedToWindow registers it again.
     */
    override fun changeFocusManual(hasFocus: Boolean) {
        viewTreeObserver.removeOnWindowFocusChangeListener(focusChangeListener)
        focusChangeListener?.onWindowFocusChanged(hasFocus)
    }

    override fun disableWindowsFocusChangeListener() {
        viewTreeObserver.removeOnWindowFocusChangeListener(focusChangeListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isShowHalf = false
        focusChangeNum = 0
        comeInTime =
                System.currentTimeMillis()
        // Removing before adding keeps a single registration if the observer already holds this
        // listener.
        viewTreeObserver.removeOnWindowFocusChangeListener(focusChangeListener)
        viewTreeObserver.addOnWindowFocusChangeListener(focusChangeListener)
        viewTreeObserver.removeOnScrollChangedListener(myScrollChangedListener)
        viewTreeObserver.addOnScrollChangedListener(myScrollChangedListener)

        if (null != builder) {
            ExposureTracker.newInstance().debugExposureAddNumView(this, builder!!)
        }

        onViewAttachWindowListener?.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnWindowFocusChangeListener(focusChangeListener)
        viewTreeObserver.removeOnScrollChangedListener(myScrollChangedListener)
        // Example: losing focus while shown sets focusChangeNum to 1 and reports, so a later
        // detach does not report.
        if (focusChangeNum < 1) {
            collectViewData(false)
        }

        onViewAttachWindowListener?.onDetachedFromWindow()
    }

    private inner class MyWindowFocusChangeListener : ViewTreeObserver.OnWindowFocusChangeListener {
        override fun onWindowFocusChanged(hasFocus: Boolean) {
            if (hasFocus) {
                comeInTime =
                        System.currentTimeMillis()
                focusChangeNum = 0

                if (null != builder) {
                    ExposureTracker.newInstance().debugExposureAddNumView(mView, builder!!)
                }
            } else {
                if (mView.isShown) {
                    focusChangeNum = focusChangeNum + 1
                    collectViewData(false)
                }
            }
        }
    }

    private inner class MyScrollChangedListener : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            if (!isShowHalf && mView.isShown && mView.visibility == VISIBLE) {
                if (mView.getGlobalVisibleRect(mRect)) {
                    // Example: if getExposureArea returns 0.5 and measuredHeight is 200, a visible
                    // rect taller than 100 pixels sets the flag; when getGlobalVisibleRect returns
                    // false because the view is fully clipped, the flag stays unset.
                    if (mRect.height() > mView.measuredHeight *
                            ExposureTracker.newInstance().getExposureArea()
                    ) {
                        isShowHalf = true
                    }
                }
            }
        }
    }
}
