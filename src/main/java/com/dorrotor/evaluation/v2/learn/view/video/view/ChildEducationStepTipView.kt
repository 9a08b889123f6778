/*
 * A FrameLayout that inflates a layout holding a NicoDotSeekBar and draws a nine-patch tip bubble
 * with text above each dot. It also turns taps on a bubble or a dot into a step selection.
 * init(builder) sets showDot and dotItems and clears two cached rect lists. initRects rebuilds
 * those lists: dotCheckRectFs holds tap areas around the dots, and rectFs holds bubble bounds,
 * built only in landscape. Both lists are indexed in step with dotItems. dispatchDraw and
 * checkPoint read these lists. onInterceptTouchEvent and onTouchEvent turn a short, debounced tap
 * into a selection and a listener callback.
 */
package com.dorrotor.evaluation.v2.learn.view.video.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ScreenUtils
import dyp.com.library.view.NicoDotSeekBar
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

/**
 * 该控件是SeekBar 上面的步骤提示View，非全部校验的部分由外部调用方进行添加或替换dotItems
 */
class ChildEducationStepTipView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray =
            context.obtainStyledAttributes(attrs, intArrayOf(R.attr.isLandScape))
        // The value defaults to landscape when the attribute is absent. It must be set before
        // initViews, because layoutId reads it.
        isLandScape = typedArray.getBoolean(0, true)
        typedArray.recycle()
        initViews()
    }

    private var normalPatch: NinePatch? = null
    private var selectPatch: NinePatch? = null

    private var textPaint: TextPaint? = null

    private val NORMAL_TEXT_COLOR = Color.parseColor("#161721")
    private val SELECT_TEXT_COLOR = Color.parseColor("#ED6850")

    /**
     * These dp sizes are converted once at construction. They size the bubbles in initRects and
     * place the text in drawContent.
     */
    private val HORIZONTAL_PADDING = ScreenUtils.dip2px(context, 10)
    private val VERTICAL_PADDING = ScreenUtils.dip2px(context, 8)
    private val MARGIN_BOTTOM = ScreenUtils.dip2px(context, 15)
    private val SELECT_EXTRA_MARGIN_BOTTOM = ScreenUtils.dip2px(context, 5)
    private val TEXT_BASELINE_EXTRA_OFFSET =
        ScreenUtils.dip2px(context, 0.5)

    /**
     * 是否横屏，该View 只支持横竖屏中的一种
     */
    private var isLandScape: Boolean = true

    /**
     * The bar's dotRadius, progressDrawableRadius and measuredHeight drive the tap-area geometry
     * in initRects.
     */
    var dotSeekBar: NicoDotSeekBar? = null

    /**
     * Item i pairs with rectFs[i] and dotCheckRectFs[i]. When a list is null or empty, the next
     * initRects call rebuilds it.
     */
    @JvmField
    var dotItems: MutableList<NicoDotSeekBar.DotItem>? = null
    private var rectFs: MutableList<RectF>? = null
    private var dotCheckRectFs: MutableList<RectF>? = null
    private var DOT_CHECK_EXTRA_OFFSET: Int = 0

    /**
     * This stays false until init receives the string "true". While it is false, no bubbles are
     * drawn and no touches are claimed.
     */
    private var showDot = false

    private fun initViews() {

        inflate(context, layoutId, this)
        dotSeekBar = findViewById(R.id.sb_landscape)

        DOT_CHECK_EXTRA_OFFSET = ScreenUtils.dip2px(context, 5)

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).also {
            it.color = NORMAL_TEXT_COLOR
            it.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                11.0F,
                context.resources.displayMetrics
            )
        }

        selectPatch = BitmapFactory.decodeResource(
            context.resources, R.drawable.child_education_video_tip_selected_bg
        ).let {
            // The bitmap's own nine-patch chunk is used, so the bubble stretches to whatever rect
            // width the tip text needs.
            NinePatch(it, it.ninePatchChunk, null)
        }

        normalPatch = BitmapFactory.decodeResource(
            context.resources, R.drawable.child_education_video_tip_unselected_bg
        ).let {
            NinePatch(it, it.ninePatchChunk, null)
        }

        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * There is a pad-specific layout only for landscape. Portrait uses a single layout.
     */
    private val layoutId: Int
        get() = if (isLandScape) {
            if (ScreenUtils.isPad(context)) {
                R.layout.evaluation_child_education_step_tip_view_landscape_pad
            } else {
                R.layout.evaluation_child_education_step_tip_view_landscape
            }
        } else {
            R.layout.evaluation_child_education_step_tip_view_portrait
        }

    fun init(builder: NicoDotSeekBar.Builder) {
        // showDot changes only when the builder gives a non-blank value. Any text other than
        // "true" turns the dots off.
        if (!builder.showDot.isNullOrBlank()) {
            showDot = "true" == builder.showDot
        }

        // Clearing both lists makes initRects rebuild them for the new items. Bubble rects still
        // wait for a positive width.
        if (builder.dotItems != null && showDot) {
            dotItems = builder.dotItems
            if (!rectFs.isNullOrEmpty()) {
                rectFs?.clear()
            }

            if (!dotCheckRectFs.isNullOrEmpty()) {
                dotCheckRectFs?.clear()
            }

            initRects(width, height)
        }

        // The view is redrawn even when no items were set, so a changed showDot takes effect.
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Dot positions depend on the view size, so both caches are dropped and rebuilt.
        rectFs?.clear()
        dotCheckRectFs?.clear()
        initRects(w, h)
    }

    /**
     * The seek bar height is cached the first time it measures as nonzero and is not refreshed
     * after that.
     */
    private var seekBarHeight = 0

    private fun initRects(w: Int, h: Int) {
        //处理checkPoint
        // 初始化可交互的Rect
        if (seekBarHeight == 0) {
            seekBarHeight = dotSeekBar?.measuredHeight ?: 0
        }
        if (seekBarHeight > 0) {
            if (dotCheckRectFs.isNullOrEmpty()) {
                if (dotCheckRectFs == null) {
                    dotCheckRectFs = ArrayList(dotItems?.size ?: 4)
                }
                // This uses integer division. For example, a dotRadius of 16 plus an extra offset
                // of 15 px gives a checkRadius of 23.
                val dotRadius = (dotSeekBar?.dotRadius ?: 0) / 2
                val checkRadius = dotRadius + DOT_CHECK_EXTRA_OFFSET
                (dotItems ?: emptyList()).forEach {
                    // The x mapping matches the bar's own dot layout, so tap areas line up with
                    // the drawn dots. Items outside [0, 1] are not skipped here, so every item
                    // keeps its index.
                    val dotWidth = w - (dotSeekBar?.progressDrawableRadius ?: 0)
                    var x = it.progress * dotWidth
                    x += (dotSeekBar?.progressDrawableRadius ?: 0) / 2
                    dotCheckRectFs?.add(RectF().apply {
                        left = x - checkRadius
                        // The square is centred seekBarHeight / 2 above the bottom edge. For
                        // example, h = 200, seekBarHeight = 40 and checkRadius = 25 give bottom
                        // 205, top 155 and centre 180.
                        bottom = h.toFloat() - (seekBarHeight / 2 - checkRadius)
                        top = bottom - checkRadius * 2
                        right = x + checkRadius
                    })
                }
            }
        }

        if (!showDot || w <= 0) {
            return
        }

        if (dotItems.isNullOrEmpty()) {
            return
        }
        if (rectFs.isNullOrEmpty()) {
            // 竖屏明文禁止展示Tip
            if (!isLandScape) {
                return
            }

            rectFs = ArrayList(dotItems?.size ?: 4)

            val fontHeight = if (textPaint == null) {
                0f
            } else {
                textPaint!!.descent() - textPaint!!.ascent()
            }

            (dotItems ?: emptyList()).forEach {
                val dotWidth = w - (dotSeekBar?.progressDrawableRadius ?: 0)
                var x = it.progress * dotWidth
                x += (dotSeekBar?.progressDrawableRadius ?: 0) / 2

                // A blank tip gets a fixed bubble 4 × HORIZONTAL_PADDING wide. Otherwise the
                // bubble is the text width plus padding on both sides. For example, 60 px of text
                // with 30 px padding gives a bubble 120 px wide.
                val halfRectWidth = if (it.tip.isNullOrBlank()) {
                    HORIZONTAL_PADDING * 2f
                } else {
                    (if (textPaint == null) 0f else textPaint!!.measureText(it.tip) / 2) + HORIZONTAL_PADDING
                }
                rectFs?.add(RectF().apply {
                    left = x - halfRectWidth
                    bottom = h.toFloat() - MARGIN_BOTTOM
                    // The bubble height is the font height plus vertical padding top and bottom.
                    // The bubble sits MARGIN_BOTTOM above the view's bottom edge.
                    top = bottom - VERTICAL_PADDING * 2 - fontHeight
                    right = x + halfRectWidth
                })
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // initRects is retried on every draw because the seek bar height may only become known
        // after the children are measured. When both lists are already filled, the call does
        // nothing.
        initRects(width, height)

        if (!showDot || !isLandScape) {
            return
        }

        if (rectFs.isNullOrEmpty() || dotItems.isNullOrEmpty()) {
            return
        }

        for (index in 0 until (rectFs?.size ?: 0)) {
            val dotItem = dotItems?.get(index)
            val rectF = rectFs?.get(index)
            if (dotItem == null || rectF == null) {
                continue
            }

            if (dotItem.isSelect) {
                // The selected bubble is drawn raised by SELECT_EXTRA_MARGIN_BOTTOM. The offset
                // goes into a copy, so the cached rect used for hit testing stays where it was.
                val selectRect = RectF().apply {
                    left = rectF.left
                    top = rectF.top - SELECT_EXTRA_MARGIN_BOTTOM
                    right = rectF.right
                    bottom = rectF.bottom - SELECT_EXTRA_MARGIN_BOTTOM
                }
                drawContent(canvas, dotItem, selectRect)
            } else {
                drawContent(canvas, dotItem, rectF)
            }
        }
    }


    private fun drawContent(canvas: Canvas, dotItem: NicoDotSeekBar.DotItem, rectF: RectF) {
        if (dotItem.isSelect) {
            selectPatch?.draw(canvas, rectF)
            // The shared paint's colour is set on every call, so one item's colour never carries
            // over to the next.
            textPaint?.color = SELECT_TEXT_COLOR
        } else {
            normalPatch?.draw(canvas, rectF)
            textPaint?.color = NORMAL_TEXT_COLOR
        }

        if (!dotItem.tip.isNullOrBlank()) {
            textPaint?.let {
                // The baseline is placed upward from the rect bottom, past the padding, the
                // descent and a small extra offset, so descenders stay inside the padding.
                canvas.drawText(
                    dotItem.tip,
                    rectF.left + HORIZONTAL_PADDING,
                    rectF.bottom - VERTICAL_PADDING - it.descent() - TEXT_BASELINE_EXTRA_OFFSET,
                    it
                )
            }
        }
    }

    private val clickPoint = Point()
    private var lastClickTime: Long = 0

    private var touchSlop = 0
    /**
     * Clicks accepted less than 1000 ms after the last one are ignored.
     */
    private val timeGap = TimeUnit.SECONDS.toMillis(1)

    /**
     * This records whether the last DOWN hit a bubble or dot. onTouchEvent returns it for DOWN, so
     * later events in the gesture arrive here only when a tip was hit.
     */
    private var handleActionDown: Boolean = false
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            clickPoint.x = ev.x.toInt()
            clickPoint.y = ev.y.toInt()
            // Intercepting the DOWN takes the gesture from the seek bar only when the press lands
            // on a bubble or dot area. Otherwise the child keeps it.
            handleActionDown = showDot && checkPoint(clickPoint.x.toFloat(), clickPoint.y.toFloat())
            return handleActionDown
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            clickPoint.x = ev.x.toInt()
            clickPoint.y = ev.y.toInt()
            return handleActionDown
        }

        if (ev?.action == MotionEvent.ACTION_UP) {
            if (!showDot) {
                return false
            }

            val x = ev.x
            val y = ev.y

            // Euclidean distance from the DOWN point. For example, DOWN at (100, 50) and UP at
            // (103, 54) gives 5 px, which counts as a click if it is within touchSlop.
            val distance =
                sqrt((x - clickPoint.x) * (x - clickPoint.x) + (y - clickPoint.y).toDouble() * (y - clickPoint.y))

            if (distance <= touchSlop
                && System.currentTimeMillis() - lastClickTime >= timeGap
                && showDot
            ) {
                lastClickTime = System.currentTimeMillis()

                // The block runs only on a hit. It makes the hit item the single selected one,
                // reports its index and tip to the listener, and redraws.
                return checkPoint(x, y) {
                    dotItems?.forEachIndexed { index, dotItem ->
                        dotItem.isSelect = (it == index)
                        if (dotItem.isSelect) {
                            tipClickListener?.onTipClick(it, dotItem.tip)
                        }
                    }

                    invalidate()
                }
            }

        }
        return super.onTouchEvent(ev)
    }

    /**
     * Indices are scanned in order, and the first hit wins. When both lists exist, an index's
     * bubble and its dot area are both tested before moving on. The method returns whether
     * anything was hit.
     */
    private fun checkPoint(x: Float, y: Float, block: ((index: Int) -> Unit)? = null): Boolean {
        val rectFsNotEmpty = !rectFs.isNullOrEmpty()
        val dotCheckRectFsNotEmpty = !dotCheckRectFs.isNullOrEmpty()
        if (rectFsNotEmpty && dotCheckRectFsNotEmpty) {
            for (index in 0 until (rectFs?.size ?: 0)) {
                if (checkContainsPosition(rectFs, index, x, y)
                    || checkContainsPosition(dotCheckRectFs, index, x, y)
                ) {
                    block?.invoke(index)
                    return true
                }
            }
        } else if (rectFsNotEmpty) {
            for (index in 0 until (rectFs?.size ?: 0)) {
                if (checkContainsPosition(rectFs, index, x, y)) {
                    block?.invoke(index)
                    return true
                }
            }
        } else if (dotCheckRectFsNotEmpty) {
            for (index in 0 until (dotCheckRectFs?.size ?: 0)) {
                if (checkContainsPosition(dotCheckRectFs, index, x, y)) {
                    block?.invoke(index)
                    return true
                }
            }
        }

        return false
    }

    private fun checkContainsPosition(
        list: MutableList<RectF>?,
        index: Int,
        x: Float,
        y: Float
    ): Boolean {
        return (list?.get(index)?.contains(x, y)) ?: false
    }

    /**
     * Selects a step from outside the view. Unlike a tap, this does not call tipClickListener. It
     * does nothing while the dots are hidden or there are no items.
     */
    fun setCurrentSelectStep(currentStepIndex: Int) {
        if (!showDot) {
            return
        }

        if (dotItems.isNullOrEmpty()) {
            return
        }

        dotItems?.forEachIndexed { index, dotItem ->
            dotItem.isSelect = (index == currentStepIndex)
        }
        invalidate()
    }

    /**
     * This listener is called only from the tap path in onTouchEvent.
     */
    var tipClickListener: OnTipItemClickListener? = null
}
