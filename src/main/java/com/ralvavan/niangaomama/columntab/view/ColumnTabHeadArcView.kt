/*
 * Paints a translucent white circle that is anchored off the view's top-left corner. With the
 * view's own coordinates, the circle's center falls above and to the left of the view, so only a
 * rounded wedge shows in the top-left area.
 */
package com.ralvavan.niangaomama.columntab.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.dorrotor.base_lib.utils.ScreenUtils

class ColumnTabHeadArcView : View {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // 绘制扇形
        val paint = Paint()
        paint.color = Color.parseColor("#29ffffff")
        val rectF = RectF()
        rectF.set(
            -ScreenUtils.dp2pxFloat(240), -ScreenUtils.dp2pxFloat(240),
            ScreenUtils.dp2pxFloat(180), ScreenUtils.dp2pxFloat(180)
        )
        // The bounds span -240dp to 180dp on both axes, so the oval is a circle with a 210dp
        // radius centered at (-30dp, -30dp). A 360° sweep fills the whole disc, and only the part
        // inside the view's positive coordinates is visible.
        canvas?.drawArc(rectF, 0f, 360f, true, paint)
    }
}
