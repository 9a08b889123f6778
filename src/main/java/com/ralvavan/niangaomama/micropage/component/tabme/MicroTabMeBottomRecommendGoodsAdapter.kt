/*
 * Lays out recommended goods as a two-column grid and binds each card's image, title, price
 * labels, sold-out badge, click handling and exposure reporting. The goods are loaded by an async
 * data executor installed at construction. That executor fills goodsList and then notifies the
 * adapter; until then goodsList is null and the count is zero. Binding reads goodsList by
 * position, so the list and the ranges reported to the adapter have to stay in step.
 */
package com.ralvavan.niangaomama.micropage.component.tabme

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.micropage.BaseMicroComponentBean
import com.dorrotor.base_lib.micropage.MicroGoodsBean
import com.dorrotor.base_lib.utils.AmountUtils
import com.ralvavan.niangaomama.library.databinding.LibraryTabMeBottomRecommendGoodsBinding
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

class MicroTabMeBottomRecommendGoodsAdapter(openRec: Boolean, mContext: Context, mData: BaseMicroComponentBean?) :
    BaseMicroAdapter<BaseMicroComponentBean, MicroTabMeBottomRecommendGoodsHolder>(mContext, mData) {

    /**
     * Null until the data executor delivers a result; both getItemCount and onBindViewHolder treat
     * null as an empty list.
     */
    var goodsList: List<MicroGoodsBean>? = null

    init {
        // The executor is given openRec to send as the recommendation flag, and it writes its
        // results back into goodsList.
        setAsyncDataExecutor(MicroTabMeBottomRecommendGoodsDataExecutor(this, openRec))
    }

    override fun setPageName(pageName: String?) {
        // Ignores the argument and always stores a fixed page name for this component.
        this.pageName = "我的页面"
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        val goodsColumn = 2
        // Two columns, with the 8dp dimension passed as the grid gap.
        val layoutHelper = GridLayoutHelper(goodsColumn, 0, context.resources.getDimensionPixelSize(R.dimen.dimen_8dp))
        val margin0 = context.resources.getDimensionPixelSize(R.dimen.dimen_12dp)
        // 12dp padding on the left and right only; the top and bottom get none.
        layoutHelper.setPadding(margin0, 0, margin0, 0)
        // With auto expand off, a lone item in the last row keeps single-column width instead of
        // stretching across the row.
        layoutHelper.isAutoExpand = false
        // The helper is kept on the base adapter's field as well as being returned.
        this.layoutHelper = layoutHelper
        return layoutHelper
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MicroTabMeBottomRecommendGoodsHolder {
        val binding = LibraryTabMeBottomRecommendGoodsBinding.inflate(getLayoutInflater(), parent, false)
        return MicroTabMeBottomRecommendGoodsHolder(binding)
    }

    override fun onBindViewHolder(holder: MicroTabMeBottomRecommendGoodsHolder, position: Int) {
        val list = goodsList ?: listOf()
        val item = list[position]

        /* goodsImage */
        if (!item.pictures.isNullOrEmpty()) {
            // Only the first picture is loaded.
            Glide.with(holder.binding.goodsImage)
                .load(
                    item.pictures!![0]
                )
                .into(holder.binding.goodsImage)
        } else {
            // Clearing cancels any pending load on a recycled holder, so an image from an earlier
            // item cannot land on this card.
            Glide.with(holder.binding.goodsImage).clear(holder.binding.goodsImage)
            holder.binding.goodsImage.setImageDrawable(null)
        }

        /* tvTitle */
        holder.binding.tvTitle.text = item.title1

        /* tvMemberPrice, tvMemberPriceIcon */
        val groupMode = item.groupBuyEntity != null && item.groupBuyEntity!!.groupPrice >0
        // Price label priority: a positive group-buy price first, then a positive member price
        // when activityJoinUser is not 1, then an origin price above sellPrice underlined in its
        // own grey, otherwise nothing. For example, with no group buy, memberPrice 0,
        // originSellPrice 1299 and sellPrice 999, the third case applies.
        if (groupMode) {
            holder.binding.tvMemberPrice.visibility = View.VISIBLE
            holder.binding.tvMemberPriceIcon.visibility = View.VISIBLE
            holder.binding.tvMemberPrice.text = "¥" + AmountUtils.changeF2Y(item.groupBuyEntity?.groupPrice)
            holder.binding.tvMemberPrice.setTextColor(ContextCompat.getColor(context, R.color.base_FF3C62))
            // The underline colour is set in each visible branch because a recycled holder may
            // still carry the grey underline from the origin-price case.
            holder.binding.tvMemberPrice.setUnderLineColor(ContextCompat.getColor(context, R.color.base_transparent))
            holder.binding.tvMemberPriceIcon.setBackgroundResource(R.drawable.library_icon_group_buy_card)
        }else{
            if (item.priceMap != null && item.priceMap!!.memberPrice > 0 && item.activityJoinUser != 1) {
                holder.binding.tvMemberPrice.visibility = View.VISIBLE
                holder.binding.tvMemberPriceIcon.visibility = View.VISIBLE
                holder.binding.tvMemberPrice.text = "¥" + AmountUtils.changeF2Y(item.priceMap?.memberPrice)
                holder.binding.tvMemberPrice.setTextColor(ContextCompat.getColor(context, R.color.base_222222))
                holder.binding.tvMemberPrice.setUnderLineColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_transparent
                    )
                )
                holder.binding.tvMemberPriceIcon.setBackgroundResource(R.drawable.library_micro_icon_vip)
            } else if (item.priceMap != null && item.priceMap!!.originSellPrice > item.sellPrice) {
                holder.binding.tvMemberPrice.visibility = View.VISIBLE
                holder.binding.tvMemberPrice.text = "¥" + AmountUtils.changeF2Y(item.priceMap?.originSellPrice)
                holder.binding.tvMemberPrice.setTextColor(ContextCompat.getColor(context, R.color.base_929292))
                holder.binding.tvMemberPrice.setUnderLineColor(holder.binding.tvMemberPrice.currentTextColor)     // 下划线与文字同色
                // Only the icon is hidden here; the crossed price itself stays visible.
                holder.binding.tvMemberPriceIcon.visibility = View.GONE
            } else {
                // Both views are hidden, so a recycled card does not keep a price left over from
                // an earlier item.
                holder.binding.tvMemberPrice.visibility = View.GONE
                holder.binding.tvMemberPriceIcon.visibility = View.GONE
            }
        }

        /* tvPrice */
        holder.binding.tvPrice.text = AmountUtils.changeF2Y(item.sellPrice)

        /* ivSoldout */
        holder.binding.ivSoldout.visibility = if (item.stock > 0) View.GONE else View.VISIBLE

        /* itemView */
        holder.itemView.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View?) {
                // The click is handed to MicroNodeUtil with this adapter and the goods item, and
                // is then reported using the position captured at bind time.
                MicroNodeUtil.onMicroActionClick(this@MicroTabMeBottomRecommendGoodsAdapter, item)

                // 点击上报
                recordExViewClick(position, holder.itemView)
            }
        })

        // 曝光上报
        initExposure(position, item, holder.itemView)
    }

    override fun getItemCount(): Int {
        // Zero while goodsList is null, so no positions are bound before data arrives.
        return (if (goodsList == null) emptyList<MicroGoodsBean>() else goodsList!!).size
    }
}
