package com.dorrotor.base_lib.utils

import android.graphics.drawable.GradientDrawable

/**
 * A rounded rectangle filled with color, with a stroke of strokeWidth px in strokeColor (none when
 * the width is 0), corners of radius px.
 */
fun getDrawable(color: Int, strokeColor: Int, strokeWidth: Int, radius: Int): GradientDrawable {
    val drawable = GradientDrawable()
    drawable.shape = GradientDrawable.RECTANGLE
    drawable.setColor(color)
    if (strokeWidth > 0) {
        drawable.setStroke(strokeWidth, strokeColor)
    }
    drawable.cornerRadius = radius.toFloat()
    return drawable
}
