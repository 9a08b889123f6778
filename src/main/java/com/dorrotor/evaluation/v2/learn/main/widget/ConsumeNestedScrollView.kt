/*
 * Splits vertical nested pre-scrolls between this view and an outer NestedScrollingParent2. When
 * expand is set through getAppbarHeight, each pre-scroll goes to the nearest such ancestor.
 * Otherwise, upward drags (dy > 0) scroll this view itself until scrollY reaches the height given
 * to setTopViewHeight. After every pre-scroll it compares scrollY with that height and calls the
 * setCeilingListen callback when the result flips. onTouchEvent feeds a VelocityTracker, and
 * dispatchNestedPreFling returns the interceptFling flag.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewParent
import androidx.core.view.NestedScrollingParent2

class ConsumeNestedScrollView : ConsumeNestedScrollView1 {
    private var mVelocityTracker: VelocityTracker? = null
    private var mActivePointerId: Int = -1
    private var mMinimumVelocity: Int = 0
    private var mMaximumVelocity: Int = 0
    /**
     * Height of the top area this view scrolls away by itself. It is 0 until setTopViewHeight is
     * called, so until then the non-expanded branch consumes nothing.
     */
    private var mTopViewHeight: Int = 0
    private var interceptFling = false
    /**
     * Set by getAppbarHeight; when true, pre-scrolls are routed to the outer parent instead of
     * being consumed here.
     */
    private var expand = false

    private var configuration = ViewConfiguration.get(context)

    //是吸顶的 true  或者是展开状态false
    private var ceilingCallback: ((Boolean) -> Unit)? = null
    constructor(context: Context) : super(context) {
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mMinimumVelocity = configuration.scaledMinimumFlingVelocity
        mMaximumVelocity = configuration.scaledMaximumFlingVelocity
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    //展开状态时交给外层 NestedScrollingParent2 处理，否则先由自己消费顶部区域内的滑动
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        if(expand){
            // Walks up the ancestors and forwards only to the first NestedScrollingParent2; if
            // there is none, the scroll is left unconsumed.
            var parent = parent
            while (parent != null){
                if(parent is NestedScrollingParent2){
                    parent.onNestedPreScroll(target,dx,dy,consumed,type)
                    break
                }
                parent = parent.parent
            }
        }else{
            // Only upward movement taken while scrollY is below the top height is consumed.
            // Example: height 300, scrollY 250, dy 80 gives 330, an overshoot of 30, so 50 is
            // consumed and scrollY clamps to 300. With dy 30, all 30 is consumed.
            val hiddenTop = dy > 0 && scrollY < mTopViewHeight
            if (hiddenTop) {
                val scrollY = scrollY + dy
                var failOffset = scrollY - mTopViewHeight
                if (dy > 0 && failOffset > 0) {
                    consumed[1] = mTopViewHeight - getScrollY()
                    scrollTo(0, mTopViewHeight)
                } else {
                    consumed[1] = dy
                    scrollBy(0, dy)
                }
            }
        }

        // Checked after the scroll, so it reflects this pre-scroll; the callback fires only when
        // the value differs from the stored one, which starts as true.
        val hasCeiling = getScrollY() < mTopViewHeight
        if(hasCeiling!=lastCeilingSate){
            ceilingCallback?.invoke(lastCeilingSate)
        }
        lastCeilingSate = hasCeiling
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val action = ev?.actionMasked
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain()
        }
        // The !! throws if a null event is passed.
        mActivePointerId = ev!!.getPointerId(0)
        mVelocityTracker?.addMovement(ev)
        if (action == MotionEvent.ACTION_UP) {
            // Velocity in pixels per second, capped at the system maximum fling velocity; it is
            // negated so that a finger moving up gives a positive value.
            mVelocityTracker?.computeCurrentVelocity(1000, mMaximumVelocity.toFloat())
            mVelocityTracker?.let {
                val v = -it.getYVelocity(0)
                //向上滑动不拦截fling
                if (v > 0) {
                    interceptFling = true
                    interceptFling = false
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    fun setTopViewHeight(height: Int) {
        mTopViewHeight = height
    }
    /**
     * 是否拦截 fling 由 onTouchEvent 中记录的 interceptFling 决定
     */
    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return interceptFling
    }

    fun changeSignName(name:String) {
        signName = name
    }

    private var signName = ""
    override fun tagName(): String {
        return signName
    }
    private var lastCeilingSate = true
    /**
     * Stores the flag; passing true also enables nested scrolling, while false leaves that setting
     * unchanged.
     */
    fun getAppbarHeight(expand: Boolean) {
        this.expand = expand
        if(expand){
            setNestedScrollingEnabled(true)
        }
    }

    fun setCeilingListen(callback:(Boolean)->Unit){
        ceilingCallback = callback
    }
}
