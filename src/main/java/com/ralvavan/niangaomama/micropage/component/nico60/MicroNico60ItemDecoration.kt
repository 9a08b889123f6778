/*
 * Offsets grid cells so columns share the horizontal gap and every row except the last gets a
 * bottom gap of gapWidth.
 */
package com.ralvavan.niangaomama.micropage.component.nico60

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MicroNico60ItemDecoration(private val gapWidth:Int, private val spanCount:Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.adapter?.let { adapter ->
            val itCount = adapter.itemCount
            if(itCount > 0 && spanCount > 0) {
                val position = parent.getChildAdapterPosition(view)

                val gapWidthFloat = gapWidth / spanCount.toFloat()
                // Only columns 0 to 2 get side offsets. With gapWidth 30 and spanCount 3,
                // gapWidthFloat is 10: column 0 gets right 20, column 1 gets left and right 10,
                // and column 2 gets left 20, so each cell gives up 20.
                val itemPosition = position % spanCount
                when(itemPosition) {
                    0 ->  outRect.right = (gapWidthFloat * 2).toInt()
                    1 -> {
                        outRect.left = gapWidthFloat.toInt()
                        outRect.right = outRect.left
                    }
                    2 ->  outRect.left = (gapWidthFloat * 2).toInt()
                }

                // 最后一行不加底部间距
                when(itCount % spanCount) {
                    // With spanCount 3 and itCount 7, the remainder is 1 and positions 0 to 5 get
                    // the bottom gap while 6 does not. When itCount is not above spanCount, there
                    // is a single row and no cell gets one.
                    0 -> if(itCount > spanCount && position < itCount - spanCount) outRect.bottom = gapWidth
                    1 -> {
                        if(itCount > spanCount && position < itCount - 1) outRect.bottom = gapWidth
                    }
                    2 -> if(itCount > spanCount && position < itCount - 2) outRect.bottom = gapWidth
                }
            }

        }
    }
}
