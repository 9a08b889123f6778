/*
 * Sets the left and right spacing of each item in a RecyclerView whose items share one content
 * width. The first item gets a side margin on its left, every later item gets a fixed gap on its
 * left, and the last item gets the side margin on its right. The side margin is the room left
 * after all items and gaps, split in half, and getItemOffsets works it out once from the
 * device-dependent dimensions.
 */
package com.ralvavan.artbox.learn.level1.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

/**作品分割线**/
class ArtBoxLevel1ItemDecoration : RecyclerView.ItemDecoration() {

    private var sideGap = 0 // 左右边距间距
    private var itemGap = 0 // item之间的间距


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val itemCount = parent.adapter?.itemCount ?: 0 // 总数量
        if(itemCount > 0){ // 有元素才去处理
            // A zero margin means it has not been worked out yet. Because it is then raised to at
            // least 100, it is computed only once, and later changes in width or item count are
            // not reflected. For example, a width of 1080 with 3 items 300 wide and gaps of 20
            // gives (1080 - 900 - 40) / 2 = 70, which is raised to 100.
            if(sideGap == 0){
                itemGap = getContentGapWidth()
                sideGap = (parent.width - getContentWidth() * itemCount - itemGap * (itemCount - 1)) / 2
                if(sideGap < 100) {
                    sideGap = 100
                }
            }
            val position = parent.getChildAdapterPosition(view) // item位置。data的index
            if(position == 0){
                outRect.left = sideGap
            }
            // A view with no adapter position (-1) matches none of these checks and gets no
            // offsets.
            if(position > 0 && position <= (itemCount - 1)){
                outRect.left = itemGap
            }
            // With a single item, position 0 is also the last, so it gets the side margin on both
            // sides.
            if(position == (itemCount - 1)){
                outRect.right = sideGap
            }
        }
    }

    private fun getContentWidth(): Int {
        return if (isPadDevice()) {
            BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.dimen_172dp)
        } else {
            BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_main_level1_item_lock_image_width)
        }
    }

    private fun getContentGapWidth(): Int {
        return if (isPadDevice()) {
            BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.dimen_1dp)
        } else {
            BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_main_level1_item_pad_gap_width)
        }
    }
}
