/*
 * Shows a single bottom row under a goods list, and infoData.bottomType chooses which sections it
 * shows. setEndType writes a new bottomType into the InfoData object passed to the constructor, so
 * every holder of that object sees the change. The row's look changes only on its next bind. The
 * view type comes from HomePageNavBarDataCallback, read and cached the same way
 * FootLoadMoreAdapter reads its own.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutRecyclerItemGoodsbottomBinding
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.ralvavan.nicobox.R

class GoodsBottomAdapter(
    var context1: Context,
    infoData: InfoData,
    var navBarBean: MicroNavBarBean
) : BaseMicroAdapter<MicroNavBarBean, GoodsBottomHolder>(
    context1,
    navBarBean
) {
    /**
     * Cached view type; 0 means it has not been read yet.
     */
    var itemType = 0
    /**
     * Same object the caller passed in, not a copy, so setEndType mutates the caller's data.
     */
    var infoData: InfoData

    init {
        this.infoData = infoData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsBottomHolder {
        val binding: LibraryMicroLayoutRecyclerItemGoodsbottomBinding =
            LibraryMicroLayoutRecyclerItemGoodsbottomBinding.inflate(
                LayoutInflater.from(context1), parent, false
            )
        return GoodsBottomHolder(binding)
    }

    override fun onBindViewHolder(holder: GoodsBottomHolder, position: Int) {
        // bottomType 5 shows linNo and hides the type, recommend and top sections. Other values
        // show linType and linTop with grey tips. Views a branch does not touch keep whatever the layout or
        // an earlier bind left.
        if (infoData.bottomType != 5) {
            holder.bind.bottomContainer.setBackgroundColor(Color.parseColor("#FFFFFF"))
            holder.bind.linType.visibility = View.VISIBLE
            holder.bind.linNo.visibility = View.GONE
            holder.bind.linTop.visibility = View.VISIBLE
            holder.bind.linRecommend.visibility = View.GONE
            holder.bind.noMoreTip.setTextColor(
                ContextCompat.getColor(
                    context1,
                    R.color.base_999999
                )
            )
            holder.bind.noMoreTip1.setTextColor(
                ContextCompat.getColor(
                    context1,
                    R.color.base_999999
                )
            )
        } else {
            holder.bind.bottomContainer.setBackgroundColor(Color.parseColor("#ffffff"))
            holder.bind.linNo.visibility = View.VISIBLE
            holder.bind.linType.visibility = View.GONE
            holder.bind.linRecommend.visibility = View.GONE
            holder.bind.linTop.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * No notify call here; the caller must trigger a rebind, or the row keeps the look of the old
     * bottomType.
     */
    fun setEndType(endType: Int) {
        infoData.bottomType = endType
    }

    /**
     * While HomePageNavBarDataCallback.viewType is 0, the cache stays empty and the value is read
     * again on each call.
     */
    override fun getItemViewType(position: Int): Int {
        if (itemType == 0) {
            itemType = HomePageNavBarDataCallback.viewType
        }
        return itemType
    }
}
