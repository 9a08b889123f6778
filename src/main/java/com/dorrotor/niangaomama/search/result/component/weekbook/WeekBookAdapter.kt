/*
 * Lists course search results as a vertical stack of cards. Each card's background depends on its
 * position, so the stack reads as one rounded block. The owner sets weekBookList and, optionally,
 * adapterListener. Binding fills the SearchWeekBookView and formats the listen count. A tap on the
 * row requests the course detail page and then notifies the listener.
 */
package com.dorrotor.niangaomama.search.result.component.weekbook

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.net.res.search.SearchAllWeekBookVO
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.StringUtils
import com.ralvavan.nicobox.R

/**
 * 课程列表
 *
 */
class WeekBookAdapter(val context: Context) :
    DelegateAdapter.Adapter<WeekBookVH>() {

    /**
     * 课程列表
     */
    var weekBookList: List<SearchAllWeekBookVO>? = null

    /**
     * 课程详情页的监听器
     */
    var adapterListener: WeekBookAdapterListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekBookVH {
        val layoutInflater = LayoutInflater.from(context)
        return WeekBookVH(
            layoutInflater,
            R.layout.search_all_adapter_week_radio,
            parent
        )
    }

    override fun getItemCount(): Int {

        // A null list counts as empty.
        return weekBookList?.size ?: 0

    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper().apply {
            // The padding adds 8 dp below the last card only.
            setPaddingBottom(ScreenUtils.dp2px(8))
        }
    }

    override fun onBindViewHolder(holder: WeekBookVH, position: Int) {

        // The shape depends only on position and count. A lone card gets the fully rounded shape.
        // With 3 cards, card 0 gets the top-rounded shape, card 1 the center shape and card 2 the
        // bottom-rounded shape.
        if (position == 0 && itemCount == 1) {
            holder.searchWeekBookView.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.search_shape_search_all_good_bg
                )
            )
        } else if (position == 0) {
            holder.searchWeekBookView.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.search_shape_search_all_good_bg_top_radius
                )
            )
        } else if (position == itemCount - 1) {
            holder.searchWeekBookView.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.search_shape_search_all_good_bg_bottom_radius
                )
            )
        } else {
            holder.searchWeekBookView.setBackground(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.search_shape_search_all_card_center_bg
                )
            )
        }

        // The background is set before this try, so it still applies when the lookup below fails
        // or finds null.
        try {

            val item = weekBookList?.get(position)
            if (null == item) {
                return
            }

            //课程列表
            holder.searchWeekBookView.setWeekBookCover(item.categoryFrontCover)
            // A null title becomes an empty string before fromHtml, while a null subtitle is
            // passed on unchanged.
            holder.searchWeekBookView.setWeekBookTitle(
                StringUtils.fromHtml(item.categoryTitle ?: "")
            )
            holder.searchWeekBookView.setWeekBookSubTitle(
                StringUtils.fromHtml(item.categorySubTitle)
            )
            // The elvis operator binds tighter than ==, so both null and 0 clear the count, and
            // 120 is shown as '120 次收听'.
            if (item.listenNum ?: 0 == 0) {
                holder.searchWeekBookView.setWeekBookListenerNum(null)
            } else {
                holder.searchWeekBookView.setWeekBookListenerNum(
                    item.listenNum.toString() + " 次收听"
                )
            }


            // The whole row is the tap target. A null course or category id becomes 0.
            holder.itemView.setOnClickListener {

                //跳转到课程详情
                ARouterEx.Content
                    .skipToBookDetail(item.courseId?: 0L, item.categoryId?: 0L)
                    .navigation(holder.itemView.context)

                adapterListener?.onOpenWeekBookDetailPage(holder, position, item)

            }

            adapterListener?.onBindView(holder, position, item)


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

}
