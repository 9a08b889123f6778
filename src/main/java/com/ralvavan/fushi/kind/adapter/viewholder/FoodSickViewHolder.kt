/*
 * Shows one titled section of sick items in a nested four-column grid. The constructor sets the
 * title, grid, adapter and item spacing. updateDataList stores the row count that the spacing
 * decoration uses to find the last row, then hands the list to the adapter.
 */
package com.ralvavan.fushi.kind.adapter.viewholder

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.fushi.home.food.bottom.data.SickItemBean
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView
import com.ralvavan.fushi.kind.adapter.item.FoodSickItemAdapter

import com.dorrotor.base_lib.utils.ScreenUtils

/**
 * tagName becomes the section title; view supplies the title text and the inner RecyclerView.
 */
class FoodSickViewHolder(view: BaseItemView, tagName: String) : RecyclerView.ViewHolder(view) {
    private val foodSickItemAdapter: FoodSickItemAdapter
    @JvmField
    var rowCount = 0

    init {
        this.foodSickItemAdapter = FoodSickItemAdapter(view.getContext())
        view.getTopText().setText(tagName)
        val gridLayoutManager = GridLayoutManager(itemView.context, 4)
        view.getContentRecycler().setLayoutManager(gridLayoutManager)
        view.getContentRecycler().setAdapter(foodSickItemAdapter)
        view.getContentRecycler().addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                var top = 0
                // Computes the item's 1-based row: position 5 gives p 6, and 6/4 = 1 plus a
                // remainder makes row 2.
                val p = Integer.valueOf(parent.getChildLayoutPosition(view) + 1)
                var index = (p / 4).toInt()
                if (p % 4 > 0) {
                    index++
                }
                // Only the first row gets top space. Later rows rely on the previous row's 24 dp
                // bottom gap.
                if (index == 1) {
                    top = 24
                } else {
                    top = 0
                }
                var bottom = 24
                // The last row gets 40 dp instead of 24. With rowCount 0, no row matches.
                if (index == rowCount) {
                    bottom = 40
                }
                // Calls Rect.set with left and right at 0; top and bottom are dp values turned
                // into pixels.
                outRect[0, getPxFromDp(top), getPxFromDp(0)] = getPxFromDp(bottom)
            }
        })
    }

    fun updateDataList(dataList: List<SickItemBean>) {
        if (dataList.isEmpty()) {
            rowCount = 0
        } else {
            // Rounds up: 4 items give 1 row and 5 give 2, matching the decoration.
            rowCount = (dataList.size / 4)
            if (dataList.size % 4 > 0) {
                rowCount++
            }
        }
        // rowCount is updated first, so layout triggered by the new data sees the matching count.
        foodSickItemAdapter.updateDataList(dataList)
    }

    fun getPxFromDp(dp: Int): Int {
        return ScreenUtils.dip2px(itemView.context, dp)
    }
}
