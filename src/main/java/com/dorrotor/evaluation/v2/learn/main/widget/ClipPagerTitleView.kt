/*
 * Draws a tab title whose selected colour sweeps across it while the pager scrolls. The indicator
 * library calls onEnter and onLeave with a fraction, and these set the sweep side and
 * mClipPercent. onDraw then paints the whole text in textColor and repaints the clipped strip in
 * clipColor. onSelected and onDeselected do nothing, so the colour rests only on those fractions.
 */
package com.dorrotor.evaluation.v2.learn.main.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title drawn twice: whole in the text colour, then the part given by mClipPercent in the clip
 * colour, so the selected colour slides in while the pager scrolls.
 */
class ClipPagerTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), IPagerTitleView {

    /**
     * 16 sp converted with scaledDensity, so the text follows the user's font scale.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 16 * context.resources.displayMetrics.scaledDensity
    }
    private var textColor = 0
    private var clipColor = 0
    private var leftToRight = true

    var text: String = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var mClipPercent: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    fun setClipColor(color: Int) {
        clipColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Wraps the text's width and its descent-to-ascent height plus padding, then lets
        // resolveSize apply the parent's spec.
        val w = paint.measureText(text).toInt() + paddingLeft + paddingRight
        val fm = paint.fontMetrics
        val h = (fm.descent - fm.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val x = (width - paint.measureText(text)) / 2
        val fm = paint.fontMetrics
        // Ascent is negative, so subtracting both metrics from the height and halving it puts the
        // glyph box in the vertical middle.
        val y = (height - fm.descent - fm.ascent) / 2
        paint.color = textColor
        canvas.drawText(text, x, y, paint)
        val clipWidth = width * mClipPercent
        canvas.save()
        if (leftToRight) {
            canvas.clipRect(0f, 0f, clipWidth, height.toFloat())
        } else {
            canvas.clipRect(width - clipWidth, 0f, width.toFloat(), height.toFloat())
        }
        paint.color = clipColor
        canvas.drawText(text, x, y, paint)
        canvas.restore()
    }

    override fun onSelected(index: Int, totalCount: Int) {}

    override fun onDeselected(index: Int, totalCount: Int) {}

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        // Leaving flips the sweep side. With leavePercent 0.3, the clip colour still covers 0.7 of
        // the width, anchored on the side away from the scroll direction.
        this.leftToRight = !leftToRight
        mClipPercent = 1.0f - leavePercent
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        this.leftToRight = leftToRight
        mClipPercent = enterPercent
    }
}
