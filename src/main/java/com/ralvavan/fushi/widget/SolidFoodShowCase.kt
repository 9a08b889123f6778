/*
 * Draws a status overlay on top of a rounded image view. Callers pick a state with
 * setShowCaseStatus, which stores the state and stock count, measures the label text and triggers
 * a redraw. onDrawForeground then paints either a sold-out bitmap in the top-left square or a dark
 * band along the bottom with a centred "only N left" label. NORMAL draws nothing extra.
 */
package com.ralvavan.fushi.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue

import com.dorrotor.base_lib.widget.corner.RCImageView
import com.ralvavan.nicobox.R

class SolidFoodShowCase : RCImageView {

    private val textPaint: Paint = Paint().apply {
        this.textSize = dp2px(12f)
        this.color = Color.parseColor("#FFFFFF")
        this.isAntiAlias = true
    }

    private val textBgPaint: Paint = Paint().apply {
        this.color = Color.parseColor("#88000000")
        this.isAntiAlias = true
    }

    private val stockDescRect = Rect()

    private val stockDesc: String
        get() = "仅剩${stockNum}件"


    /**
     * Decoded once when the view is constructed and reused for every SOLD_OUT draw.
     */
    private val soldOutBitmap: Bitmap =
        BitmapFactory.decodeResource(resources, R.drawable.fushi_supermarket_dialog_showcase_sold_out)
    private val soldOutPaint: Paint = Paint()


    var status: Int = NORMAL

    private var stockNum = 0

    private val soldOutPadding = dp2px(4.5f)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(
        context,
        attributeSet
    )

    constructor(context: Context, attributeSet: AttributeSet?, defAttr: Int) : super(
        context,
        attributeSet,
        defAttr
    )

    override fun onDrawForeground(canvas: Canvas?) {
        super.onDrawForeground(canvas)
        when (status) {
            SOLD_OUT -> {
                // The bitmap is scaled into a square whose side is the view height minus twice the
                // padding. For example, a 300px-high view at density 3 gives 13.5..286.5 on both
                // axes, whatever the view's width.
                canvas?.drawBitmap(
                    soldOutBitmap,
                    null,
                    RectF(
                        soldOutPadding,
                        soldOutPadding,
                        measuredHeight - soldOutPadding,
                        measuredHeight - soldOutPadding
                    ),
                    soldOutPaint
                )
            }
            STOCK_LESS -> {
                // Integer division centres the measured text horizontally. For example, width 300
                // and text width 101 gives 150 - 50 = 100.
                val x = measuredWidth / 2 - stockDescRect.width() / 2
                val textHeight = stockDescRect.height() + dp2px(4f)
                // Puts the baseline so the text is vertically centred in a band textHeight tall at
                // the bottom of the view. For example, a 16px text height plus 12px (4dp at
                // density 3) gives textHeight 28, so the band spans 272..300 in a 300px view.
                val y = textHeight / 2 + (textPaint.descent() - textPaint.ascent()) / 2 - textPaint.descent() + measuredHeight - textHeight
                // The background also reaches up by soldOutPadding. In that example it is 300 - 28
                // - 13.5 = 258.5, truncated to 258.
                val bgTop = measuredHeight - textHeight.toInt() - soldOutPadding
                canvas?.drawRect(
                    Rect(0, bgTop.toInt(), measuredWidth, measuredHeight ),
                    textBgPaint
                )
                canvas?.drawText(
                    stockDesc, x.toFloat(), y, textPaint
                )
            }
        }
    }

    fun setShowCaseStatus(status: Int, stockNum: Int = 0) {
        this.status = status
        this.stockNum = stockNum
        // The bounds are only remeasured for a positive count. Otherwise stockDescRect keeps
        // whatever it last held.
        if (stockNum > 0) {
            textPaint.getTextBounds(stockDesc, 0, stockDesc.length, stockDescRect)
        }
        invalidate()
    }

    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics
        )
    }

    companion object {
        const val NORMAL = 0
        const val SOLD_OUT = 1
        const val STOCK_LESS = 2
    }
}
