/*
 * Adds the outer gap above the first row and below the last row of a grid with spanCount columns,
 * working out each row from the adapter position and the adapter's item count. Gaps between rows
 * are not set here, and other sides keep the offsets left by the superclass.
 */
package com.dorrotor.seriescourse.learn.state3.adapter

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R

open class SeriesLevel3ShowWorkItemDecoration constructor(
        private val spanCount: Int = 0
)  : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The default of 0 turns the decoration off, and this check also prevents the modulo by
        // zero further down.
        if(spanCount <= 0) {
            return
        }

        val position = parent.getChildAdapterPosition(view)

        //列表总数
        val itemCount = parent.adapter?.itemCount ?: 0

        val resources = view.context.resources
        val gapDimensionPixelOffset = getGapDimensionPixelOffset(resources)
        if(position < spanCount) {
            outRect.top = gapDimensionPixelOffset
        }

        // With 7 items in 2 columns the remainder is 1, so only position 6 gets the bottom gap;
        // with 6 items, positions 4 and 5 both get it.
        val lastRemainSize = itemCount % spanCount
        if (lastRemainSize == 0) {
            if (position >= itemCount - spanCount) {
                outRect.bottom = gapDimensionPixelOffset
            } else {
                outRect.bottom = 0
            }
        } else {
            if (position >= itemCount - lastRemainSize) {
                outRect.bottom = gapDimensionPixelOffset
            } else {
                outRect.bottom = 0
            }
        }
    }

    /**
     * Override to use a different gap; by default it is the same dimen the adapter uses for its
     * grid gap.
     */
    open fun getGapDimensionPixelOffset(resources: Resources): Int {
        return resources.getDimensionPixelOffset(R.dimen.series_level3_course_show_product_item_gap_width)
    }
}
