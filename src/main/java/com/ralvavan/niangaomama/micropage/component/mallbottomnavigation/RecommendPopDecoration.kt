package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.utils.ScreenUtils

/**
 * The gaps of a drop-down grid of [count] tabs, four a row: each row but the last keeps 10dp
 * below it.
 */
class RecommendPopDecoration(private val count: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastRowStart = (count - 1) / COLUMNS * COLUMNS
        outRect.bottom = if (position in 0 until lastRowStart) ScreenUtils.dp2px(10) else 0
    }

    private companion object {
        const val COLUMNS = 4
    }
}
