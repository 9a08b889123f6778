/*
 * Draws a page indicator: a rounded pale track across the whole view with one small rounded bar
 * per page laid out horizontally on top. Call initChildView first, since it rebuilds the children
 * with every bar filled. setCurrentItem then keeps only the chosen bar filled and makes the rest
 * transparent so the track shows through. setCurrentItem casts every child to RCImageView, so only
 * children from initChildView may be present.
 */
package com.ralvavan.niangaomama.micropage.blackcardcenter.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.corner.RCImageView

class MicroMemberRightsSliderIndicatorView:LinearLayout {

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,-1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = HORIZONTAL
    }

    /**
     * selectWidth sets each bar's width, and radius sets the bar height (0.9 × radius) and the
     * corner sizes.
     */
    private val selectWidth = ScreenUtils.dp2px(12)
    private val radius = ScreenUtils.dp2px(4)
    private val mUnSelectColor = Color.parseColor("#FFDEB3")

    private val mSelectDrawable = ColorDrawable(Color.parseColor("#EDB86D"))
    private val mUnSelectDrawable = ColorDrawable(Color.TRANSPARENT)

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = mUnSelectColor
    }
    private var bgRectF: RectF? = null


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The track rectangle spans the full view and stays null until the first size change, so
        // nothing is drawn before layout.
        bgRectF = RectF(0F,0F,w.toFloat(),h.toFloat())
    }

    override fun dispatchDraw(canvas: Canvas?) {
        // rounded track behind the indicator items
        bgRectF?.let {
            // The track is drawn before super.dispatchDraw so it sits behind the bars.
            canvas?.drawRoundRect(it,radius*0.5f,radius*0.5f,mPaint)
        }
        super.dispatchDraw(canvas)

    }

    fun initChildView(size:Int) {
        removeAllViews()
        for(i in 0 until size){
            val childView = RCImageView(context)
            // If dp2px(4) returns 12, each bar is 10 px tall (10.8 truncated) with a corner radius
            // of 6.
            val params =  LinearLayout.LayoutParams(selectWidth,(radius*0.9f).toInt())
            childView.setRadius(radius / 2)
            childView.setImageDrawable(mSelectDrawable)
            childView.layoutParams = params
            addView(childView)
        }
    }


    /**
     * An index outside 0 until childCount leaves every bar transparent.
     */
    fun setCurrentItem(index:Int) {
        val size = childCount
        for(i in 0 until size){
            val childView = getChildAt(i) as RCImageView
            if(index==i){
                childView.setImageDrawable(mSelectDrawable)
            }else{
                childView.setImageDrawable(mUnSelectDrawable)
            }
        }
    }
}
