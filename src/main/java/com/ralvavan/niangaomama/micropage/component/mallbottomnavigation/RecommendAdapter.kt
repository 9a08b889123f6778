/*
 * Shows a row of session names as tabs in a RecyclerView and marks one selected tab with an
 * indicator and red text. setDataList stores the items and precomputes a pixel width per tab with
 * measureRvWidth. onBindViewHolder uses those widths when there are more than three items, and
 * otherwise splits the screen width evenly. A row click goes through updateSelect, which moves
 * selectIndex, rebinds the old and new rows, and passes the width list and new index to the
 * callback set by setItemClickListen.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.dimenToPx
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemRecommendBinding
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.AllGoodsBeanNotUse
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

class RecommendAdapter constructor(var context: Context) : RecyclerView.Adapter<RecommendVH>() {
    /**
     * Replaced only through setDataList, which also rebuilds mWidths, because onBindViewHolder
     * indexes mWidths by the same position.
     */
    var mData: List<AllGoodsBeanNotUse> = ArrayList<AllGoodsBeanNotUse>()
    var clickCallback: (widths: List<Int>, position: Int) -> Unit = { _, _ -> }
    /**
     * Starts at 0, so the first tab shows as selected before any click; lastIndex only remembers
     * the previous selection so updateSelect can rebind that row.
     */
    var selectIndex = 0
    var lastIndex = 0

    var mWidths: MutableList<Int> = ArrayList<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendVH {
        val inflaterBind =
            LibraryMicroLayoutRecyclerItemRecommendBinding.inflate(LayoutInflater.from(context), parent, false)
        return RecommendVH(inflaterBind)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecommendVH, position: Int) {
        holder.bind.tvDesc.text = mData[position].sessionName

        val layoutParams = holder.bind.flContainer.layoutParams

        // Up to three items share the screen width equally, for example 1080px / 3 = 360px each.
        // With more items each uses its measured width, and only the first shows emptySpace as a
        // leading gap.
        if (mData.size <= 3) {
            holder.bind.emptySpace.visibility = View.GONE
            layoutParams.width = ScreenUtils.getScreenWidth() / mData.size
        } else {
            layoutParams.width = mWidths[position]
            holder.bind.emptySpace.visibility = if (position == 0) View.VISIBLE else View.GONE
        }
        holder.bind.flContainer.layoutParams = layoutParams
        if (selectIndex == position) {
            holder.bind.ivIndicator.visibility = View.VISIBLE
            holder.bind.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.base_FF4F58))
        } else {
            holder.bind.ivIndicator.visibility = View.INVISIBLE
            holder.bind.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.base_656981))
        }
        // bindingAdapterPosition is read when the click happens rather than using the bound
        // position, so the index reflects any moves since binding.
        holder.itemView.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(view: View?) {
                updateSelect(holder.bindingAdapterPosition)
            }
        })
    }

    fun setDataList(data: List<AllGoodsBeanNotUse>) {
        mData = data
        mWidths.clear()
        mWidths = measureRvWidth(data, context)
    }

    private var isBigStyle: Boolean = false

    /**
     * Only changes the shared companion textSizeDp, which is 15dp or 14dp converted from px to dp,
     * so every adapter instance sees the new value.
     */
    fun setIsBigStyle(isBigStyle: Boolean) {
        this.isBigStyle = isBigStyle
        if (isBigStyle) {
            textSizeDp = ScreenUtils.px2dpFloat(dimenToPx(R.dimen.dimen_15dp))
        } else {
            textSizeDp = ScreenUtils.px2dpFloat(dimenToPx(R.dimen.dimen_14dp))
        }
    }

    fun setItemClickListen(callback1: (widths: List<Int>, position: Int) -> Unit) {
        clickCallback = callback1
    }

    fun updateSelect(select: Int) {
        lastIndex = selectIndex
        selectIndex = select
        // Both rows are notified so the old one loses its indicator and the new one gains it; when
        // both indexes are equal, that row is simply rebound twice.
        notifyItemChanged(lastIndex)
        notifyItemChanged(selectIndex)
        clickCallback.invoke(mWidths, selectIndex)
    }

    companion object {
        val space = dimenToPx(R.dimen.dimen_27dp).toInt()
        var textSizeDp = ScreenUtils.px2dpFloat(dimenToPx(R.dimen.dimen_15dp))
        private val dimen9 = dimenToPx(R.dimen.dimen_9dp).toInt()
        /**
         * Measures each sessionName with a new TextView's default paint and adds space. Only the
         * first entry also gets dimen9; for example, 100px of text at a density of 3 gives 100 +
         * 81 + 27 = 208px.
         */
        fun measureRvWidth(data: List<AllGoodsBeanNotUse>, context: Context): MutableList<Int> {
            var index = 0
            val textView = TextView(context)
            val textPaint = textView.paint
            val widths: MutableList<Int> = ArrayList<Int>()
            for (item in data) {
                val width = textPaint.measureText(item.sessionName).toInt()
                //前面就需要加9dp
                if (index == 0) {
                    widths.add(width + space + dimen9)
                } else {
                    widths.add(width + space)
                }
                index++
            }
            return widths
        }
    }
}
