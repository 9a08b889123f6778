/*
 * Draws the span's drawable at a vertical offset chosen from the alignment value: bottom-aligned
 * by default, raised by the font descent for baseline, or centered between top and bottom for 101.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import com.dorrotor.base_lib.base.BaseApplication
import com.ralvavan.nicobox.R

class AlignCenterImageSpan(context: Context, bitmap: Bitmap, verticalAlignment: Int) :
    ImageSpan(context, bitmap, verticalAlignment) {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable: Drawable = drawable
        // Save and restore bracket the translate, so later drawing on this canvas is not shifted.
        canvas.save()
        var transY: Int = bottom - drawable.bounds.bottom //默认底部对齐
        if (mVerticalAlignment == DynamicDrawableSpan.ALIGN_BASELINE) { //基于基线对齐
            transY -= paint.fontMetricsInt.descent
        } else if (mVerticalAlignment == 101) { //居中对齐
            // Example: top 0, bottom 40 and drawable height 20 give 0 + 20 - 10 = 10, plus the
            // dimen_0_5dp pixel offset.
            transY =
                (top + (bottom - top) / 2 - drawable.bounds.height() / 2) + BaseApplication.get().applicationContext.resources.getDimensionPixelSize(
                    R.dimen.dimen_0_5dp
                )
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
