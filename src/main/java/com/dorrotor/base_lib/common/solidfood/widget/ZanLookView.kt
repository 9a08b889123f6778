/*
 * Builds its two children in code: a 12dp square icon and a 10sp count text, centered vertically
 * in a row. Both are public vals, so callers set the icon, its selected state and the count
 * directly.
 */
package com.dorrotor.base_lib.common.solidfood.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrotor.base_lib.utils.ScreenUtils

/**
 * An icon and a count, for a recipe card's likes or views; the icon is selected when liked.
 */
class ZanLookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val ivIcon: ImageView = ImageView(context)
    val tvNum: TextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // dp2px converts 12dp to pixels for the current screen, used for both the width and the
        // height.
        val size = ScreenUtils.dp2px(12)
        addView(ivIcon, LayoutParams(size, size))
        tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        tvNum.setTextColor(Color.parseColor("#999999"))
        addView(tvNum, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }
}
