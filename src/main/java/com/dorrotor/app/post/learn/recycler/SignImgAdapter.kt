/*
 * Drives a list of picked post images followed by one add tile, capped at nine tiles. getItemCount
 * and getItemViewType decide which positions are images, and onCreateViewHolder inflates the
 * matching layout. onBindViewHolder loads each picture, badges the first image as cover and wires
 * the delete and add clicks. Deletions mutate the same postImgList object the caller passed in.
 */
package com.dorrotor.app.post.learn.recycler

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.PostImage
import com.dorrotor.base_lib.net.helper.RxHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SignImgAdapter(
    val context: Context,
    var postImgList: MutableList<PostImage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var typeAdd = 0
    private val typeImg = 1
    var funClickListener: OnFunClickListener? = null
    private var layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == typeImg) {
            val view =
                layoutInflater.inflate(R.layout.post_learn_sign_img_item, parent, false)
            holder = ImgHolder(view)
        } else {
            val view = layoutInflater.inflate(R.layout.post_learn_sign_add_item, parent, false)
            holder = AddHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImgHolder) {
            val image = postImgList[position]
            Glide.with(context)
                .load(image.displayImage)
                .into(holder.img)
            // Holders are recycled, so every position other than 0 must hide the badge explicitly.
            if (position == 0) {
                holder.coverTag.visibility = View.VISIBLE
            } else {
                holder.coverTag.visibility = View.GONE
            }
            val imgHolder = holder as ImgHolder
            // Removing by element rather than by position keeps the click correct after earlier
            // removals. The full refresh rebinds every tile, so the badge moves to the new first
            // image and the add tile reappears below nine images.
            RxHelper.clickViews({
                postImgList.remove(image)
                notifyDataSetChanged()
            }, imgHolder.delete)
        } else if (holder is AddHolder) {
            holder.itemView.setOnClickListener { v ->
                if (funClickListener != null) {
                    funClickListener!!.onAddClick()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    override fun getItemCount(): Int {
        // One tile per image plus the add tile, at most nine. For example, 3 images give 4 tiles,
        // 9 or more images give 9 tiles with no add tile, and an empty list gives only the add
        // tile.
        return if (postImgList.size > 8) {
            9
        } else postImgList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < postImgList.size) {
            typeImg
        } else {
            typeAdd
        }
    }

    interface OnFunClickListener {
        fun onAddClick()
    }
}
