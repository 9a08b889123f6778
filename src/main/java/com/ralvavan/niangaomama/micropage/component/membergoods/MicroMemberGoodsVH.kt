/*
 * Looks up every view of a grid goods card once when the holder is built, so the adapter's bind
 * helpers only set text and visibility. One holder type serves all three column layouts, so each
 * of them must contain every id, or construction fails on a null lookup.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvavan.nicobox.R.id

class MicroMemberGoodsVH(itemView: View):RecyclerView.ViewHolder(itemView) {
    val mMarkLabel: TextView = itemView.findViewById(id.tv_mark_label)
    val mCover: ImageView = itemView.findViewById(id.iv_cover)
    val mSoldOut: ImageView = itemView.findViewById(id.iv_soldout)
    val mSaveContainer: ConstraintLayout = itemView.findViewById(id.cl_save_container)
    val mSaveDes: TextView = itemView.findViewById(id.tv_save_des)
    val mSavePrice: TextView = itemView.findViewById(id.tv_save_price)
    val mTitle: TextView = itemView.findViewById(id.tv_title)
    val mLeftLabel: TextView = itemView.findViewById(id.tv_left_label)
    val mRightLabel: TextView = itemView.findViewById(id.tv_right_label)
    val mTvPrice: TextView = itemView.findViewById(id.tv_price)
    val mOriginalPrice: TextView = itemView.findViewById(id.tv_price_original)
    /**
     * The cart icon, which the adapter shows only in the two-column layout.
     */
    val mBuyBtn: ImageView = itemView.findViewById(id.iv_cart)
}
