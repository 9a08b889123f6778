/*
 * Shows a list of CourseSource rows (cover, title, tag, lock and learned marks) and tracks one
 * selected row in selectPos. setData replaces the list and recomputes selectPos. onBindViewHolder
 * paints each row and wires a throttled click that either reports the row to
 * itemListener.onItemSelect or asks it for the trial guide dialog, depending on isItemCanPlay.
 * updateSelectPos and unSelect move the select flag between items, which the adapter mutates in
 * place. They refresh only the rows involved, except in trial mode with no trial count, where the
 * whole list is redrawn because lock icons depend on hasTrailCount.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.evaluation.v2.learn.view.video.dialog.getChildEducationCourseTagBgItem
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseDetailCourseListItemBinding
import com.ralvavan.nicobox.R

/**
 * trail and hasTrailCount are read at bind and click time; assigning them directly does not redraw
 * any row.
 */
class CourseListAdapter(
    private val mContext: Context,
    var trail: Boolean = false,
    var hasTrailCount: Boolean = false
) : RecyclerView.Adapter<CourseListViewHolder>() {

    /**
     * A null list yields zero rows; setData is the path that also resets selectPos and refreshes.
     */
    var courseSourceList: List<CourseSource>? = null

    private val selectStrokeColor = Color.parseColor("#F96E55")
    private val selectTextColor = Color.parseColor("#ED654D")
    private val normalTextColor = Color.parseColor("#161721")

    var itemListener: CourseListItemClickListener? = null
    /**
     * -1 means no row is selected.
     */
    private var selectPos = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseListViewHolder {
        val viewBinding = EvaluationChildEducationCourseDetailCourseListItemBinding
            .inflate(LayoutInflater.from(mContext), parent, false)
        return CourseListViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        holder: CourseListViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        item ?: return
        // Binding also updates selectPos, so if several items have select true, the last one bound
        // wins.
        if (item.select) {
            selectPos = position
        }

        if (item.isWelcomeAudio) {
            holder.binding.ivLearned.visibility = View.GONE
            holder.binding.tvTag.visibility = View.GONE
            holder.binding.ivLock.visibility = View.GONE

            // Welcome-audio rows use isHeadType to choose between the welcome-song and
            // goodbye-song title prefix.
            holder.binding.tvCourseTitle.text = if (item.isHeadType)
                "欢迎歌："+item.title else "再见歌："+item.title
        } else {
            // With no listener the title is set to null.
            holder.binding.tvCourseTitle.text =
                itemListener?.getItemShowTitle(item, position)

            holder.binding.tvTag.visibility =
                if (item.tagName.isNotBlank()) View.VISIBLE else View.GONE
            if (item.tagName.isNotBlank()) {
                holder.binding.tvTag.text = item.tagName
                // Colour and background change only when a tag style is configured; otherwise only
                // the text is set.
                getChildEducationCourseTagBgItem()?.let {
                    //配置了标签信息
                    holder.binding.tvTag.setTextColor(it.color)
                    holder.binding.tvTag.setBackgroundResource(it.bgResId)
                }
            }

            // In trial mode the lock shows only on unlearned rows when no trial count is left; for
            // example trail=true, hasTrailCount=false, hasLearned=0 shows it, and hasLearned=1
            // hides it.
            if (trail) {
                holder.binding.ivLock.visibility =
                    if (item.hasLearned == 1 || hasTrailCount) View.GONE else View.VISIBLE
            } else {
                holder.binding.ivLock.visibility = View.GONE
            }

            holder.binding.ivLearned.visibility =
                if (item.hasLearned == 1) View.VISIBLE else View.GONE
        }

        holder.binding.imageStroke.setStrokeColor(if (item.select) selectStrokeColor else Color.TRANSPARENT)

        // The cover URL is limited to the item width dimension before Glide loads it.
        Glide.with(mContext).load(
            AliOssPhotoUtils.limitWidthSize(
                item.frontCoverUrl,
                mContext.resources.getDimensionPixelOffset(R.dimen.evaluation_child_education_course_detail_item_width)
            )
        )
            .into((holder.binding.imageCourse))

        holder.binding.tvCourseTitle.setTextColor(if (item.select) selectTextColor else normalTextColor)
        holder.binding.tvCourseTitle.paint.isFakeBoldText = item.select

        // Clicks are throttled to one per 1000 ms. The bound position is re-read at click time,
        // and clicking the already selected row does nothing.
        RxHelper.clickViews(Runnable {
            if (selectPos == position) return@Runnable
            if (isItemCanPlay(getItem(position))) {
                itemListener?.onItemSelect(position)
            } else {
                itemListener?.showTrailGuideDialog()
            }
        }, 1000L, holder.itemView)
    }

    /**
     * Welcome audio always plays. In trial mode a row plays only with a trial count or when
     * learned. A null item in trial mode without a count is not playable, because hasLearned reads
     * as null.
     */
    private fun isItemCanPlay(item: CourseSource?): Boolean {
        return when {
            item?.isWelcomeAudio ?: false -> {
                true
            }
            trail -> {
                //试看模式下，没有试看次数时只能播放已学习的课程
                if (hasTrailCount) true else {
                    if (item?.hasLearned == 1) true else false
                }
            }
            else -> true
        }
    }

    override fun getItemCount(): Int {
        return courseSourceList?.size ?: 0
    }

    private fun getItem(position: Int): CourseSource? {
        // List.get throws for a position outside the list.
        return courseSourceList?.get(position)
    }

    /**
     * selectPos is reset here to the new list's selected row, or -1; it also changes when a bound
     * item has select true, or through the select methods.
     */
    fun setData(courseSourceList: List<CourseSource>?) {
        this.courseSourceList = courseSourceList
        // indexOfFirst gives -1 when no item is selected, so a null or unselected list both leave
        // selectPos at -1.
        selectPos = courseSourceList?.indexOfFirst { it.select } ?: -1
        notifyDataSetChanged()
    }

    /**
     * 取消选中
     */
    fun unSelect() {
        if (selectPos == -1) return

        val lastSelectItem = getItem(selectPos)
        if (lastSelectItem != null) {
            lastSelectItem.select = false
            notifyItemChanged(selectPos)

            // selectPos is cleared only when the old item still exists.
            selectPos = -1
        }
    }

    /**
     * 选中某一项 更改视图状态
     */
    fun updateSelectPos(
        courseSelectIndex: Int,
        hasTrailCount: Boolean,
        isWelcomeAudio: Boolean
    ) {
        // The flag is stored before the early return, so reselecting the same index updates it
        // without redrawing anything.
        this.hasTrailCount = hasTrailCount

        if (courseSelectIndex == selectPos) return
        // With trail=true, hasTrailCount=false and isWelcomeAudio=false, this is true and the list
        // gets one full refresh instead of two row refreshes.
        val isTrailToPurchase =
            trail && hasTrailCount.not() && isWelcomeAudio.not()

        //取消之前选中Item状态
        if (selectPos != -1) {
            val lastSelectItem = getItem(selectPos)
            if (lastSelectItem != null) {
                lastSelectItem.select = false
                if (isTrailToPurchase.not()) {
                    //需要整体刷新时不做局部刷新
                    notifyItemChanged(selectPos)
                }
            }
        }

        // selectPos takes the new index even when no item exists there.
        selectPos = courseSelectIndex
        val currentSelectItem = getItem(selectPos)
        if (currentSelectItem != null) {
            currentSelectItem.select = true
            if (isTrailToPurchase) {
                notifyDataSetChanged()
            } else {
                notifyItemChanged(selectPos)
            }
        }
    }
}
