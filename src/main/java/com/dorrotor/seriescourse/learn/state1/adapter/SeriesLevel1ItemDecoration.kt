package com.dorrotor.seriescourse.learn.state1.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal stage list: a 20dp inset before the first stage and after the last, 10dp between.
 */
class SeriesLevel1ItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val density = view.resources.displayMetrics.density
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect.left = ((if (position == 0) 20 else 10) * density).toInt()
        outRect.right = if (position == itemCount - 1) (20 * density).toInt() else 0
    }
}
