/*
 * Draws a horizontal pill-shaped progress bar: a rounded rectangle filling the view as background,
 * and a filled bar from the left edge whose width is progress times the view width. Colors come
 * from two styled attributes at construction. setProgress later replaces the progress value and
 * the bar color and asks for a redraw. onDraw sets the corner radius to half the height, then
 * draws a circular segment for bars no wider than that radius and a rounded rectangle for wider
 * ones, all with one shared Paint.
 */
package com.ralvavan.artbox.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.ralvavan.nicobox.R

import kotlin.math.acos

class ArtBoxLevel1ProgressView : View {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private lateinit var mPaint: Paint
    private lateinit var bgRectF: RectF
    private lateinit var progressRectF: RectF

    /**半径*/
    private var radius = 0f

    /**进度 0-1*/
    private var progress = 0f

    private var bgColor = Color.WHITE
    private var progressColor = Color.BLACK


    /**
     * The TypedArray indexes follow the order of the attribute array, so bgColor reads index 0 and
     * progressColor reads index 1. When attrs is null, the white and black defaults stay.
     */
    private fun init(context: Context?, attrs: AttributeSet?) {
        context?.let { c ->
            attrs?.let { a ->
                val array = c.obtainStyledAttributes(
                    a,
                    intArrayOf(R.attr.artbox_bgColor, R.attr.artbox_progressColor)
                )
                progressColor = array.getColor(1, progressColor)
                bgColor = array.getColor(0, bgColor)
                array.recycle()
            }
        }
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint.style = Paint.Style.FILL
        bgRectF = RectF()
        progressRectF = RectF()
    }

    /**设置进度*/
    fun setProgress(progress: Float, progressColor: Int) {
        this.progressColor = progressColor
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return

        //绘制背景
        if (bgRectF.right != width.toFloat() || bgRectF.bottom != height.toFloat()) {
            bgRectF.left = 0f
            bgRectF.top = 0f
            bgRectF.right = width.toFloat()
            bgRectF.bottom = height.toFloat()
        }
        if (radius != height.toFloat() / 2) {
            radius = height.toFloat() / 2
        }
        canvas?.let { c ->
            c.drawRoundRect(bgRectF, radius, radius, getPaint(bgColor))
        }

        if (progress > 0) {
            // Values above 1 are clamped in the stored field itself, so the bar never grows past
            // the view width. Zero or negative progress draws only the background.
            if (progress > 1) {
                progress = 1f
            }
            val progressWidth = width * progress
            if (progressWidth > 0f && progressWidth <= radius) {//绘制左侧弧形(左圆角)
                drawLeftArc(canvas, progressWidth)
            } else {//绘制矩形（左圆角）
                drawRoundRect(canvas, progressWidth)
            }
        }
    }


    private fun drawLeftArc(canvas: Canvas?, progressWidth: Float) {
        progressRectF.left = 0f
        progressRectF.top = 0f
        progressRectF.right = radius * 2
        progressRectF.bottom = height.toFloat()

        // Because radius is height / 2, progressRectF is a circle of diameter height, and cosA is
        // the cosine of the half-angle whose chord lies at x = progressWidth. Example: height 40
        // gives radius 20, and progressWidth 10 gives cosA 0.5 and an angle of 60. The arc then
        // runs from 120 to 240 degrees, and with useCenter false it fills the segment left of the
        // chord at x = 10.
        val cosA = (radius - progressWidth) / radius

        //计算角度
        val angle = if (cosA <= 0) {
            90.0
        } else {
            Math.toDegrees(
                acos(cosA).toDouble()
            )
        }

        canvas?.let { c ->
            c.drawArc(
                progressRectF,
                (180 - angle).toFloat(),
                (angle * 2).toFloat(),
                false,
                getPaint(progressColor)
            )
        }
    }


    private fun drawRoundRect(canvas: Canvas?, progressWidth: Float) {
        progressRectF.left = 0f
        progressRectF.top = 0f
        progressRectF.right = progressWidth
        progressRectF.bottom = height.toFloat()
        canvas?.let { c ->
            c.drawRoundRect(
                progressRectF,
                radius,
                radius,
                getPaint(progressColor)
            )
        }
    }

    /**
     * Recolors and returns the single shared paint, so each draw must fetch it right before
     * drawing.
     */
    private fun getPaint(color: Int): Paint {
        mPaint.color = color
        return mPaint
    }

}
