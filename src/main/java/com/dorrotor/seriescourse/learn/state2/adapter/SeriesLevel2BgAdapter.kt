/*
 * Binds a list of SeriesLevel2BgItemBean rows into chapter backgrounds, choosing pad or phone
 * layouts and dimensions through isPadDevice. setData swaps the list and redraws every row. Each
 * bind sets the background, the two images, the left shadow and the trailing gap, then sizes the
 * row and, on pads, the second image. itemHeight is read at bind time, so it must be set before
 * data is bound for the pad sizing to take effect.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

class SeriesLevel2BgAdapter(private val context: Context) :
    RecyclerView.Adapter<SeriesLevel2BgViewHolder>() {
    private var bgItems: List<SeriesLevel2BgItemBean>? = null
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Width of the first image plus the second image's right margin, read once at construction;
     * the pad cap below subtracts it from the row width.
     */
    private val image1Width = context.resources.getDimensionPixelOffset(
        if (isPadDevice()) R.dimen.series_level2_item_bg_pad_image1_width else R.dimen.series_level2_item_bg_image1_width
    ) + context.resources.getDimensionPixelOffset(
        if (isPadDevice()) R.dimen.series_level2_item_bg_image2_pad_margin_right else R.dimen.series_level2_item_bg_image2_margin_right
    )
    /**
     * Set by the caller; while it stays 0, the second image keeps its layout width on pads.
     */
    var itemHeight: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesLevel2BgViewHolder {
        val layoutId = if (isPadDevice()) R.layout.series_level2_bg_pad_item else R.layout.series_level2_bg_item
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return SeriesLevel2BgViewHolder(view)
    }

    override fun getItemCount(): Int = bgItems?.size ?: 0

    override fun onBindViewHolder(holder: SeriesLevel2BgViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.itemView.setBackgroundResource(item.bgResId)
        holder.iv1.setBackgroundResource(item.imageItem.iv1ResId)
        holder.iv2.setBackgroundResource(item.imageItem.iv2ResId)
        val layoutParams = holder.iv1.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = item.iv1MarginLeft
        holder.iv1.layoutParams = layoutParams
        // A positive left margin marks the first row, which gets no shadow.
        val isFirst = item.iv1MarginLeft > 0
        holder.shadow.visibility = if (isFirst) View.GONE else View.VISIBLE
        if (!isFirst) {
            holder.shadow.setBackgroundResource(item.shadowResId)
        }
        var width = 0
        // A lone row is at least screen-wide: item.width 1200 on a 1080 screen widens the view to
        // 1200, while 900 leaves the layout width alone and uses 1080 only for the pad cap.
        if (itemCount == 1) {
            if (item.width > screenWidth) {
                width = item.width
                holder.itemView.layoutParams.width = width
            } else {
                width = screenWidth
            }
        } else if (item.width > 0) {
            width = item.width
            holder.itemView.layoutParams.width = width
        }
        // On pads the second image is as wide as the item height, capped by the space left beside the first image
        if (isPadDevice()) {
            var iv2Width = itemHeight
            if (iv2Width > 0) {
                // For example, itemHeight 300, width 800 and image1Width 600 give an iv2 width of
                // 200.
                if (iv2Width > width - image1Width) {
                    iv2Width = width - image1Width
                }
                holder.iv2.layoutParams.width = iv2Width
            }
        }
        // The gap image sits after each row, so the last row hides it.
        holder.ivCross.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
        if (position != itemCount - 1) {
            holder.ivCross.setBackgroundResource(item.gapResId)
        }
    }

    fun setData(bgItems: List<SeriesLevel2BgItemBean>?) {
        this.bgItems = bgItems
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): SeriesLevel2BgItemBean? = bgItems?.get(position)
}
