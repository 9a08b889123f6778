/*
 * Shows a list of post items as a grid section inside a vlayout DelegateAdapter, one cell per
 * item. setNewData replaces the list and refreshes everything, and addLoadMoreData appends to it
 * and reports only the new range. onBindViewHolder fills a SeriesLevel3ShowWorkViewHolder: it
 * loads the cover and avatar through Glide, sets the counts and texts, and routes medal display,
 * like icon, row click and row layout through open methods that subclasses can override.
 */
package com.dorrotor.seriescourse.learn.state3.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ARouterF
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

open class SeriesLevel3ShowWorkAdapter constructor(
        private val mContext: Context
) : DelegateAdapter.Adapter<SeriesLevel3ShowWorkViewHolder>() {

    /**
     * Created on the first onCreateLayoutHelper call and reused after that, so the span count and
     * gap chosen then stay fixed for the life of the adapter.
     */
    var mLayoutHelper: GridLayoutHelper? = null

    /**
     * Backs every position; changing it directly, rather than through setNewData or
     * addLoadMoreData, skips the change notifications those methods send.
     */
    val mItemList: MutableList<PostItemBean> = ArrayList()

    override fun onCreateLayoutHelper(): LayoutHelper {
        val gapWidth = mContext.getResources()
                .getDimensionPixelOffset(R.dimen.series_level3_course_show_product_item_gap_width)

        if (null == mLayoutHelper) {
            // Three columns when isPadDevice() returns true, otherwise two.
            val spanCount = if (isPadDevice()) 3 else 2
            mLayoutHelper = GridLayoutHelper(spanCount).apply {
                setGap(gapWidth)
                setAutoExpand(false)
            }
        }
        // Cannot be null here, because the branch above assigns it whenever it is null.
        return mLayoutHelper!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesLevel3ShowWorkViewHolder {

        val layoutId = getItemLayoutId()
        val inflate = LayoutInflater.from(mContext)
                .inflate(layoutId, parent, false)

        return SeriesLevel3ShowWorkViewHolder(inflate)
    }


    fun setNewData(list: List<PostItemBean>) {
        mItemList.clear()
        mItemList.addAll(list)
        notifyDataSetChanged()
    }

    fun addLoadMoreData(t: List<PostItemBean>) {
        // The size is read before appending so the inserted range starts at the first new
        // position; for example, 6 items plus 4 more notifies positions 6 to 9.
        val oldSize = itemCount
        mItemList.addAll(t)
        notifyItemRangeInserted(oldSize, t.size)
    }

    override fun getItemCount(): Int {
        return mItemList.size
    }

    fun getItem(position: Int): PostItemBean {
        return mItemList[position]
    }

    override fun onBindViewHolder(holder: SeriesLevel3ShowWorkViewHolder, position: Int) {
        val item = getItem(position)

        var videoCover = item.videoCoverUrl
        // A null or blank video cover counts as no video, so the plain image is loaded and the
        // play button is hidden.
        val hasVideo = !videoCover.isNullOrBlank()
        val resourceUrl = if(hasVideo) item.videoCoverUrl else item.image

        holder.playBtn.visibility = if(hasVideo) VISIBLE else GONE
        // The cell width from dimens is passed with the URL to limitWidthSize before Glide loads
        // it.
        Glide.with(mContext)
                .load(AliOssPhotoUtils.limitWidthSize(
                        resourceUrl,
                        mContext.getResources().getDimensionPixelOffset(R.dimen.series_level3_course_show_product_item_width)
                )).into(holder.ivCover)

        // If the avatar fails to load, the default baby avatar drawable is shown instead.
        Glide.with(mContext)
                .load(AliOssPhotoUtils.limitWidthSize(
                        item.babyHeadUrl,
                        mContext.getResources().getDimensionPixelOffset(R.dimen.series_level3_course_show_product_item_avatar_size)
                )).error(R.drawable.series_level1_baby_avatar)
                .into(holder.ivAvatar)

        holder.tvName.text = item.babyName

        showMedalLayInfo(holder, item)

        holder.tvCommentCount.text = item.commentNum.toString()

        showLikeLay(holder, item)
        holder.tvLikeCount.text = item.likeNum.toString()

        holder.tvPostTitle.text = item.introduction

        // Set again on every bind, so a recycled row always opens the item it currently shows.
        RxHelper.clickViews({
            clickItemJump(item)
        }, holder.itemView)
    }

    open fun showMedalLayInfo(holder: SeriesLevel3ShowWorkViewHolder, item: PostItemBean) {
        // A count of zero or less hides the whole medal layout, and the count text is only updated
        // when it is shown.
        val haveMedal = item.medalNums > 0
        holder.medalLay.visibility = if(haveMedal) VISIBLE else GONE

        if(haveMedal) {
            holder.tvMedalCount.text = item.medalNums.toString()
        }
    }

    open fun showLikeLay(holder: SeriesLevel3ShowWorkViewHolder, item: PostItemBean) {
        // Red when the post is liked, gray otherwise; the like count itself is set separately in
        // onBindViewHolder.
        val resId = if (item.isLike) R.drawable.series_level3_show_work_like_icon_red else R.drawable.series_level3_show_work_like_icon_gray
        holder.ivLike.setImageResource(resId)
    }

    /**
     * 点击item，跳转页面
     */
    open fun clickItemJump(item: PostItemBean) {
        ARouterF.skipToSeriesPostDetail(item.postId).navigation(mContext)
    }


    /**
     * An overriding layout must still contain every id that SeriesLevel3ShowWorkViewHolder looks
     * up.
     */
    open fun getItemLayoutId(): Int {
        return R.layout.series_level3_course_show_product_item
    }
}
