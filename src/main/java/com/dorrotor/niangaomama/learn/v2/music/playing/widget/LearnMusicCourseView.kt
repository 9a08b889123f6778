/*
 * Wraps a foldable header and a course list in one view. init inflates the layout, wires a
 * VirtualLayoutManager to a DelegateAdapter holding one LearnMusicCourseAdapter, and routes header
 * taps to the fold listener. updateCourses passes pageName and pageTitle to the adapter, replaces
 * its data and redraws, so those two fields must be set before it is called. handleTouch, switched
 * by enableTouch, can stop all touch input to the view and its children.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.net.myBean.EarlyMusicRelatedCourseBean
import com.dorrotor.niangaomama.learn.v2.music.playing.recycler.LearnMusicCourseAdapter
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnMusicCourseView : FrameLayout {

    var pageName: String = ""
    var pageTitle: String = ""
    var handleTouch: Boolean = true

    private var llTitle: LinearLayout? = null
    private var recycler: RecyclerView? = null
    private var courseAdapter: LearnMusicCourseAdapter? = null

    private var foldListener: (() -> Unit)? = null

    fun setOnFoldListener(l: () -> Unit) {
        this.foldListener = l
    }

    /**
     * All three constructors run init, so the view is set up whether it is made in code or
     * inflated from XML.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs,
        defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        // With this as root the layout is attached to this view, and the returned view is this
        // view itself.
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.learn_widget_music_courses, this)

        llTitle = contentView.findViewById(R.id.ll_title)
        recycler = contentView.findViewById(R.id.recycler_course)

        val virtualLayoutManager = VirtualLayoutManager(context)
        val delegateAdapter = DelegateAdapter(virtualLayoutManager)
        recycler?.layoutManager = virtualLayoutManager
        recycler?.adapter = delegateAdapter
        courseAdapter = LearnMusicCourseAdapter(context)
        // The course adapter is the only one in the DelegateAdapter, so the list shows only course
        // rows.
        delegateAdapter.addAdapter(courseAdapter);

        llTitle?.setOnClickListener {
            // Does nothing until setOnFoldListener is called; folding itself is left to the
            // listener.
            foldListener?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun updateCourses(courses: List<EarlyMusicRelatedCourseBean>) {
        this.courseAdapter?.pageName = pageName
        this.courseAdapter?.pageTitle = pageTitle
        this.courseAdapter?.updateData(courses)
        // Needed because updateData does not notify the adapter itself.
        this.courseAdapter?.notifyDataSetChanged()
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false hands the event back to the parent, so neither the header nor the list
        // sees it while touch is off.
        return if (handleTouch) {
            super.dispatchTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * Same as setting handleTouch directly; it takes effect from the next dispatched event.
     */
    fun enableTouch(enable: Boolean) {
        this.handleTouch = enable
    }

}
