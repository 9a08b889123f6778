package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Gap between the cells of a record's image grid: every column but the last gets the gap on its
 * right, every row but the first gets it on top.
 */
class NineImageViewDecoration(private val gap: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position < 0) return
        outRect.right = if (position % span < span - 1) gap else 0
        outRect.top = if (position >= span) gap else 0
    }
}
