/*
 * Draws a two-tab strip whose halves meet along a slanted, curved edge, and reports which half was
 * touched. onDraw rebuilds leftPath and rightPath from the current width, percent and selectRight,
 * fills them, and copies each shape into leftRegion and rightRegion. onDown hit-tests the touch
 * against those regions, fires the click callback and redraws when the selection flips.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.nicobox.R

class PathIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    /**
     * mInclination shifts the two arc boxes away from the split line, and radius sets their size.
     * swipeAngle is the sweep, in degrees, of each arc that forms the slanted edge.
     */
    private var mInclination = ScreenUtils.dp2px(4)
    private var radius = ScreenUtils.dp2px(10)
    private val swipeAngle = 80
    private val leftPaint = Paint()
    private val rightPaint = Paint()
    private var leftPath = Path()
    private var rightPath = Path()
    /**
     * nowClickRight is the side hit by the latest touch, and it is kept when a touch lands in
     * neither region. selectRight is the side drawn as selected.
     */
    private var nowClickRight = false
    private var selectRight = false
    private val gestureDetector: GestureDetector
    private val defaultSelectBgColor = Color.parseColor("#FFFFFF")
    private var selectBgColor = defaultSelectBgColor
    private var clickCallbacks: ((Boolean) -> Unit)? = null
    private var clickWhenInvalidate = false
    private var isOne = false
    /**
     * This is the fraction of the width where the split sits: 0.5 for two tabs and 1.0 in single
     * mode, where onDown also skips its redraw.
     */
    private var percent = 0.5f
    private var topRect = RectF()
    private var bottomRect = RectF()
    private var leftTopCornerRect = RectF()
    private var rightTopCornerRect = RectF()
    private var mCornerRadius = ScreenUtils.dp2px(8).toFloat()


    /**
     * The selected side gets the flat selectBgColor and the other side gets a horizontal gradient
     * across its own span. Both shaders are cleared first because a set shader would override the
     * plain colour. With width 400 and percent 0.5, halfWidth is 200, so the right gradient runs
     * from x 200 to 400.
     */
    private fun setColor() {
        leftPaint.shader = null
        rightPaint.shader = null
        if (selectRight) {
            val lgL = LinearGradient(
                0f, 0f, halfWidth.toFloat(), 0f,
                Color.parseColor("#FFE9cc"),
                Color.parseColor("#FFC880"), Shader.TileMode.CLAMP
            )
            leftPaint.shader = lgL
            rightPaint.color = selectBgColor
        } else {
            leftPaint.color = selectBgColor
            val lgR = LinearGradient(
                (width - halfWidth).toFloat(), 0f, width.toFloat(), 0f,
                Color.parseColor("#FFE9cc"),
                Color.parseColor("#FFC880"), Shader.TileMode.CLAMP
            )
            rightPaint.shader = lgR
        }
    }

    init {
        leftPaint.isAntiAlias = true
        leftPaint.style = Paint.Style.FILL
        leftPaint.strokeJoin = Paint.Join.ROUND
        leftPaint.strokeWidth = 5f
        rightPaint.isAntiAlias = true
        rightPaint.style = Paint.Style.FILL
        rightPaint.strokeJoin = Paint.Join.ROUND
        rightPaint.strokeWidth = 5f

        gestureDetector = GestureDetector(context, this)
        val array = context.obtainStyledAttributes(attrs, intArrayOf(R.attr.selectBgColor), defStyleAttr, 0)
        selectBgColor = array.getColor(0, defaultSelectBgColor)
        array.recycle()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The corner boxes are squares of side 2 * mCornerRadius in the two top corners. They are
        // rebuilt on layout because the right one depends on width.
        leftTopCornerRect = RectF(0f,0f, 2 * mCornerRadius, 2 * mCornerRadius)
        rightTopCornerRect = RectF(width - 2 * mCornerRadius,0f, width.toFloat(), 2 * mCornerRadius)
    }

    override fun onDraw(canvas: Canvas) {
        // halfWidth is recomputed on every draw, so a new percent from setOne takes effect on the
        // next invalidate.
        halfWidth = (width * percent).toInt()
        setColor()
        leftPath.reset()
        rightPath.reset()
        // Single mode builds only leftPath, as a rectangle with rounded top corners. rightPath
        // stays reset, so it draws nothing and its region is empty.
        if (isOne) {
            leftPath.apply {
                moveTo(0f, mCornerRadius)
                arcTo(leftTopCornerRect, 180f, 90f, false)
                lineTo(width - mCornerRadius, 0f)
                arcTo(rightTopCornerRect, 270f, 90f, false)
                lineTo(width.toFloat(), height.toFloat())
                lineTo(0f, height.toFloat())
                close()
            }
        }else if (!selectRight) {
            // With the left side selected, topRect sits just left of the split and bottomRect just
            // right of it, so the shared edge leans from upper left to lower right. For example,
            // with halfWidth 200, mInclination 12 and radius 30 px, topRect spans x 128 to 188 and
            // bottomRect spans x 212 to 272.
            topRect.apply {
                left = (halfWidth - mInclination - 2 * radius).toFloat()      // 左
                top = 0f                                     // 上
                right = (halfWidth - mInclination).toFloat()  // 右
                bottom = (2 * radius).toFloat()               // 下
            }
            bottomRect.apply {
                left = (halfWidth + mInclination).toFloat()                        // 左
                top = (height - 2 * radius).toFloat()                              // 上
                right = (halfWidth + mInclination + 2 * radius).toFloat()   // 右
                bottom = height.toFloat()                                          // 下
            }
            leftPath.apply {
                moveTo(0f, mCornerRadius)
                arcTo(leftTopCornerRect, 180f, 90f, false)
                // Each arcTo with forceMoveTo false first draws a straight line from the current
                // point to the arc start, so the two arcs and these joins together form the
                // dividing edge.
                arcTo(topRect, -90f, swipeAngle.toFloat(), false)
                arcTo(bottomRect, 90f + swipeAngle, -swipeAngle.toFloat(), false)
                lineTo(0f, height.toFloat())
                close()
            }

            rightPath.apply {
                // rightPath repeats the same two arcs as leftPath, so both shapes share one
                // dividing edge and meet without a gap.
                moveTo(width.toFloat(), mCornerRadius)
                arcTo(rightTopCornerRect, 0f, -90f, false)

                arcTo(topRect, -90f, swipeAngle.toFloat(), false)
                arcTo(bottomRect, 90f + swipeAngle, -swipeAngle.toFloat(), false)
                lineTo(width.toFloat(), height.toFloat())
                close()
            }

        } else {
            // This mirrors the branch above: the boxes swap sides of the split and the sweeps
            // reverse, so the edge leans the other way.
            topRect.apply {
                left = (halfWidth + mInclination).toFloat()                      // 左
                top = 0f                                   // 上
                right = (halfWidth + mInclination + 2 * radius).toFloat() // 右
                bottom = (2 * radius).toFloat()               // 下
            }
            bottomRect.apply {
                left = (halfWidth - mInclination - 2 * radius).toFloat()         // 左
                top = (height - 2 * radius).toFloat()                            // 上
                right = (halfWidth - mInclination).toFloat()                     // 右
                bottom = height.toFloat()                                        // 下
            }
            leftPath.apply {
                moveTo(0f, mCornerRadius)
                arcTo(leftTopCornerRect, 180f, 90f, false)
                arcTo(topRect, -90f, -swipeAngle.toFloat(), false)
                arcTo(bottomRect, 90f - swipeAngle, swipeAngle.toFloat(), false)
                lineTo(0f, height.toFloat())
                close()
            }

            rightPath.apply {
                moveTo(width.toFloat(), mCornerRadius)
                arcTo(rightTopCornerRect, 0f, -90f, false)
                arcTo(topRect, -90f, -swipeAngle.toFloat(), false)
                arcTo(bottomRect, 90f - swipeAngle, swipeAngle.toFloat(), false)
                lineTo(width.toFloat(), height.toFloat())
                close()
            }
        }
        // The regions are refreshed after each draw, so hit testing uses the last drawn shapes.
        // Before the first draw both regions are empty.
        canvas.drawPath(leftPath, leftPaint)
        setRegion(leftPath, leftRegion)
        canvas.drawPath(rightPath, rightPaint)
        setRegion(rightPath, rightRegion)
    }

    /**
     * Turning single mode on forces the right side to be selected and moves the split to the full
     * width. Turning it off only restores percent 0.5 and keeps the current selection.
     */
    fun setOne(one: Boolean) {
        isOne = one
        if (one) {
            selectRight = true
            percent = 1.0f
        } else {
            percent = 0.5f
        }
        invalidate()
    }

    private fun setRegion(path: Path, region: Region) {
        val rectF = RectF()
        path.computeBounds(rectF, true)
        // Region.setPath needs a clip region, so the path's own bounds are used, truncated to
        // whole pixels.
        region.setPath(path, Region(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt()))
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    fun setClickCallback(callback: (Boolean) -> Unit): PathIndicator {
        clickCallbacks = callback
        return this
    }

    fun setClickInvalidate(clickWhenInvalidate: Boolean) {
        this.clickWhenInvalidate = clickWhenInvalidate
    }
    private val leftRegion = Region()
    private val rightRegion = Region()
    /**
     * A touch in neither region keeps the previous nowClickRight, and the callback fires on every
     * down, even when the side does not change. The redraw happens only when the side flips
     * outside single mode. Returning false makes onTouchEvent return false for the down event, so
     * the view does not claim the gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        if (leftRegion.contains(e.x.toInt(), e.y.toInt())) {
            nowClickRight = false
        } else if (rightRegion.contains(e.x.toInt(), e.y.toInt())) {
            nowClickRight = true
        }
        clickCallbacks?.invoke(nowClickRight)
        if (nowClickRight != selectRight && percent != 1f) {
            invalidate()
        }
        selectRight = nowClickRight
        return false
    }

    /**
     * Both flags are updated so that a later tap on the same side is not treated as a change, and
     * the view always redraws.
     */
    fun seSelect(selectRight: Boolean) {
        nowClickRight = selectRight
        this.selectRight = selectRight
        invalidate()
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * This is the split's x coordinate in pixels. It is set at the start of each onDraw and read
     * by setColor.
     */
    private var halfWidth = 0
}
