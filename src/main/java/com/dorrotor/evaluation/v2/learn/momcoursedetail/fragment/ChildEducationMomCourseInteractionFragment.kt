/*
 * Shows a course-introduction web page as one section of the inherited vlayout list, and reports
 * scroll position to the owner as a tab index. The page URL comes from the "url" argument or from
 * refreshDesc, and loadWebViewUrl pushes it into the web adapter that initWebAdapter added. The
 * web view holder forwards native-player pause and full-screen custom-view events to
 * courseDescListener. onDestroy drops both listeners and destroys the holder.
 */
package com.dorrotor.evaluation.v2.learn.momcoursedetail.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.dorrotor.base_lib.common.webView.CWebViewAdapter
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.evaluation.v2.learn.coursedetail.TabChangeListener
import com.dorrotor.lib.base.component.bean.CourseDetailBean
import com.dorrotor.lib.base.component.coursedesc.CourseDescListener
import com.dorrotor.lib.base.component.courseinteraction.CourseInteractionFragment
import com.ralvavan.nicobox.R
import java.io.Serializable

/**
 * 课程互动 -- 课程介绍
 */
class ChildEducationMomCourseInteractionFragment : CourseInteractionFragment() {

    /**
     * Holds the introduction page address; null or blank means no page is loaded.
     */
    private var url: String? = null
    private var cWebViewAdapter: CWebViewAdapter? = null
    private var webViewHolder: BaseWebViewHolder? = null
    var tabChangeListener: TabChangeListener? = null
    var courseDescListener: CourseDescListener? = null

    override fun getEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun handleArguments() {
        arguments?.let {
            url = it.getString("url")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadWebViewUrl()
    }

    /**
     * Runs on every scroll callback: if the first visible item is position 0 it reports tab 0,
     * otherwise tab 1 (for example, first visible item 3 gives tab 1).
     */
    override fun onScrolledListen(recyclerView: RecyclerView, dx: Int, dy: Int) {
        vLayoutManager?.let {
            tabChangeListener?.onTabChange(
                if (it.findFirstVisibleItemPosition() == 0) 0 else 1
            )
        }
    }

    /**
     * Does nothing without a DelegateAdapter; the holder is built first because the web adapter is
     * constructed with it.
     */
    override fun initWebAdapter(vAdapter: DelegateAdapter?) {
        vAdapter?.let {
            initWebViewHolder()
            cWebViewAdapter = CWebViewAdapter(
                context, webViewHolder
            )
            it.addAdapter(cWebViewAdapter)
        }
    }

    /**
     * Each override keeps the holder's own behaviour by calling super, then notifies
     * courseDescListener if one is set.
     */
    private fun initWebViewHolder() {
        webViewHolder = object : BaseWebViewHolder(
            activity, true
        ) {
            override fun pauseNativePlayer() {
                super.pauseNativePlayer()
                courseDescListener?.pauseNativePlayer()
            }

            override fun onShowCustomView(view: View) {
                super.onShowCustomView(view)
                courseDescListener?.onShowCustomView(view)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                courseDescListener?.onHideCustomView()
            }
        }
    }

    /**
     * 加载课程介绍
     */
    private fun loadWebViewUrl() {

        // A null or blank URL returns before showContent, so the current view state is left
        // unchanged.
        if (url.isNullOrBlank()) {
            return
        }

        showContent()
        // If the web adapter has not been created yet, these calls are skipped, but the URL stays
        // stored in the field.
        cWebViewAdapter?.setUrl(url)
        cWebViewAdapter?.notifyDataSetChanged()
    }

    fun refreshDesc(url: String?) {
        this.url = url
        loadWebViewUrl()
    }

    /**
     * Loads the new page first, then hands the bean to the base class's page refresh.
     */
    fun refreshDescAndComment(courseDetailBean: CourseDetailBean?, url: String?) {
        refreshDesc(url)
        refreshPage(courseDetailBean)
    }

    /**
     * Index 0 scrolls straight to the top; any other index is placed 50dp (converted to pixels)
     * below the top edge.
     */
    fun scrollToCourseDesc(index: Int) {
        if (index == 0) {
            vLayoutManager?.scrollToPosition(index)
        } else {
            vLayoutManager?.scrollToPositionWithOffset(index, ScreenUtils.dp2px(50.0))
        }
    }

    /**
     * Listeners are cleared before the holder is destroyed, so its forwarded callbacks no longer
     * reach the owner.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabChangeListener = null
        courseDescListener = null
        webViewHolder?.onDestroy()
        webViewHolder = null
    }

    companion object {
        /**
         * Stores the bean under "courseDetailBean" and the page under "url"; handleArguments reads
         * "url" back.
         */
        fun newInstance(bean: CourseDetailBean?, url: String?):  ChildEducationMomCourseInteractionFragment {
            val fragment = ChildEducationMomCourseInteractionFragment()
            val bundle = Bundle()
            bundle.putSerializable("courseDetailBean", bean as Serializable?)
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}
