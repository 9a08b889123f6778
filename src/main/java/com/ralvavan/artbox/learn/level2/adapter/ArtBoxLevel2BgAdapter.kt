/*
 * Turns a list of ArtBoxLevel2BgItemBean into background rows. setData replaces the list and
 * redraws every row. onBindViewHolder reads each bean to set the backgrounds, one or two images,
 * the row width and a gap image. itemHeight must be set before binding, because while it is 0 the
 * second image keeps its layout width.
 */
package com.ralvavan.artbox.learn.level2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

class ArtBoxLevel2BgAdapter(private val context: Context) :
    RecyclerView.Adapter<ArtBoxLevel2BgViewHolder>() {

    private var bgItems: List<ArtBoxLevel2BgItemBean>? = null

    /**
     * Read once at construction; a lone row is treated as at least this wide.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()
    var itemHeight: Int = 0

    private val image2MarginLeft =
        context.resources.getDimensionPixelOffset(R.dimen.artbox_level2_bg_image2_margin_left)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtBoxLevel2BgViewHolder {
        // Pads and phones inflate different layouts, and both must hold the ids that
        // ArtBoxLevel2BgViewHolder looks up.
        val inflate = LayoutInflater.from(context).inflate(
            if (isPadDevice()) {
                R.layout.artbox_level2_bg_pad_item
            } else {
                R.layout.artbox_level2_bg_item
            },
            parent,
            false
        )
        return ArtBoxLevel2BgViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return bgItems?.size ?: 0
    }

    override fun onBindViewHolder(holder: ArtBoxLevel2BgViewHolder, position: Int) {
        val bgItem = getItem(position)
        bgItem?.let { item ->
            holder.root.setBackgroundResource(item.bgResId)
            holder.iv1.setBackgroundResource(item.imageItem.iv1ResId)
            // An iv2ResId of -1 marks a row with only one image; INVISIBLE keeps that image's
            // space in the layout.
            val showIv2 = item.imageItem.iv2ResId != -1
            holder.iv2.visibility = if (showIv2) View.VISIBLE else View.INVISIBLE
            if (showIv2) {
                holder.iv2.setBackgroundResource(item.imageItem.iv2ResId)
            }
            // This width caps the second image. A lone row takes max(item.width, screenWidth):
            // with screenWidth 1080 and item.width 900 it is 1080, and the row's layout width is
            // left alone. With more rows, a positive item.width is applied and used, and 0 means
            // no cap.
            val width = if (itemCount == 1) {
                if (item.width > screenWidth) {
                    holder.itemView.layoutParams.width = item.width
                    item.width
                } else {
                    screenWidth
                }
            } else if (item.width > 0) {
                holder.itemView.layoutParams.width = item.width
                item.width
            } else {
                0
            }

            if (showIv2) {
                // For example, an itemHeight of 300 gives 399, because 399.9 is truncated. The
                // result is then capped at the row width minus image2MarginLeft when that width
                // is known.
                val width2 = (itemHeight * 1.333f).toInt()  //防止宽高比例变化，动态修改宽度

                if (width2 > 0) {
                    // With itemHeight 300, width 400 and image2MarginLeft 20, 399 exceeds 380, so
                    // the image gets 380.
                    val realWidth = if (width > 0 && width2 > width - image2MarginLeft) {
                        width - image2MarginLeft
                    } else {
                        width2
                    }
                    holder.iv2.layoutParams.width = realWidth
                }
            }


            // The last row has no row after it, so its gap image is removed.
            holder.ivCross.visibility = if (position == itemCount - 1) View.GONE else View.VISIBLE
            if (position != itemCount - 1) {
                holder.ivCross.setBackgroundResource(item.gapResId)
            }

        }
    }

    fun setData(bgItems: List<ArtBoxLevel2BgItemBean>?) {
        this.bgItems = bgItems
        notifyDataSetChanged()
    }

    private fun getItem(position: Int): ArtBoxLevel2BgItemBean? {
        return bgItems?.get(position)
    }
}
