package com.dorrotor.seriescourse.learn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1CourseBean

/**
 * A FrameLayout holding one horizontal RecyclerView. Every public method forwards to the adapter.
 */
class SeriesCourseLevelView : FrameLayout {

    private lateinit var mAdapter: SeriesCourseLevelAdapter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Runs in the constructor, so mAdapter is set before any public method can touch it.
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

    /**
     * There is no refresh here. It takes effect on the next bind, so set it before the data to
     * style the first layout.
     */
    fun setItemProgressResourceData(resourceData: SeriesCourseLevelViewResourceData?) {
        mAdapter.resourceData = resourceData
    }
}
