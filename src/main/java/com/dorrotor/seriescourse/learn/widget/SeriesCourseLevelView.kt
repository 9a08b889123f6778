/*
 * A FrameLayout that shows the course stages in a horizontal RecyclerView backed by
 * SeriesCourseLevelAdapter. Its public methods only pass data, the listener, navigation and
 * styling resources on to that adapter. The two top-level lists are the adapter's default progress
 * drawables and stage text colours, used when no resourceData lists are supplied.
 */
package com.dorrotor.seriescourse.learn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean
import com.ralvavan.nicobox.R

private const val MAX_LEVEL_NAME_LENGTH = 4

/**
 * The adapter indexes this by position modulo 6, so positions 4 and 5 share the default drawable
 * and position 6 wraps to bg0.
 */
val SERIES_COURSE_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST: ArrayList<Int> = arrayListOf(
        R.drawable.series_widget_course_level_item_progress_bg0,
        R.drawable.series_widget_course_level_item_progress_bg1,
        R.drawable.series_widget_course_level_item_progress_bg2,
        R.drawable.series_widget_course_level_item_progress_bg3,
        R.drawable.series_widget_course_level_item_progress_bg_default,
        R.drawable.series_widget_course_level_item_progress_bg_default
)

/**
 * These are passed to Color.parseColor for the selected stage's text, so every entry must be a
 * colour string it accepts.
 */
val SERIES_COURSE_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST: ArrayList<String> = arrayListOf(
        "#F06E2D",
        "#4BB94A",
        "#F56342",
        "#55B6C5",
        "#A460B6",
        "#A460B6"
)

class SeriesCourseLevelView : FrameLayout {

    private lateinit var mAdapter: SeriesCourseLevelAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs in the constructor that every other constructor reaches, so the lateinit mAdapter
        // is set before any public method is called.
        initView(context)
    }

    private fun initView(context: Context) {
        val rv = RecyclerView(context)
        addView(
            rv,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        initAdapter(rv, context)
    }

    private fun initAdapter(rv: RecyclerView, context: Context) {
        mAdapter = SeriesCourseLevelAdapter(context)
        rv.adapter = mAdapter
        // Horizontal and not reversed, so stage order runs left to right.
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    fun setSeriesCourseLevelData(courseList: List<SeriesCourseLevel1CourseBean>) {
        mAdapter.setData(courseList)
        mAdapter.notifyDataSetChanged()
    }

    fun setItemSelectListener(listener: ((levelCourse: SeriesCourseLevel1CourseBean) -> Unit)?) {
        mAdapter.itemSelectListener = listener
    }

    fun onStageNavigation(nextStage: Boolean) {
        mAdapter.onStageNavigation(nextStage)
    }

    fun setItemProgressResourceData(resourceData: SeriesCourseLevelViewResourceData?) {
        // This does not trigger a redraw; it applies from the next bind, so set it before
        // setSeriesCourseLevelData.
        mAdapter.resourceData = resourceData
    }
}
