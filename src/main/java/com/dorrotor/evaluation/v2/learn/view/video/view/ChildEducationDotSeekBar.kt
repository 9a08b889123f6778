/*
 * Extends NicoDotSeekBar so that progressDrawableRadius can be read from styled attributes, and
 * lays out one square dot rectangle per dot item. Rectangles are built lazily, once, after layout
 * gives the view a size.
 */
package com.dorrotor.evaluation.v2.learn.view.video.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import com.ralvavan.nicobox.R
import dyp.com.library.view.NicoDotSeekBar

class ChildEducationDotSeekBar : NicoDotSeekBar {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(
                R.attr.bgColor,
                R.attr.dotOverLay,
                R.attr.dotRadius,
                R.attr.needChangeDotColor,
                R.attr.progressColor,
                R.attr.progressDrawableRadius,
            )
        )

        // Index 5 is the position of R.attr.progressDrawableRadius in the array above. When the
        // attribute is missing, the value the superclass already set is kept.
        progressDrawableRadius = typedArray.getDimensionPixelOffset(5, progressDrawableRadius)

        typedArray.recycle()
    }

    override fun initOvalRectFs() {
        // The rects are computed only once: while rectFs holds entries, nothing is recomputed. A
        // zero width or height defers the work until after layout.
        if (showDot && width > 0 && height > 0 && rectFs.isEmpty() && dotItems.isNotEmpty()) {
            val centerY: Float = height * 1f / 2
            dotItems.forEach {

                // dots outside the [0, 1] progress range are skipped
                if (it.progress > 1F ) {
                    return@forEach
                } else if (it.progress < 0F) {
                    return@forEach
                }

                RectF().apply {
                    // Progress is mapped across width minus progressDrawableRadius, then shifted
                    // by half that radius. For example, width 1000, radius 20 and progress 0.5
                    // give 0.5 * 980 + 10 = 500.
                    val centerX: Float =
                        it.progress * (width - progressDrawableRadius) + progressDrawableRadius / 2
                    left = centerX - dotRadius
                    top = centerY - dotRadius
                    right = centerX + dotRadius
                    bottom = centerY + dotRadius
                    rectFs.add(this)
                }

            }
        }
    }
}
