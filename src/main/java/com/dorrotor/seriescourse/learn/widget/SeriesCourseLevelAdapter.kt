/*
 * Binds the course stages as a horizontal row with one selected item. It colours each row from
 * resourceData, falling back to default lists indexed by position. Each row's content width is
 * computed from its measured text. A click, or onStageNavigation, moves the select flag from the
 * item at selectPosition to the new one, redraws every row and reports the new item to
 * itemSelectListener. selectPosition and gapWidth are fields shared across binds, so they hold
 * whatever the last bind wrote.
 */
package com.dorrotor.seriescourse.learn.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.ralvavan.nicobox.R

import com.dorrotor.base_lib.utils.ScreenUtils

class SeriesCourseLevelAdapter(private val mContext: Context) : RecyclerView.Adapter<SeriesCourseLevelViewHolder>() {

    private var items: List<SeriesCourseLevel1CourseBean>? = null
    @SuppressLint("NotifyDataSetChanged")
    fun setData(items: List<SeriesCourseLevel1CourseBean>?) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Index of the item whose select flag is true, as last seen by a bind or a toggle. It starts
     * at 0, and toggleSelectState uses it to clear the old selection.
     */
    private var selectPosition = 0
    var itemSelectListener: ((levelCourse: SeriesCourseLevel1CourseBean) -> Unit)? = null
    /**
     * Written by setGapLayoutParams at the start of each bind and read later in the same bind for
     * the width.
     */
    private var gapWidth = 0
    var resourceData: SeriesCourseLevelViewResourceData? = null
    private val sideMargin = ScreenUtils.dip2px(mContext, 21)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SeriesCourseLevelViewHolder {
        return SeriesCourseLevelViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.series_widget_course_level_item,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * A non-empty bgList wins, e.g. 3 entries and position 4 give index 1. A null or empty list
     * falls back to the six defaults, where position 7 gives index 1.
     */
    private fun getProgressTakeBg(position: Int): Int {
        return resourceData?.bgList?.takeIf { it.isNotEmpty() }?.let {
            it[position % it.size]
        } ?: SERIES_COURSE_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST[position % SERIES_COURSE_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST.size]
    }

    private fun getTextColor(position: Int): String {
        return resourceData?.colorList?.takeIf { it.isNotEmpty() }?.let {
            it[position % it.size]
        } ?: SERIES_COURSE_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST[position % SERIES_COURSE_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST.size]
    }

    override fun onBindViewHolder(holder: SeriesCourseLevelViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // Must run before the width calculation below, because it sets gapWidth for this row.
            setGapLayoutParams(it.select, holder)
            holder.tvLevel.text = it.stageDesc
            holder.levelProgress.max = it.totalNum
            holder.levelProgress.progressDrawable = ContextCompat.getDrawable(
                mContext,
                getProgressTakeBg(position)
            )
            when (it.select) {
                true -> {
                    holder.tvLevel.setTextColor(Color.parseColor(getTextColor(position)))
                    // Binding keeps selectPosition in line with the data's select flags.
                    selectPosition = position
                    holder.tvLevelName.text = handleLevelNameLength(it.title)
                    holder.tvLevelName.visibility = View.VISIBLE
                    // Only the selected row shows learnNum of totalNum; the others show 0.
                    holder.levelProgress.progress = it.learnNum
                }
                false -> {
                    holder.tvLevel.setTextColor(Color.parseColor("#A2A4B2"))
                    holder.tvLevelName.visibility = View.GONE
                    holder.levelProgress.progress = 0
                }
            }

            // The divider is hidden on the last item only.
            holder.line.visibility = if (position != itemCount - 1) View.VISIBLE else View.GONE

            //动态设置contentLayout的宽度
            val selectedTitleWidth = holder.tvLevelName.paint.measureText(holder.tvLevelName.text.toString()).toInt()
            val progressTitleWidth = holder.tvLevel.paint.measureText(holder.tvLevel.text.toString()).toInt()
            // With sideMargin 60px, level text 80px, gap 15px and name 120px, a selected row is
            // 120+80+15+120=335px and an unselected row 200px.
            val contentLayoutWidth = sideMargin * 2 + progressTitleWidth +
                    if (it.select) gapWidth + selectedTitleWidth else 0
            holder.contentLay.layoutParams.width = contentLayoutWidth

            //点击项
            RxHelper.clickViews({ toggleSelectState(it, position) }, holder.itemView)
        }
    }

    /**
     * Titles longer than four characters keep the first four plus "...", so "ABCDEF" becomes
     * "ABCD..."; null becomes "".
     */
    private fun handleLevelNameLength(levelFullName: String?): String {
        levelFullName ?: return ""
        return if (levelFullName.length > 4) levelFullName.substring(0, 4) + "..." else levelFullName
    }

    /**
     * Does nothing when the position is already selected. Otherwise the flags move, every row is
     * redrawn, and the listener is called after that.
     */
    private fun toggleSelectState(item: SeriesCourseLevel1CourseBean, position: Int) {
        if (selectPosition == position) return

        item.select = true
        getItem(selectPosition)?.select = false
        selectPosition = position

        notifyDataSetChanged()

        itemSelectListener?.invoke(item)
    }

    private fun setGapLayoutParams(select: Boolean, holder: SeriesCourseLevelViewHolder) {
        gapWidth = if (select) ScreenUtils.dp2px(mContext, 5) else sideMargin
        holder.gap.layoutParams.width = gapWidth
    }

    private fun getItem(position: Int) = items?.get(position)

    /**
     * getOrNull turns a step past either end, such as -1 or the item count, into no change.
     */
    fun onStageNavigation(nextStage: Boolean) {
        val targetPosition = if (nextStage) selectPosition + 1 else selectPosition - 1
        val item = items?.getOrNull(targetPosition)

        item?.let { toggleSelectState(it, targetPosition) }
    }
}
