/*
 * Limits the list's height to the screen height minus 120dp. It does this by replacing the height
 * spec its parent passes with an AT_MOST spec.
 */
package com.ralvavan.fushi.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.utils.ScreenUtils

class SolidShopCarRecyclerView : RecyclerView {

    /**
     * Read once per instance, at construction time. If the screen is shorter than 120dp the value
     * is 0 or less, and onMeasure uses the parent's spec unchanged.
     */
    private var maxHeight: Int = (ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(120))

    private var minHeight: Int = (ScreenUtils.getScreenHeight() - ScreenUtils.dp2px(500))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        if (maxHeight > 0) {
            // AT_MOST lets the list wrap its content up to maxHeight, even when the parent asked
            // for an exact height.
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        } else {
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
