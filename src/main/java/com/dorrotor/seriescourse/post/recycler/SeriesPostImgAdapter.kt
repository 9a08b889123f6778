/*
 * Backs the series-post image list with one tile per image, followed by an add tile while the list
 * holds fewer than nine items. Delete and add clicks are passed on through the two listener
 * properties.
 */
package com.dorrotor.seriescourse.post.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.PostImage
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R

class SeriesPostImgAdapter(
    val context: Context,
    var postImgList: List<PostImage>
) :
    Adapter<ViewHolder>() {

    /**
     * View type for the trailing add tile, given to any position past the end of the image list.
     */
    private var typeAdd = 0
    private val typeImg = 1
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    var onDelImagListener: ((image: PostImage) -> Unit)? = null
    var onAddImageClickListener: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == typeImg) {
            val itemView = layoutInflater.inflate(R.layout.series_post_img_item, parent, false)
            SeriesPostImageHolder(itemView)
        } else {
            val itemView = layoutInflater.inflate(R.layout.series_post_add_item, parent, false)
            SeriesPostAddVH(itemView)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is SeriesPostImageHolder) {
            // Only image positions reach here, because getItemViewType returns typeImg only for
            // indexes below the list size.
            val postImage = postImgList[position]
            Glide.with(context)
                .load(postImage.displayImage)
                .into(holder.img)
            // The first image is marked with the cover tag.
            holder.coverTag.visibility = if (position == 0) {
                VISIBLE
            } else {
                GONE
            }
            // Set again on each bind, so the delete click refers to the image this recycled holder
            // now shows.
            RxHelper.clickViews({
                onDelImagListener?.invoke(postImage)
            }, holder.delete)
        } else if (holder is SeriesPostAddVH) {
            holder.itemView.setOnClickListener {
                onAddImageClickListener?.invoke()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < postImgList.size) typeImg else typeAdd
    }

    override fun getItemCount(): Int {
        val postSize = postImgList.size
        // Adds one slot for the add tile and caps the count at nine. For example, 3 images give 4
        // items with the add tile last, and 9 images give 9 items with no add tile.
        val added = Math.min(postSize + 1, 9)
        return added
    }
}
