/*
 * A constraint layout whose height is derived from its measured width, at a width to height ratio
 * of 109 to 200.
 */
package com.ralvavan.fushi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class RecommendGoodViewGroup : ConstraintLayout {

    constructor(context: Context): this(context, null)

    constructor(context: Context, attribute: AttributeSet?): this(context, attribute, 0)

    constructor(context: Context, attribute: AttributeSet?, defStyleAttri: Int): super(context, attribute, defStyleAttri)


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val weightSize = measuredWidth
        //宽高比为 109：200
        val height = ((weightSize * 200) * 1f / 109).toInt()
        setMeasuredDimension(weightSize, height)
    }
}
