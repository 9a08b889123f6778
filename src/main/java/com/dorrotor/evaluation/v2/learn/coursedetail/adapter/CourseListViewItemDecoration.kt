/*
 * Sets each row's horizontal offsets from its adapter position.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.utils.ScreenUtils

/** Spacing of the horizontal course lists: 15dp at both ends, 10dp between rows. */
class CourseListViewItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.left = if (position == 0) ScreenUtils.dp2px(15) else 0
        // The last row gets 15dp on the right instead of the 10dp gap. With 3 items, positions 0
        // and 1 get 10dp and position 2 gets 15dp, and a lone item gets 15dp on both sides.
        outRect.right = if (position == count - 1) ScreenUtils.dp2px(15) else ScreenUtils.dp2px(10)
    }
}
