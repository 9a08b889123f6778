/*
 * Serves as a pull-to-refresh header for the SmartRefreshLayout library that holds one
 * BallPulseView, centered in this frame. Colors and spinner style come from XML attributes at
 * construction, or later from setPrimaryColors. Measuring wraps the ball view within the parent's
 * limits, and layout centers it. The refresh layout drives the ball only through onStartAnimator,
 * which calls startAnim, and onFinish, which calls stopAnim; the drag, state and horizontal
 * callbacks change nothing.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class BallPulseHeader : FrameLayout, RefreshHeader {
    private var mSpinnerStyle = SpinnerStyle.Translate
    private var mBallPulseView: BallPulseView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    /**
     * Called from the three-argument constructor, which the other two constructors reach, so the
     * ball view exists before any measure or callback. The order of the attribute array fixes the
     * indexes read below: 0 is accent, 1 is spinner style and 2 is primary.
     */
    fun initView(attrs: AttributeSet?) {
        mBallPulseView = BallPulseView(context)
        addView(mBallPulseView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        setMinimumHeight(
            ScreenUtils.dp2px(60)
        )
        if (attrs != null) {
            val ta: TypedArray = getContext().obtainStyledAttributes(
                attrs,
                intArrayOf(R.attr.srlAccentColor, R.attr.srlClassicsSpinnerStyle, R.attr.srlPrimaryColor)
            )
            val primaryColor: Int = ta.getColor(2, 0)
            val accentColor: Int = ta.getColor(0, 0)
            // A color of 0 counts as unset, so an explicit fully transparent color is ignored and
            // the ball view keeps its own color.
            if (primaryColor != 0) {
                mBallPulseView?.setAnimatingColor(primaryColor)
            }
            if (accentColor != 0) {
                mBallPulseView?.setNormalColor(accentColor)
            }
            // The attribute's integer is used as an index into SpinnerStyle.values, so it must be
            // in range. When the attribute is absent, Translate's own ordinal is read back and the
            // style stays Translate.
            mSpinnerStyle = SpinnerStyle.values[ta.getInt(1, mSpinnerStyle.ordinal)]
            ta.recycle()
        }
    }

    /**
     * The ball view gets AT_MOST specs of the parent's sizes, and this frame then takes its size
     * from the ball's measured size. For example, an EXACTLY 1080 width gives 1080, while an
     * AT_MOST 1080 width with a 200 px ball gives 200.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST)
        val height: Int = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
        mBallPulseView?.measure(width, height)
        setMeasuredDimension(
            View.resolveSize(
                mBallPulseView?.measuredWidth ?: 0,
                widthMeasureSpec
            ), View.resolveSize(mBallPulseView?.measuredHeight ?: 0, heightMeasureSpec)
        )
    }

    /**
     * Centers the ball by halving both sizes: for a 1080 px wide frame and a 200 px ball, the left
     * edge is 540 - 100 = 440.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width: Int = getMeasuredWidth()
        val height: Int = getMeasuredHeight()
        val ballWidth: Int = mBallPulseView?.measuredWidth ?: 0
        val ballHeight: Int = mBallPulseView?.measuredHeight ?: 0
        val offsetWidth: Int = width / 2 - ballWidth / 2
        val offsetHeight: Int = height / 2 - ballHeight / 2
        mBallPulseView?.layout(offsetWidth, offsetHeight, offsetWidth + ballWidth, offsetHeight + ballHeight)
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return mSpinnerStyle
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        when (newState) {
            RefreshState.None -> {}
            RefreshState.PullDownToRefresh -> {}
            RefreshState.Refreshing -> {}
            RefreshState.ReleaseToRefresh -> {}
            else -> {}
        }
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        mBallPulseView?.startAnim()
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        mBallPulseView?.stopAnim()
        return 0
    }

    /**
     * With two or more colors, the second becomes the normal color, the first becomes the
     * animating color, and the rest are ignored. With one color, it is the animating color, and
     * the normal color is a fixed ARGB value composited over it. An empty call changes nothing.
     */
    override fun setPrimaryColors(vararg colors: Int) {
        if (colors.size > 1) {
            mBallPulseView?.setNormalColor(colors[1])
            mBallPulseView?.setAnimatingColor(colors[0])
        } else if (colors.isNotEmpty()) {
            mBallPulseView?.setNormalColor(ColorUtils.compositeColors(-0x66000001, colors[0]))
            mBallPulseView?.setAnimatingColor(colors[0])
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {

    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
