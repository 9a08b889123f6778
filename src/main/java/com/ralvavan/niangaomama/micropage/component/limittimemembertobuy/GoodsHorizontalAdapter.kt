/*
 * Shows the member limited-time goods list in a horizontal RecyclerView, with a split cell at
 * splitPos and goods cells everywhere else. Each goods cell is bound in order by bindGoods, then
 * initClickListener, then adjustLayout. When started(position) is false and agreePrivacy holds,
 * the cell shows a reminder toggle backed by addCalendar and deleteCalendar. Otherwise it shows
 * remaining stock and sale progress. The reminder field is shared by every cell and only carries
 * the latest click's choice to recordReminderClick.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.AmountUtils
import com.dorrotor.base_lib.utils.showView
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil

class GoodsHorizontalAdapter(context2: Context, data2: MicroMemberLimitTimeBean) :
    BaseMemberLimitGoodsAdapter(context2, data2) {

    private val typeSplit = 1
    private var reminder = false
    private var typeNormal = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == typeSplit) {
            val bind =
                LibraryMicroLayoutMemberLimittimebuyHorizontalSplitItemBinding.inflate(layoutInflater,
                    parent,
                    false)
            return SplitViewHolder(bind)
        }
        val bind =
            LibraryMicroLayoutMemberLimittimebuyHorizontalGoodsItemBinding.inflate(layoutInflater,
                parent,
                false)
        return GoodsHorizontalViewHolder(bind)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        goods: Goods,
        position: Int
    ) {
        // The cast is sound only while getItemViewType returns the same type that
        // onCreateViewHolder used to inflate this holder.
        if (getItemViewType(position) == typeNormal) {
            holder as GoodsHorizontalViewHolder
            bindGoods(holder, position, goods)
            initClickListener(holder, position)
            adjustLayout(holder, position)
        } else {
            // The split cell has no per-item data, so it needs no binding beyond the cast.
            holder as SplitViewHolder
        }
    }

    private fun bindGoods(
        holder: GoodsHorizontalViewHolder,
        position: Int,
        goods: Goods
    ) {
        MicroImageLoadUtil.load(context,
            holder.bind.goodsImage,
            AliOssPhotoUtils.limitWidthSize(getGoodsList()[position].goodsImg, dimen120))
        holder.bind.markTv.visibility = if (goods.upperLeftLabel.isEmpty()) View.GONE else View.VISIBLE
        holder.bind.markTv.text = goods.upperLeftLabel
        holder.bind.goodsTitle.text = goods.goodsTitle
        holder.bind.goodsPriceNow.setDotPriceStyle("¥" + AmountUtils.changeF2Y(goods.timeLimitMemberPrice),
            dimen11Dp)
        holder.bind.priceUnderlined.setUnderLineStyle("¥" + AmountUtils.changeF2Y(goods.originalPrice))
        // The reminder UI replaces the buy area entirely, and the button's initial state comes
        // from hasReminder for this position.
        if (!started(position) && agreePrivacy) {
            holder.bind.goodsReminder.showView(true)
            holder.bind.goodsBuyContainer.showView(false, true)
            val isReminder: Boolean = hasReminder(position)
            holder.bind.goodsReminder.isSelected = isReminder
            holder.bind.goodsReminder.text = if (isReminder) "取消提醒" else "提醒我"
        } else {
            holder.bind.goodsReminder.showView(false)
            holder.bind.goodsBuyContainer.showView(true)
            if (goods.saleOut()) {
                holder.bind.goodsReminderNumber.text = "已抢完"
                holder.bind.goodsSaleOutBg.visibility = View.VISIBLE
            } else {
                holder.bind.goodsReminderNumber.text =
                    String.format("仅剩%d件", goods.remainingNumber)
                holder.bind.goodsSaleOutBg.visibility = View.GONE
            }
            // The floor applies to sold-out items too, and saleProgress itself can return 100 when
            // denominator is 0.
            if (goods.saleProgress() <= 9) {
                // 进度不足 9% 时按 9% 显示
                holder.bind.goodsSaleProgress.progress = 9
            } else {
                holder.bind.goodsSaleProgress.progress = goods.saleProgress()
            }
        }
        // This overlay depends only on stock, so it shows in both branches, including before the
        // sale starts.
        holder.bind.imageSaleOut.visibility =
            if (goods.saleOut()) View.VISIBLE else View.GONE
    }

    private fun initClickListener(
        holder: GoodsHorizontalViewHolder,
        position: Int
    ) {
        RxHelper.clickViews({
            // The current state is read back from the button text, so these labels must match the
            // ones set in bindGoods exactly.
            if ("取消提醒" == holder.bind.goodsReminder.text) {
                reminder = false
                deleteCalendar(position, holder)
                holder.bind.goodsReminder.text = "提醒我"
                holder.bind.goodsReminder.isSelected = false
            } else {
                reminder = true
                // The label flips only when addCalendar invokes this callback. The delete path
                // flips it at once.
                addCalendar(position, holder) {
                    holder.bind.goodsReminder.text = "取消提醒"
                    holder.bind.goodsReminder.isSelected = true
                }
            }
            // Reports the intended state, not whether the calendar call went through.
            recordReminderClick(holder, reminder)
        }, 1000, holder.bind.goodsReminder)
    }

    /**
     * The outer edges get dimen8 and the inner sides get dimen4, so two neighbouring cells are
     * separated by two dimen4 gaps. With one item, only the first branch runs.
     */
    private fun adjustLayout(holder: GoodsHorizontalViewHolder, position: Int) {
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (position == 0) {
            params.leftMargin = dimen8
            params.rightMargin = dimen4
        } else if (position == itemCount - 1) {
            params.leftMargin = dimen4
            params.rightMargin = dimen8
        } else {
            params.leftMargin = dimen4
            params.rightMargin = dimen4
        }
        // Assigning the params back makes the view request a new layout with the changed margins.
        holder.itemView.layoutParams = params
    }

    /**
     * A splitPos of 0 means no split cell, so position 0 can never be a split. With splitPos 3,
     * only position 3 uses the split layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (splitPos == 0) {
            typeNormal
        } else {
            if (position == splitPos) typeSplit else typeNormal
        }
    }
}
