/*
 * Shows member goods as one horizontally sliding row of cards, one card per entry of the inherited
 * goodListBean. onCreateViewHolder inflates each card into a SlideMemberGoodsVH. onBindViewHolder
 * sets the card's edge margins, then fills cover, sold-out mark, label, save text, title, price
 * and buy button, and registers exposure and click handling. The helpers for cover, price,
 * exposure and clicks come from BaseMemberGoodsAdapter; this class adds the margins, the save text
 * and the buy button visibility.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.utils.showView
import com.ralvavan.nicobox.R

/**
 * <pre>
 *
 * desc:
 *     单列横滑
 * </pre>
 */
class SlideMemberGoodsAdapter(
    context: Context,
    microMemberGoodsBean: MicroMemberGoodsBean,
) : BaseMemberGoodsAdapter(context, microMemberGoodsBean) {

    /**
     * Pixel values are computed once at construction and truncated with toInt when applied.
     */
    private val dimen4 = dimenToPx(R.dimen.dimen_4dp)
    private val dimen12 = dimenToPx(R.dimen.dimen_12dp)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = layoutInflater.inflate(
            R.layout.library_micro_layout_recycler_item_member_goods_slide_item,
            parent,
            false
        )
        return SlideMemberGoodsVH(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder1: SlideMemberGoodsVH = holder as SlideMemberGoodsVH

        // first item gets the wide left margin, last item the wide right margin
        val layoutParams: MarginLayoutParams =
            holder.itemView.layoutParams as MarginLayoutParams
        // With a single item, position 0 matches first, so that card gets 12dp left and 4dp right.
        if (position == 0) {
            layoutParams.leftMargin = dimen12.toInt()
            layoutParams.rightMargin = dimen4.toInt()
        } else if (position == itemCount - 1) {
            layoutParams.leftMargin = dimen4.toInt()
            layoutParams.rightMargin = dimen12.toInt()
        } else {
            layoutParams.leftMargin = dimen4.toInt()
            layoutParams.rightMargin = dimen4.toInt()
        }
        // Every branch sets both margins, so a recycled view never keeps margins from its previous
        // position.
        holder.itemView.layoutParams = layoutParams

        val goodsBean: GoodsBean = goodListBean[position]

        bindCover(holder1.mCover, goodsBean)
        bindSoldOut(holder1.mSoldOut, goodsBean)
        bindLeftMarkLabel(holder1.mMarkLabel, goodsBean)
        bindSave(holder1, goodsBean)
        holder1.mTitle.text = goodsBean.title
        bindPrice(holder1.mTvPrice, goodsBean)
        bindBuyBtn(holder1)

        initExposure(position, goodsBean, holder.itemView)
        initClickListener(holder.itemView, null, position, goodsBean)
    }


    /**
     * The save text is shown only when checkedParams contains 2 and the total preferential amount
     * is above zero. For example, with data.isMember true, the text is the isMember prefix, then
     * ¥, then changeF2Y of the amount.
     */
    private fun bindSave(holder: SlideMemberGoodsVH, goodsBean: GoodsBean) {
        val showSave: Boolean =
            checkedParams.contains(2) && (goodsBean.totalPreferentialAmount > 0)
        showView(holder.mSaveTv, showSave)
        if (!showSave) return
        holder.mSaveTv.text =
            (if (data.isMember) preferentialMsg.isMember else preferentialMsg.unMember)
                .toString() + "¥" +
                AmountUtils.changeF2Y(goodsBean.totalPreferentialAmount)
    }


    /**
     * Any showGoBuy value other than 1 hides the buy button.
     */
    private fun bindBuyBtn(holder: SlideMemberGoodsVH) {
        showView(holder.showBuyBtn, goodsBaseInfo.showGoBuy == 1)
    }

    override fun getItemCount(): Int {
        return goodListBean.size
    }
}
