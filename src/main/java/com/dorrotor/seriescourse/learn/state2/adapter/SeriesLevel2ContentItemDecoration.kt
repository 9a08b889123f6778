/*
 * Sets only the outer gaps, taken from dimension resources, with pad or phone sizes chosen by
 * isPadDevice. Items between the ends get no offset, and a single item gets both gaps.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

/**
 * Horizontal level 2 list: the content gap before the first item and after the last, phone and pad
 * sizes apart.
 */
class SeriesLevel2ContentItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val resources = view.resources
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // A view not yet bound has position -1, which matches neither end unless itemCount is 0.
        // In that case -1 equals 0 - 1, so a right gap is set.
        if (position == 0) {
            outRect.left = resources.getDimensionPixelOffset(
                if (isPadDevice()) R.dimen.series_level2_item_content_pad_left_gap else R.dimen.series_level2_item_content_left_gap)
        }
        if (position == itemCount - 1) {
            outRect.right = resources.getDimensionPixelOffset(
                if (isPadDevice()) R.dimen.series_level2_item_content_pad_right_gap else R.dimen.series_level2_item_content_right_gap)
        }
    }
}
