/*
 * Feeds a RecyclerView with course entries from relaList and picks each row's kind from the
 * entry's itemType, using pad or phone layouts depending on isPadDevice(). setData replaces the
 * list and triggers a full rebind, onCreateViewHolder inflates the holder for a type, and
 * onBindViewHolder fills it. Content rows derive a playable state from purchase, trial and sale
 * status, which drives the lock, the gray cover, the progress area and what a tap does. User
 * actions go out through the optional listener, and nothing is reported while it is null.
 */
package com.dorrotor.seriescourse.learn.state2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.level2.SeriesCourseLevel2RelaBean
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

class SeriesLevel2CourseListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no data, and getItemCount then reports zero rows.
     */
    var relaList: List<SeriesCourseLevel2RelaBean>? = null

    var listener: SeriesLevel2CourseListAdapterListener? = null

    fun setData(relaList: List<SeriesCourseLevel2RelaBean>?) {
        this.relaList = relaList

        // Every row is rebound after the swap, because no per-item difference is computed.
        notifyDataSetChanged()
    }

    fun getItem(position: Int): SeriesCourseLevel2RelaBean? {
        // Returns null only when no list is set; a position outside the list throws instead of
        // returning null.
        return this.relaList?.get(position)
    }

    override fun getItemViewType(position: Int): Int {
        // The inner return exits the whole function with the entry's itemType. Only a null entry
        // falls through to 105, which onCreateViewHolder does not match, so it ends up with the
        // error holder.
        return getItem(position)?.let {
            return it.itemType
        } ?: 105
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            101 -> {
                val view: View = LayoutInflater.from(mContext).inflate(
                    if (isPadDevice()) {
                        R.layout.series_activity_level2_adapter_pad_navigator_item
                    } else {
                        R.layout.series_activity_level2_adapter_navigator_item
                    },
                    parent,
                    false)

                SeriesLevel2CourseListNavigatorViewHolder(view)
            }


            103 -> {
                val view: View = LayoutInflater.from(mContext).inflate(
                    if (isPadDevice()) {
                        R.layout.series_activity_level2_adapter_pad_content_item
                    } else {
                        R.layout.series_activity_level2_adapter_content_item
                    },
                    parent,
                    false)

                SeriesLevel2CourseListContentViewHolder(view)
            }

            104 -> {

                val layoutId: Int = if (isPadDevice()) {
                    R.layout.series_activity_level2_adapter_pad_cross_gap_item
                } else {
                    R.layout.series_activity_level2_adapter_cross_gap_item
                }

                val view: View = LayoutInflater.from(mContext).inflate(layoutId,
                    parent,
                    false)

                SeriesLevel2CourseListCrossGapViewHolder(view)

            }

            else -> {
                // Unmatched types, including the 105 fallback, get a bare View instead of an
                // inflated layout, and onBindViewHolder binds nothing to it.
                SeriesLevel2CourseListErrorViewHolder(View(mContext))
            }
        }
    }

    override fun getItemCount(): Int {
        return relaList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing entry skips binding entirely.
        val item: SeriesCourseLevel2RelaBean = getItem(position) ?: return

        // Switches on the holder's own type, which is the type it was created for, so each cast
        // below targets the holder class built for that type.
        when (holder.getItemViewType()) {
            101 -> {
                val navigatorHolder = holder as SeriesLevel2CourseListNavigatorViewHolder
                // A tap on navigatorLay reports the entry's nextChapter to the listener. The
                // handler is registered through RxHelper.clickViews each time the row is bound.
                RxHelper.clickViews({
                                        listener?.onStageNavigation(item.nextChapter)
                                    }, navigatorHolder.navigatorLay)
            }

            103 -> {
                val contentHolder = holder as SeriesLevel2CourseListContentViewHolder

                // Passes the cover URL and the width from getSeriesLevel2ItemContentWidth to
                // AliOssPhotoUtils.limitWidthSize, and Glide loads the result into ivCover.
                Glide.with(mContext).load(AliOssPhotoUtils.limitWidthSize(item.frontCoverUrl,
                    getSeriesLevel2ItemContentWidth())).into(contentHolder.ivCover)

                // Indexes up to 9 get a leading zero. For example, index 7 with title T gives "07
                // T", and index 12 gives "12 T".
                val title: String =
                    (if (item.itemNumberIndex > 9) item.itemNumberIndex.toString() else "0" + item.itemNumberIndex) + " " + item.title

                contentHolder.tvCourseTitle.text = title

                // The last-learned tag shows only when both lastLearn and hasBuy equal 1.
                contentHolder.tvLastLearnTag.visibility =
                    if (item.lastLearn == 1 && item.hasBuy == 1) View.VISIBLE else View.GONE

                // 展示奖牌
                contentHolder.ivMedal.visibility = if (item.medal > 0) View.VISIBLE else View.GONE
                // The medal background is set only when a medal exists. Otherwise it is left as it
                // was, which does not show because the view is gone.
                if (item.medal > 0) {
                    contentHolder.ivMedal.setBackgroundResource(R.drawable.series_level2_list_medal_icon)
                }

                // A row is playable when saleStatus is 1 and either hasBuy is 1 or onTrailStatus
                // is 3 or 4. For example, hasBuy 0, onTrailStatus 3 and saleStatus 1 give true,
                // while hasBuy 1 with saleStatus 2 gives false.
                val canPlay =
                    ((item.hasBuy == 1 || item.onTrailStatus == 3 || item.onTrailStatus == 4) && item.saleStatus == 1)

                // 控制遮罩层和挂锁显示
                contentHolder.ivLock.visibility = if (canPlay) View.GONE else View.VISIBLE
                contentHolder.grayCover.visibility = if (canPlay) View.GONE else View.VISIBLE

                // Every branch below sets the tip visibility, progress bar, background and
                // full-progress icon together. Holders are reused, so any view left unset would
                // keep a previous row's state.
                if (canPlay) {
                    // compareTo tests for exactly zero, so any nonzero playPercent counts as
                    // started.
                    if (item.playPercent.compareTo(0.0) == 0) {
                        // 尚未开始播放
                        contentHolder.tvProgressTip.visibility = View.VISIBLE
                        contentHolder.tvProgressTip.text = if (item.hasBuy == 1) "去学习" else "免费试看"

                        contentHolder.levelProgress.visibility = View.GONE

                        contentHolder.progressLay.setBackgroundResource(getProgressLayFullBg())

                        contentHolder.ivProgressFull.visibility = View.GONE
                    } else if (item.hasFinished == 1) {
                        // 已经学完
                        if (item.hasBuy == 1) {
                            contentHolder.tvProgressTip.visibility = View.GONE

                            contentHolder.levelProgress.visibility = View.GONE

                            contentHolder.progressLay.setBackgroundResource(getProgressLayOriginalBg())

                            contentHolder.ivProgressFull.visibility = View.VISIBLE
                        } else {
                            contentHolder.tvProgressTip.visibility = View.VISIBLE
                            contentHolder.tvProgressTip.text = "免费试看"

                            contentHolder.levelProgress.visibility = View.GONE

                            contentHolder.progressLay.setBackgroundResource(getProgressLayFullBg())

                            contentHolder.ivProgressFull.visibility = View.GONE
                        }
                    } else {
                        // 学习中，展示进度
                        contentHolder.tvProgressTip.visibility = View.VISIBLE
                        contentHolder.tvProgressTip.text = if (item.hasBuy == 1) "继续学习" else "免费试看"

                        contentHolder.levelProgress.visibility = View.VISIBLE
                        // playPercent is scaled by 100 and truncated toward zero, so 0.456 gives
                        // 45.
                        contentHolder.levelProgress.progress = (item.playPercent * 100).toInt()

                        contentHolder.progressLay.setBackgroundResource(getProgressLayOriginalBg())

                        contentHolder.ivProgressFull.visibility = View.GONE
                    }
                } else {
                    // 其他状态展示 “去学习” 字样
                    contentHolder.tvProgressTip.visibility = View.VISIBLE
                    contentHolder.tvProgressTip.text = "去学习"

                    contentHolder.levelProgress.visibility = View.GONE

                    contentHolder.progressLay.setBackgroundResource(getProgressLayOriginalBg())

                    contentHolder.ivProgressFull.visibility = View.GONE

                }


                // Playable rows go to onJumpCoursePlay, and unplayable rows with hasBuy 0 open
                // onShowUnBuyCourseDialog. For the remaining rows, saleStatus 2 or 3 shows a toast
                // and any other status does nothing.
                RxHelper.clickViews({
                                        if (canPlay) {
                                            listener?.onJumpCoursePlay(item)
                                        } else {
                                            if (item.hasBuy == 0) {
                                                listener?.onShowUnBuyCourseDialog(item)
                                            } else {

                                                when (item.saleStatus) {
                                                    2 -> {
                                                        // 已下架
                                                        ToastUtils.toast("课程已下架~")
                                                    }

                                                    3 -> {
                                                        // 待上架
                                                        val timeStr: String = formatOnSaleTime(item.onSaleTime)

                                                        ToastUtils.toast("本节课程将在${timeStr}更新，敬请期待~")
                                                    }
                                                }
                                            }
                                        }
                                    }, contentHolder.content)
            }

            else -> {}
        }

    }

    /**
     * Used for in-progress rows, for finished rows that were bought, and for locked rows.
     */
    private fun getProgressLayOriginalBg(): Int {
        return if (isPadDevice()) {
            R.drawable.series_level2_adapter_item_progress_lay_pad_original_bg
        } else {
            R.drawable.series_level2_adapter_item_progress_lay_original_bg
        }
    }

    /**
     * Used for rows not yet started and for finished rows that were not bought.
     */
    private fun getProgressLayFullBg(): Int {
        return if (isPadDevice()) {
            R.drawable.series_level2_adapter_item_progress_lay_pad_full_bg
        } else {
            R.drawable.series_level2_adapter_item_progress_lay_full_bg
        }
    }
}
