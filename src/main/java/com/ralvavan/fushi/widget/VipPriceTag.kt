/*
 * Wraps an inflated price-tag layout in a FrameLayout and exposes its price TextView for callers
 * to fill in.
 */
package com.ralvavan.fushi.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView

import com.ralvavan.nicobox.R

class VipPriceTag : FrameLayout {

    lateinit var tvPrice: TextView

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.fushi_widget_vip_price_tag, this)
        // Assigned during construction, so the lateinit field is set before any outside code can
        // read it.
        tvPrice = findViewById(R.id.tv_vip_price)
    }

    /**
     * Uses the system display metrics and truncates toward zero.
     */
    fun dp2px(dp: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics).toInt()
}
