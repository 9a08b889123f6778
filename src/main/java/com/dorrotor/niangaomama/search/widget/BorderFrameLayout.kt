/*
 * Draws hairline borders on top of a FrameLayout, along its right edge and bottom edge, using the
 * size recorded in onSizeChanged. Nothing is drawn unless hasBorder is true. The bottom line is
 * shortened by 12dp: at the left end when leftOrRight is true, otherwise at the right end.
 * setBorder sets the side flags and asks for a redraw.
 */
package com.dorrotor.niangaomama.search.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dorrotor.base_lib.utils.ScreenUtils

class BorderFrameLayout : FrameLayout {
    /**
     * Both stay 0 until the first onSizeChanged, so any line drawn before layout has zero length.
     */
    private var contentWidth = 0f
    private var contentHeight = 0f
    private var paint: Paint? = null
    var hasBorder = false
    var leftOrRight = false
    var hasBottom = false
    private var hasLeft = false
    private var hasTop = false
    private var hasRight = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // Anti-aliased 0.5px stroke, so the lines render as thin hairlines.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.setStrokeWidth(0.5f)
        paint!!.setColor(Color.parseColor("#aaA5ABCA"))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentWidth = w.toFloat()
        contentHeight = h.toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // hasBorder overrides the side flags. setBorder does not set hasBorder, so callers must
        // also turn it on.
        if (!hasBorder) return
        if (hasRight) {
            canvas?.drawLine(contentWidth, 0f, contentWidth, contentHeight, paint!!)
        }
        if (hasBottom) {
            // Example: with a width of 300px and 12dp = 36px, true draws from 36 to 300, and false
            // draws from 0 to 264.
            if (leftOrRight) {
                canvas?.drawLine(
                    ScreenUtils.dp2px(12).toFloat(),
                    contentHeight,
                    contentWidth,
                    contentHeight,
                    paint!!
                )
            } else {
                canvas?.drawLine(
                    0f,
                    contentHeight,
                    contentWidth - ScreenUtils.dp2px(12).toFloat(),
                    contentHeight,
                    paint!!
                )
            }
        }
    }

    fun setBorder(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        hasLeft = left
        hasTop = top
        hasRight = right
        hasBottom = bottom
        // invalidate schedules onDraw so the new flags take effect.
        invalidate()
    }
}
