/*
 * Sets per-item offsets for a flash-sale session grid in a RecyclerView. Items the session marks
 * as one-column get equal side margins and a bottom gap. Other items alternate between left and
 * right cells, and the parity test depends on oneColumnCount so that the item at position
 * oneColumnCount always gets left-cell offsets.
 */
package com.ralvavan.niangaomama.micropage.component.limittimetobuy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.utils.dimenToPx
import com.ralvavan.nicobox.R

/**
 * 限时秒杀场次的商品间隙
 */
class MicroLTBSessionDecoration (var session: MicroLTBSessionBean):RecyclerView.ItemDecoration(){
    /**
     * Outer gap on the screen edge of every item, in whole pixels.
     */
    private val sideMargin = dimenToPx(R.dimen.dimen_12dp).toInt()
    /**
     * Gap below every item; half of it is also used on each inner side of a two-column pair, so
     * the columns sit one full gap apart.
     */
    private val bottomMargin = dimenToPx(R.dimen.dimen_8dp).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapterPosition = parent.getChildAdapterPosition(view)
        // Full-width item: equal side margins on both edges.
        if (session.isOneColumn(adapterPosition)){
            outRect.left = sideMargin
            outRect.top = 0 //目前强制0
            outRect.right = sideMargin
            outRect.bottom = bottomMargin
        }else{
            // With oneColumnCount even, even positions are left cells; for example, with 2
            // one-column items, position 2 is left and position 3 is right.
            if (session.oneColumnCount % 2 == 0){
                if (adapterPosition % 2 == 0){
                    outRect.left = sideMargin
                    outRect.top = 0 //目前强制0
                    outRect.right = bottomMargin/2
                    outRect.bottom = bottomMargin
                }else{
                    outRect.left = bottomMargin/2
                    outRect.top = 0
                    outRect.right = sideMargin
                    outRect.bottom = bottomMargin
                }

            }else{
                // With oneColumnCount odd, odd positions are left cells; for example, with 3
                // one-column items, position 3 is left and position 4 is right.
                if (adapterPosition % 2 != 0){
                    outRect.left = sideMargin
                    outRect.top = 0
                    outRect.right = bottomMargin/2
                    outRect.bottom = bottomMargin
                }else{
                    outRect.left = bottomMargin/2
                    outRect.top = 0
                    outRect.right = sideMargin
                    outRect.bottom = bottomMargin
                }
            }
        }

    }
}
