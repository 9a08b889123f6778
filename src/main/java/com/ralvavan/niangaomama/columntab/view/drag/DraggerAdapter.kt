/*
 * Binds a list of tab names to a three-column vlayout grid and exposes that same list to the drag
 * callback. The callback reorders the list in place before notifying the move, and changeSelect
 * gives scaling feedback while an item is held.
 */
package com.ralvavan.niangaomama.columntab.view.drag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.utils.ScreenUtils
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemDragBinding

class DraggerAdapter constructor(val context: Context, private val showingTabs: List<String>) :
    DelegateAdapter.Adapter<DraggerHolder>() {
    private val layoutInflater: LayoutInflater
    /**
     * Cells are 9 dp apart horizontally. With auto-expand off, a short last row keeps the normal
     * cell width instead of stretching.
     */
    override fun onCreateLayoutHelper(): GridLayoutHelper {
        val gridLayoutHelper = GridLayoutHelper(3)
        gridLayoutHelper.setHGap(ScreenUtils.dp2px(9))
        gridLayoutHelper.setAutoExpand(false)
        return gridLayoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraggerHolder {
        return DraggerHolder(
            LibraryMicroLayoutRecyclerItemDragBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DraggerHolder, position: Int) {
        holder.bind.tabName.text = showingTabs[position]
    }

    override fun getItemCount(): Int {
        return showingTabs.size
    }

    /**
     * Returns the constructor list itself, not a copy, so swaps made through it change what
     * onBindViewHolder shows and what the dialog reads on confirm.
     */
    val dataList: List<String>
        get() = showingTabs

    /**
     * Grows the held cell to 110% over 100 ms and shrinks it back to 100% on release. A null
     * holder is ignored.
     */
    fun changeSelect(viewHolder: RecyclerView.ViewHolder?, select: Boolean) {
        if (viewHolder != null) {
            val view = viewHolder.itemView
            if (view != null) {
                if (select) {
                    view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(100).start()
                } else {
                    view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start()
                }
            }
        }
    }

    init {
        layoutInflater = LayoutInflater.from(context)
    }
}
