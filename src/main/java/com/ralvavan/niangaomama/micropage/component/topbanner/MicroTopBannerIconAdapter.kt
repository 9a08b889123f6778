/*
 * Binds a fixed list of top banner icons into a RecyclerView and loads each image with Glide.
 * Clicks, click records and exposure tracking for each icon all go through the owning banner
 * adapter. Each icon's key is 1001000 plus its index.
 */
package com.ralvavan.niangaomama.micropage.component.topbanner

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.micropage.topbanner.MicroTopBannerIconBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.CollectionUtils
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
import com.ralvavan.nicobox.R

class MicroTopBannerIconAdapter(
    var context: Context,
    private val topBannerAdapter: MicroTopBannerAdapter,
    private val icons: List<MicroTopBannerIconBean>
) : RecyclerView.Adapter<MicroTopBannerIconVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicroTopBannerIconVH {
        return MicroTopBannerIconVH(LayoutInflater.from(context).inflate(R.layout.library_micro_layout_recycler_item_topbanner_icon, parent, false))
    }

    override fun getItemCount(): Int {
        return CollectionUtils.size(icons)
    }

    override fun onBindViewHolder(holder: MicroTopBannerIconVH, position: Int) {
        try {
            val bean = icons[position]
            // exposure position offset for top banner icons
            val exPosition = 1001000 + position
            Glide.with(holder.iv).load(bean.image).into(holder.iv)
            // A click first runs the shared image-click handling, then records the click under the
            // same key.
            RxHelper.clickViews({
                MicroNodeUtil.onMicroImageClick(topBannerAdapter, bean)
                topBannerAdapter.recordExViewClick(exPosition, holder.itemView)
            }, holder.iv)
            topBannerAdapter.initExposure(exPosition, bean, holder.itemView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
