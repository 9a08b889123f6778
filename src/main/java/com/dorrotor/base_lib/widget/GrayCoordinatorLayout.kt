/*
 * Draws this coordinator layout and its children in grayscale once enableGrayTheme is called. That
 * method stores a paint whose color filter sets saturation to 0, then invalidates. draw and
 * dispatchDraw then render into a layer using that paint and restore it afterwards. No method here
 * clears the paint, so gray stays on for the life of the view.
 */
package com.dorrotor.base_lib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.coordinatorlayout.widget.CoordinatorLayout

class GrayCoordinatorLayout : CoordinatorLayout{
    private var mGrayPaint: Paint? = null

    constructor(context: Context) : super(context){
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
    }

    fun enableGrayTheme() {
        if (mGrayPaint == null) {
            mGrayPaint = Paint()
        }
        val cm = ColorMatrix()
        // 饱和度到0，即灰度化
        cm.setSaturation(0f)
        mGrayPaint?.setColorFilter(ColorMatrixColorFilter(cm))
        invalidate()
    }

    private val isGrayThemeEnable: Boolean
        private get() = mGrayPaint != null

    override fun draw(canvas: Canvas) {
        if (isGrayThemeEnable) {
            // Null bounds make the layer cover the whole canvas. The restore below pairs with this
            // save only because it checks the same condition.
            canvas.saveLayer(null, mGrayPaint, Canvas.ALL_SAVE_FLAG)
        }
        super.draw(canvas)
        if (isGrayThemeEnable) {
            canvas.restore()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (isGrayThemeEnable) {
            canvas.saveLayer(null, mGrayPaint, Canvas.ALL_SAVE_FLAG)
        }
        super.dispatchDraw(canvas)
        if (isGrayThemeEnable) {
            canvas.restore()
        }
    }
}
