/*
 * Holds the views of one goods card, looked up once when the holder is built, so that
 * MicroCategoryAlgoAdapter can bind each item without repeated lookups.
 */
package com.ralvavan.niangaomama.micropage.component.categoryalgo

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.niangaomama.micropage.widget.MicroMemberLinePriceView
import com.ralvavan.nicobox.R

/**
 * Both the one-column and the two-column layouts are wrapped in this same holder, so each of them
 * must contain every id looked up below.
 */
class ColumnParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * 商品图片
     */
     val goodsImage: ImageView = itemView.findViewById(R.id.goods_image)

    /**
     * 视频标识
     */
    val goodsVideoTag: ImageView = itemView.findViewById(R.id.goods_video_tag)

    /**
     * 商品名称
     */
     val goodsTitle: TextView = itemView.findViewById(R.id.goods_title)

    /**
     * 商品价格
     */
     val goodsPrice: TextView = itemView.findViewById(R.id.goods_price)

    /**
     * 支付人数
     */
     val goodsPayNumber: TextView = itemView.findViewById(R.id.goods_pay_number)

    /**
     * 商品标签1
     */
     val goodsLabel1: TextView = itemView.findViewById(R.id.goods_label1)

    /**
     * 商品标签2
     */
     val goodsLabel2: TextView = itemView.findViewById(R.id.goods_label2)

    /**
     * 商品会员价
     */
     val goodsMemberPrice: MicroMemberLinePriceView = itemView.findViewById(R.id.goods_member_price)

    /**
     * 购物车按钮
     */
     val goodsCart: ImageView = itemView.findViewById(R.id.goods_cart)

}
