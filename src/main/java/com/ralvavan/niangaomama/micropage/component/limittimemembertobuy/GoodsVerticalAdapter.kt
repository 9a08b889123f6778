/*
 * Shows the member time-limited goods as a vertical list, using two row types taken from each
 * Goods: 101 for a goods row and 102 for an "expand more" row. When folding is on,
 * handleVerticalGoodsData shows only the first beforeDataNum goods plus one expand row, and keeps
 * the full list in goodsListTemp. Tapping the expand row calls expandLoadMoreList, which swaps the
 * full list in. Goods rows switch between a buy mode and a reminder mode using started() and
 * agreePrivacy from the base adapter. The last position gets the bottom background and has its
 * divider hidden.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.AmountUtils
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding
import com.ralvavan.niangaomama.library.databinding.LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroImageLoadUtil
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.FilterClickListener

/**
 * <pre>
 *     desc   : 竖版样式商品列表适配器
 * </pre>
 */
class GoodsVerticalAdapter(context2: Context, data2: MicroMemberLimitTimeBean) :
    BaseMemberLimitGoodsAdapter(context2, data2) {

    /** 是否选中提醒（提醒我） */
    private var reminder = false

    /**
     * Holds the complete incoming list, but only when the list was folded; expandLoadMoreList
     * restores goodsList from it.
     */
    private val goodsListTemp: MutableList<Goods> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 101 inflates a goods row; any other type inflates the load-more row, so each row's
        // Goods must carry one of these two types.
        val viewHolder = if (viewType == 101) {
            val parent = LibraryMicroLayoutMemberLimittimebuyVerticalGoodsItemBinding.inflate(
                layoutInflater, parent, false
            )
            GoodsVerticalViewHolder(parent)
        } else {
            val parent = LibraryMicroLayoutMemberLimittimebuyVerticalGoodsLoadMoreBinding.inflate(
                layoutInflater, parent, false
            )
            GoodsVerticalLoadMoreViewHolder(parent)
        }
        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        // The type is read from the Goods itself, so the marker copy added in
        // handleVerticalGoodsData, with type 102, binds as the load-more row.
        return goodsList[position].viewType
    }

    override fun handleVerticalGoodsData(goodsList: List<Goods>) {
        val goodsListSize = goodsList.size
        // Folds only when loadMore is 1, beforeDataNum is positive and more goods arrive than that
        // limit. With beforeDataNum 3 and 5 goods, rows are goods 0 to 2 plus one expand row, 4
        // rows in all. With 3 goods, all 3 are appended and no expand row is added.
        if (data.loadMore == 1 && data.beforeDataNum > 0 && goodsListSize > data.beforeDataNum) {
            goodsListTemp.clear()
            goodsListTemp.addAll(goodsList)
            for (i in 0 until data.beforeDataNum) {
                this@GoodsVerticalAdapter.goodsList.add(goodsList[i])
            }
            //主动插入一条数据，展开更多
            val temp = this@GoodsVerticalAdapter.goodsList.last().copy()
            // The marker is a copy of the last shown goods, so viewType 102 is set on the copy
            // rather than on that goods, which stays a 101 row.
            temp.viewType = 102
            this@GoodsVerticalAdapter.goodsList.add(temp)
        } else {
            this@GoodsVerticalAdapter.goodsList.addAll(goodsList)
        }
    }

    /** 展开更多 */
    fun expandLoadMoreList() {
        if (data.loadMore == 1) {
            // The folded rows, including the 102 marker, are replaced wholesale, so the whole data
            // set is refreshed.
            goodsList.clear()
            goodsList.addAll(goodsListTemp)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, goods: Goods, position: Int) {
        when (getItemViewType(position)) {
            101 -> {
                bindDefaultViewHolder(holder, goods, position)
            }
            102 -> {
                bindLoadMoreViewHolder(holder)
                try {
                    if (data.loadMoreColor.isNotBlank()) {
                        // A malformed loadMoreColor throws inside parseColor; it is caught below
                        // and both texts keep their layout color.
                        val color = Color.parseColor(data.loadMoreColor)
                        (holder as GoodsVerticalLoadMoreViewHolder).bind.loadmoreText.setTextColor(color)
                        holder.bind.loadmoreTextArrow.setTextColor(color)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
        // Runs for both row types, so the expand row, when last, also gets the bottom background.
        adjustBg(holder, position)
    }

    // 更多按钮点击：展开全部商品
    private fun bindLoadMoreViewHolder(holder: RecyclerView.ViewHolder) {
        holder.itemView.setOnClickListener(object : FilterClickListener() {
            override fun onFilterClick(v: View) {
                expandLoadMoreList()
                // The click is recorded after the list has already been expanded.
                ExposureTracker.newInstance().exViewClick(holder.itemView)
            }
        })
    }

    // 具体商品展示
    private fun bindDefaultViewHolder(holder: RecyclerView.ViewHolder, goods: Goods, position: Int) {
        val viewHolder = holder as GoodsVerticalViewHolder

        // The image URL is limited to the 142dp width before loading.
        MicroImageLoadUtil.load(
            context,
            viewHolder.bind.goodsImage,
            AliOssPhotoUtils.limitWidthSize(
                goods.goodsImg,
                context.resources.getDimensionPixelOffset(R.dimen.dimen_142dp)
            )
        )

        // 左上角标签
        viewHolder.bind.markTv.text = goods.upperLeftLabel
        // The label container is hidden when there is no upper-left label text.
        viewHolder.bind.markContainer.isVisible = goods.upperLeftLabel.isNotEmpty()

        // 商品名
        viewHolder.bind.goodsTitle.text = goods.goodsTitle

        // 商品tags
        val tags = goods.tags.filter {
            (it?.length ?: 0) > 0
        }

        // Null and empty tags are already dropped here; beyond two tags only the first two are
        // shown.
        when (tags.size) {
            0 -> {
                // 无标签
                viewHolder.bind.goodsLeftLabel.isVisible = false
                viewHolder.bind.goodsRightLabel.isVisible = false
                // The left background sits 10dp from the top with no tags, and 6dp when one or two
                // tag labels take the space.
                setGoodsLeftBgTopMargin(
                    holder,
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_10dp)
                )
            }
            1 -> {
                // 1个标签
                viewHolder.bind.goodsLeftLabel.isVisible = true
                viewHolder.bind.goodsRightLabel.isVisible = false
                viewHolder.bind.goodsLeftLabel.text = tags[0]
                setGoodsLeftBgTopMargin(
                    holder,
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_6dp)
                )
            }
            else -> {
                // 2个标签
                viewHolder.bind.goodsLeftLabel.isVisible = true
                viewHolder.bind.goodsRightLabel.isVisible = true
                viewHolder.bind.goodsLeftLabel.text = tags[0]
                viewHolder.bind.goodsRightLabel.text = tags[1]
                setGoodsLeftBgTopMargin(
                    holder,
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.dimen_6dp)
                )
            }
        }

        // 商品吊牌价
        viewHolder.bind.goodsOriginalPrice1.text = "¥" + AmountUtils.changeF2Y(goods.originalPrice)
        // Both original-price views show the same formatted amount.
        viewHolder.bind.goodsOriginalPrice2.text = "¥" + AmountUtils.changeF2Y(goods.originalPrice)

        // 节省多少钱
        setDotPriceStyle(
            viewHolder.bind.savePrice,
            "¥${AmountUtils.changeF2Y(goods.originalPrice - goods.timeLimitMemberPrice)}",
            dimen11Dp
        )

        // 限时价
        setDotPriceStyle(
            viewHolder.bind.goodsPriceNow,
            "¥${AmountUtils.changeF2Y(goods.timeLimitMemberPrice)}",
            dimen13Dp
        )

        //售罄
        viewHolder.bind.imageSaleOut.isVisible = goods.saleOut()

        // Buy mode applies once the activity has started, or whenever privacy is not agreed;
        // reminder mode needs both not started and agreed.
        if (started() || !agreePrivacy) {
            //1.已开始（活动中、已结束）
            viewHolder.bind.tvReminder.text = "去抢购"
            viewHolder.bind.goodsReminderNumber.text =
                if (goods.saleOut()) "已抢完" else "仅剩${goods.remainingNumber}件"
        } else {
            //2.未开始
            updateReminder(viewHolder, hasReminder(position))
            // Before the start the stock count is shown as the limited quantity, not as the amount
            // left.
            viewHolder.bind.goodsReminderNumber.text = String.format("限量%d件", goods.remainingNumber)
        }

        //注册点击事件
        initClickListener(viewHolder, position)
        //更新商品分隔线
        adjustLayout(viewHolder, position)
    }

    private fun setGoodsLeftBgTopMargin(holder: RecyclerView.ViewHolder, topMargin: Int) {
        val viewHolder = holder as GoodsVerticalViewHolder
        val bgParams =
            viewHolder.bind.goodsLeftBg.layoutParams as ConstraintLayout.LayoutParams
        bgParams.topMargin = topMargin
        viewHolder.bind.goodsLeftBg.layoutParams = bgParams
    }

    /**
     * 设置商品的监听器
     *
     * @param holder viewHolder
     * @param position item position
     */
    private fun initClickListener(holder: GoodsVerticalViewHolder, position: Int) {
        // One handler serves the stock text, the reminder text and the arrow.
        RxHelper.clickViews({
            if (started() || !agreePrivacy) {
                //1.已开始（活动中、已结束）：点击跳转商品详情, 点击商品列表：进入详情页
                skipGoodsDetail(position)
                recordExViewClick(0, holder.itemView)
            } else {
                //2.未开始：点击设置、取消提醒
                if (("取消提醒" == holder.bind.tvReminder.text)) {
                    //取消提醒
                    deleteCalendar(position, holder)
                    reminder = false
                    updateReminder(holder, false)
                } else {
                    reminder = true
                    // When setting a reminder, the label only changes in addCalendar's callback;
                    // cancelling updates the label at once.
                    addCalendar(position, holder) {
                        updateReminder(holder, true)
                    }
                }
                // Records the intended state, which for an add is true even before the calendar
                // callback has run.
                recordReminderClick(holder, reminder)
            }
        },
            holder.bind.goodsReminderNumber, holder.bind.tvReminder, holder.bind.imageArrow
        )
    }

    fun updateReminder(holder: GoodsVerticalViewHolder, reminder: Boolean) {
        holder.bind.tvReminder.text =
            if (reminder) "取消提醒" else "提醒我"
        // The arrow shows only while no reminder is set.
        holder.bind.imageArrow.isVisible = !reminder
    }

    // 调整line和padding
    private fun adjustLayout(holder: GoodsVerticalViewHolder, position: Int) {
        holder.itemView.setPadding(0, dimen12, dimen13, 0)
        // The last row hides its divider with INVISIBLE, so the row keeps its height.
        holder.bind.goodsLine.visibility =
            if (position == goodsList.lastIndex) View.INVISIBLE else View.VISIBLE
    }

    // 调整背景样式
    private fun adjustBg(holder: RecyclerView.ViewHolder, position: Int) {
        // The last position takes the list's bottom background; every other row is plain white.
        holder.itemView.setBackgroundResource(
            if (position == goodsList.lastIndex) R.drawable.library_micro_layout_member_limittimebuy_vertical_all_bg else R.color.base_whiteFFF
        )
    }
}
