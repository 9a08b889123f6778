/*
 * Caches the slide card's child views, each looked up by id once when the holder is created, so
 * SlideMemberGoodsAdapter can fill them on every bind.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R

class SlideMemberGoodsVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    //购买按钮
    val showBuyBtn: FrameLayout = itemView.findViewById(R.id.fv_buy)

    /**
     * Cover, sold-out image and mark label are handed to the base adapter's bind helpers.
     */
    val mCover: ImageView = itemView.findViewById(R.id.iv_cover)
    val mSoldOut: ImageView = itemView.findViewById(R.id.iv_soldout)
    val mMarkLabel: TextView = itemView.findViewById(R.id.tv_mark_label)

    //省钱
    val mSaveTv: TextView = itemView.findViewById(R.id.tv_save)

    val mTitle: TextView = itemView.findViewById(R.id.tv_title)

    val mTvPrice: TextView = itemView.findViewById(R.id.tv_price)


}
