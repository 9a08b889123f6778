/*
 * Defines one ingredient row, a vertical layout that inflates its item layout into itself. It
 * exposes the food name, weight, bottom divider and arrow container so the list that owns it can
 * fill them. The three-argument constructor does all the work, so rows created in code through the
 * one-argument constructor get the same children.
 */
package com.ralvavan.fushi.detail.widiget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.dorrotor.base_lib.exposure.view.ExLinearLayout
import com.ralvavan.nicobox.R

class ManifestItemView : ExLinearLayout {
    val tvFoodName: TextView
    val tvFoodWeight: TextView
    val viewBottomLine: View
    val flArrow: FrameLayout

    //构造函数
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL

        // Inflating with this as the root attaches the layout's views as children of this row,
        // which the lookups below rely on.
        inflate(getContext(), R.layout.fushi_widget_manifest_item, this)
        tvFoodName = findViewById(R.id.tv_food_name)
        tvFoodWeight = findViewById(R.id.tv_food_weight)
        viewBottomLine = findViewById(R.id.view_bottom_divider)
        flArrow = findViewById(R.id.fl_food_good_page)
    }
}
