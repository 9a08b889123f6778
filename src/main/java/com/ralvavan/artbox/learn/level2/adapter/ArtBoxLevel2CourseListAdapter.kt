/*
 * Feeds a RecyclerView from a list of SeriesCourseLevel2RelaBean and picks each row's layout from
 * the bean's itemType: 101 is a navigator row, 103 a course row, 104 a gap row, and any other
 * value an empty view. Phone or pad layouts and progress backgrounds are chosen through
 * isPadDevice. Callers replace the list with setData, which redraws every row, and binding reads
 * that same list through getItem. Taps go to listener: navigator rows pass the next chapter, and
 * course rows open the course, show a purchase dialog or show a toast, depending on purchase and
 * sale status.
 */
package com.ralvavan.artbox.learn.level2.adapter

import android.content.Context
import android.graphics.Color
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
import com.dorrotor.seriescourse.learn.state2.adapter.formatOnSaleTime
import com.ralvavan.nicobox.R

class ArtBoxLevel2CourseListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as empty, so getItemCount returns 0. Assigning this field directly,
     * instead of calling setData, does not redraw the rows.
     */
    var relaList: List<SeriesCourseLevel2RelaBean>? = null

    /**
     * While this is null, taps on the navigator row and on playable or unbought course rows do
     * nothing; only the toast branches still react.
     */
    var listener: ArtBoxLevel2CourseListAdapterListener? = null

    fun setData(relaList: List<SeriesCourseLevel2RelaBean>?) {
        this.relaList = relaList
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so it is the bean's itemType, or 105 when there is
        // no bean; 105 and any unknown code fall to the else branch.
        return when (viewType) {
            101 -> {
                val view = LayoutInflater.from(mContext).inflate(
                    if (isPadDevice()) {
                        R.layout.artbox_activity_level2_adapter_navigator_pad_item
                    } else {
                        R.layout.artbox_activity_level2_adapter_navigator_item
                    }, parent, false
                )
                ArtBoxLevel2CourseListNavigatorViewHolder(view)
            }

            103 -> {
                val view = LayoutInflater.from(mContext).inflate(
                    if (!isPadDevice()) {
                        R.layout.artbox_activity_level2_adapter_content_item
                    } else {
                        R.layout.artbox_activity_level2_adapter_content_pad_item
                    }, parent, false
                )
                ArtBoxLevel2CourseListContentViewHolder(view)
            }

            104 -> {
                val view = LayoutInflater.from(mContext).inflate(
                    if (isPadDevice()) {
                        R.layout.artbox_activity_level2_adapter_cross_pad_gap_item
                    } else {
                        R.layout.artbox_activity_level2_adapter_cross_gap_item
                    }, parent, false
                )
                ArtBoxLevel2CourseListCrossGapViewHolder(view)
            }

            else -> {
                // An empty placeholder view; onBindViewHolder has no branch for these types, so
                // nothing is bound to it.
                ArtBoxLevel2CourseListErrorViewHolder(View(mContext))
            }
        }
    }

    override fun getItemCount(): Int {
        return relaList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when getItem finds no list.
        val bean = getItem(position) ?: return

        when (holder.itemViewType) {
            101 -> {
                val vh = holder as ArtBoxLevel2CourseListNavigatorViewHolder
                // The click handler captures the bean from this bind, so a recycled holder gets a
                // new handler on every bind.
                RxHelper.clickViews(
                    {
                        listener?.onStageNavigation(bean.nextChapter)
                    }, vh.navigatorLay
                )
            }
            103 -> {
                val vh = holder as ArtBoxLevel2CourseListContentViewHolder
                Glide.with(mContext)
                    .load(
                        AliOssPhotoUtils.limitWidthSize(
                            bean.frontCoverUrl,
                            mContext.resources.getDimensionPixelOffset(R.dimen.artbox_level2_item_image_width)
                        )
                    )
                    .into(vh.ivCover)
                // Pads the index to two digits, so index 7 gives "07 title" and index 12 gives "12
                // title".
                vh.tvCourseTitle.text =
                    "${if (bean.itemNumberIndex > 9) bean.itemNumberIndex.toString() else "0${bean.itemNumberIndex}"} ${bean.title}"

                // The animated last-learn tag appears only on purchased courses.
                val showLastLearn = bean.lastLearn == 1 && bean.hasBuy == 1
                vh.ivLastLearnTag.visibility = if (showLastLearn) View.VISIBLE else View.GONE
                if (showLastLearn) {
                    Glide.with(vh.ivLastLearnTag)
                        .asGif()
                        .load(R.drawable.artbox_level2_last_learn)
                        .into(vh.ivLastLearnTag)
                }
                vh.ivMedal.visibility = if (bean.medal > 0) View.VISIBLE else View.GONE
                // 是否可以收听课程：
                // 已经购买，或者 onTrailStatus 为 3 或 4，且 saleStatus 为 1
                val canPlayCourse = ((bean.hasBuy == 1) || (bean.onTrailStatus == 3 || bean.onTrailStatus == 4)) &&
                        bean.saleStatus == 1
                // A course is playable when bought or on trial status 3 or 4, and only while
                // saleStatus is 1. For example, hasBuy 0 with onTrailStatus 3 and saleStatus 1 is
                // playable, but hasBuy 1 with saleStatus 2 is locked.
                vh.tvExpandClassTag.visibility = if (bean.expandClass && canPlayCourse) View.VISIBLE else View.GONE
                vh.ivLock.visibility = if (canPlayCourse) View.GONE else View.VISIBLE
                vh.grayCover.visibility = if (canPlayCourse) View.GONE else View.VISIBLE
                // The "35" prefix is the alpha byte of an ARGB color, so locked rows draw the same
                // hue at about 21% opacity.
                vh.tvCourseTitle.setTextColor(Color.parseColor(if (canPlayCourse) "#333333" else "#35333333"))
                vh.tvProgressTip.setTextColor(Color.parseColor(if (canPlayCourse) "#653E00" else "#35653E00"))
                // Every branch sets the tip, the progress bar, the background and the
                // full-progress icon, so a recycled holder keeps nothing from its previous bean.
                if (canPlayCourse) {  // 可以收听课程
                    // Progress must be exactly 0.0 to count as not started; any other value goes
                    // on to the finished check.
                    if (bean.playPercent.compareTo(0.0) == 0) {   // 播放进度为 0 时 去学习
                        vh.tvProgressTip.visibility = View.VISIBLE
                        vh.tvProgressTip.text = if (bean.hasBuy == 1) "去学习" else "免费试看"
                        vh.levelProgress.visibility = View.GONE
                        vh.progressLay.setBackgroundResource(getProgressFullBg())
                        vh.ivProgressFull.visibility = View.GONE
                    } else if (bean.hasFinished == 1) { // 播放完成
                        if (bean.hasBuy == 1) {     // 已经购买
                            vh.tvProgressTip.visibility = View.GONE
                            vh.levelProgress.visibility = View.GONE
                            vh.progressLay.setBackgroundResource(getProgressOriginalBg())
                            vh.ivProgressFull.visibility = View.VISIBLE
                        } else {
                            vh.tvProgressTip.visibility = View.VISIBLE
                            vh.tvProgressTip.text = "免费试看"
                            vh.levelProgress.visibility = View.GONE
                            vh.progressLay.setBackgroundResource(getProgressFullBg())
                            vh.ivProgressFull.visibility = View.GONE
                        }
                    } else {    // 播放未完成
                        vh.tvProgressTip.visibility = View.VISIBLE
                        vh.tvProgressTip.text = if (bean.hasBuy == 1) "继续学习" else "免费试看"
                        vh.levelProgress.visibility = View.VISIBLE
                        // toInt truncates, so a playPercent of 0.456 gives a progress of 45.
                        vh.levelProgress.progress = (bean.playPercent * 100).toInt()
                        vh.progressLay.setBackgroundResource(getProgressOriginalBg())
                        vh.ivProgressFull.visibility = View.GONE
                    }
                } else {    // 无法收听课程
                    // Locked rows always show the same tip, whatever their progress.
                    vh.tvProgressTip.visibility = View.VISIBLE
                    vh.tvProgressTip.text = "去学习"
                    vh.levelProgress.visibility = View.GONE
                    vh.progressLay.setBackgroundResource(getProgressOriginalBg())
                    vh.ivProgressFull.visibility = View.GONE
                }

                // Branch order matters. Playable courses open first. Any unbought locked course
                // shows the dialog, even when delisted. The sale-status toasts are reached only
                // for locked courses whose hasBuy is not 0, and other saleStatus values do
                // nothing.
                RxHelper.clickViews({
                    if (canPlayCourse) {
                        listener?.onJumpCoursePlay(bean)
                    } else if (bean.hasBuy == 0) {
                        listener?.onShowUnBuyCourseDialog(bean)
                    } else if (bean.saleStatus == 2) {      // 下架
                        ToastUtils.toast("课程已下架~")
                    } else if (bean.saleStatus == 3) {      // 待更新
                        ToastUtils.toast("本节课程将在${formatOnSaleTime(bean.onSaleTime)}更新，敬请期待~")
                    }
                }, vh.content)
            }
        }
    }

    /**
     * Used for the not-started state and for the free-trial tip on a finished, unbought course.
     */
    private fun getProgressFullBg(): Int {
        return if (isPadDevice()) {
            R.drawable.artbox_activity_level2_adapter_pad_item_progress_lay_full_bg
        } else {
            R.drawable.artbox_activity_level2_adapter_item_progress_lay_full_bg
        }
    }

    /**
     * Used for in-progress, purchased-and-finished and locked rows.
     */
    private fun getProgressOriginalBg(): Int {
        return if (isPadDevice()) {
            R.drawable.artbox_activity_level2_adapter_pad_item_progress_lay_original_bg
        } else {
            R.drawable.artbox_activity_level2_adapter_item_progress_lay_original_bg
        }
    }

    /**
     * Returns null when the list is null. List.get still throws for a position outside the list.
     */
    fun getItem(position: Int): SeriesCourseLevel2RelaBean? {
        return relaList?.get(position)
    }

    /**
     * 105 is returned only when there is no list, and onCreateViewHolder turns it into the empty
     * view.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.itemType ?: 105
    }
}
