/*
 * Renders a member goods component inside a vlayout grid in one of two ways: as a single
 * full-width row holding a horizontal inner list when slide() is true, or as one card per goods
 * item in a grid of data.layoutType columns. onCreateLayoutHelper sets the column count, padding
 * and gaps, and onCreateViewHolder picks the matching item layout. onBindViewHolder fills each
 * card through bind helpers that read checkedParams, preferentialMsg and goodsBaseInfo from the
 * base adapter. nowItemCount starts at the bean's initial count and only grows in loadMoreData,
 * after the base class has extended goodListBean.
 */
package com.ralvavan.niangaomama.micropage.component.membergoods

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.micropage.IMicroNodeBean
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.ColorsUtils
import com.dorrotor.base_lib.utils.dimenToPx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.showView
import com.ralvavan.nicobox.R

class MicroMemberGoodsAdapter(context: Context, microMemberGoodsBean: MicroMemberGoodsBean, private var loadMoreDismissCallback: () -> Unit): BaseMemberGoodsAdapter(context,microMemberGoodsBean) {

    /**
     * Rows shown in grid mode. This starts at the page size when load-more applies, or at the full
     * list size otherwise, and only loadMoreData raises it.
     */
    private var nowItemCount = data.initializeCount()
    private val dimen4 = dimenToPx(R.dimen.dimen_4dp)
    private val dimen7 = dimenToPx(R.dimen.dimen_7dp)
    private val dimen8 = dimenToPx(R.dimen.dimen_8dp)
    private val dimen12 = dimenToPx(R.dimen.dimen_12dp)
    private val dimen13 = dimenToPx(R.dimen.dimen_13dp)
    /**
     * Font sizes in dp for the saving amount, converted from the pixel dimens and passed to
     * setStyleNumber.
     */
    private val dp12 = ScreenUtils.px2dip(dimen12)
    private val dp13 = ScreenUtils.px2dip(dimen13)

    override fun onCreateLayoutHelper(): LayoutHelper {
        // Slide mode needs one column because its single row holds its own horizontal list;
        // otherwise layoutType is used directly as the column count.
        val helper = GridLayoutHelper(if(slide()) 1 else data.layoutType)
        helper.setAutoExpand(false)
        helper.setBgColor(ColorsUtils.parseColor(data.backgroundColor,0xffffff))
        if (!slide()) {
            helper.setPadding(dimen12.toInt(),dimen4.toInt(),dimen12.toInt(),dimen4.toInt())
            // The three-column layout uses a narrower 7dp horizontal gap, and the other layouts
            // use 8dp.
            helper.setHGap(if(data.layoutType == 3) dimen7.toInt() else dimen8.toInt())
            helper.setVGap(dimen8.toInt())
        } else {
            // The slide row keeps only vertical padding, so the inner list reaches both screen
            // edges.
            helper.setPadding(0,dimen4.toInt(),0,dimen4.toInt())
        }
        layoutHelper = helper
        return layoutHelper
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (slide()) {
            val view = layoutInflater.inflate(R.layout.library_micro_layout_recycler_item_member_goods_column_slide, parent, false)
            MicroMemberGoodsSwiperVH(view)
        } else {
            // Any layoutType outside 1 to 3 falls back to the one-column card layout.
            val view = layoutInflater.inflate(when(data.layoutType) {
                1 -> R.layout.library_micro_layout_recycler_item_member_goods_column1
                2 -> R.layout.library_micro_layout_recycler_item_member_goods_column2
                3 -> R.layout.library_micro_layout_recycler_item_member_goods_column3
                else -> R.layout.library_micro_layout_recycler_item_member_goods_column1
            }, parent, false)
            MicroMemberGoodsVH(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (slide()) {
            val sliderHolder = holder as MicroMemberGoodsSwiperVH
            val innerRv = sliderHolder.mInnerRv
            // Each bind creates a fresh layout manager and a SlideMemberGoodsAdapter over the
            // whole bean, so the inner list is rebuilt every time the row is bound.
            innerRv.layoutManager = LinearLayoutManager(innerRv.context, RecyclerView.HORIZONTAL, false)
            innerRv.adapter = SlideMemberGoodsAdapter(innerRv.context,data as MicroMemberGoodsBean)
        } else {
            val mHolder = holder as MicroMemberGoodsVH
            val goodsBean = goodListBean[position] as GoodsBean
            bindCover(mHolder.mCover,goodsBean)
            bindSoldOut(mHolder.mSoldOut,goodsBean)
            bindLeftMarkLabel(mHolder.mMarkLabel,goodsBean)
            bindSave(mHolder,goodsBean)
            mHolder.mTitle.text = goodsBean.title
            bindLabel(mHolder,goodsBean)
            bindPrice(mHolder.mTvPrice,goodsBean)
            bindOriginalPrice(mHolder,goodsBean)
            bindBuyBtn(mHolder)
            // Only the two-column layout passes the cart button for click handling; the other
            // layouts pass null.
            initClickListener(holder.itemView,if(data.layoutType == 2) mHolder.mBuyBtn else null,position,goodsBean)
            initExposure(position, goodsBean as IMicroNodeBean,holder.itemView)
        }
    }

    override fun getItemCount(): Int {
        // Slide mode always has exactly one row, whatever the list size.
        return if(slide()) 1 else nowItemCount
    }

    override fun getItemViewType(position: Int): Int {
        // Because the view type equals the position, RecyclerView only reuses a holder at the same
        // position it was created for.
        return position
    }

    private fun bindLabel(holder: MicroMemberGoodsVH, bean: GoodsBean) {
        val campaignMarkLabel = bean.campaignMarkLabel
        val ticketMarkLabel = bean.ticketMarkLabel
        // Slide and three-column layouts drop both labels without keeping space, and the remaining
        // branches are skipped.
        if (slide() || data.layoutType == 3) {
            showView(holder.mLeftLabel,false)
            showView(holder.mRightLabel,false)
            return
        }
        if (campaignMarkLabel.isEmpty() && ticketMarkLabel.isEmpty()) {
            showView(holder.mLeftLabel,canShow = false,isPlace = true)
            showView(holder.mRightLabel,canShow = false,isPlace = true)
        }else if (campaignMarkLabel.isNotEmpty() && ticketMarkLabel.isNotEmpty()) {
            showView(holder.mLeftLabel,true)
            showView(holder.mRightLabel,true)
            holder.mLeftLabel.text = campaignMarkLabel
            holder.mRightLabel.text = ticketMarkLabel
        }else {
            showView(holder.mLeftLabel,true)
            showView(holder.mRightLabel,canShow = false,isPlace = true)
            holder.mLeftLabel.text = if(campaignMarkLabel.isNotEmpty()) campaignMarkLabel else ticketMarkLabel
        }
    }

    private fun bindSave(holder: MicroMemberGoodsVH, goodsBean: GoodsBean) {
        val save = goodsBean.totalPreferentialAmount
        // The saving is shown only when option 2 is checked and the amount is above zero.
        val canShow = checkedParams.contains(2) && save > 0
        showView(holder.mSaveContainer,canShow)
        if (!canShow) return
        // Amounts of 10 or more go through changeF1Y and smaller ones through changeF2Y.
        val save2Y = if(save >= 10L) AmountUtils.changeF1Y(save) else AmountUtils.changeF2Y(save)
        holder.mSaveDes.text = if(data.isMember) preferentialMsg.isMember else preferentialMsg.unMember
        val fontSize = if(data.layoutType == 2) dp13 else dp12
        // The integer part is save divided by 100; for example, a save of 1250 passes "12" as the
        // number to style.
        setStyleNumber(holder.mSavePrice,save2Y,(save/100).toInt().toString(),fontSize)
    }

    private fun bindOriginalPrice(holder: MicroMemberGoodsVH, bean: GoodsBean) {
        // The original price shows when option 1 is checked, and always in the one-column layout,
        // whatever the options.
        val canShow = checkedParams.contains(1) || data.layoutType == 1
        showView(holder.mOriginalPrice,canShow)
        if (!canShow) return
        val originPrice = AmountUtils.changeF2Y(bean.dailyPrice)
        holder.mOriginalPrice.text = StringBuilder().apply {
            // The one-column layout prefixes only "¥", while the other layouts put a text label
            // before it.
            if (data.layoutType == 1) append("¥") else append("非黑卡价¥")
            append(originPrice)
        }.toString()
    }

    private fun bindBuyBtn(holder: MicroMemberGoodsVH) {
        // The cart button appears only in the two-column layout and only when showGoBuy is 1,
        // which matches the bean's showShopCart.
        if (data.layoutType == 2) {
            showView(holder.mBuyBtn,goodsBaseInfo.showGoBuy == 1)
        }else {
            showView(holder.mBuyBtn,false)
        }
    }

    override fun loadMoreData() {
        // The base call must run first, because the new count is read from goodListBean
        // afterwards.
        super.loadMoreData()
        val lastCount = nowItemCount
        nowItemCount = goodListBean.size
        // Inserts only the new positions; e.g. going from 6 to 10 inserts 4 items starting at 6.
        notifyItemRangeInserted(lastCount,nowItemCount - lastCount)
        // The owner is notified only after the new rows have been inserted.
        loadMoreDismissCallback()
    }

}
