package com.ralvavan.artbox.learn.level2.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Art box level 2 course list: each row keeps the left and right gaps that the stage presenter
 * worked out for it, so the rows stay over their chapter backgrounds.
 */
class ArtBoxLevel2ContentItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val bean = (parent.adapter as? ArtBoxLevel2CourseListAdapter)?.relaList?.getOrNull(position) ?: return
        outRect.left = bean.leftGap
        outRect.right = bean.rightGap
    }
}
