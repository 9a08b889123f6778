/*
 * Shows a course's content as a list filled by a presenter. Arguments supply the data URL and
 * optional IDs, onActivityCreated starts the load, and the presenter answers with showEssenceData,
 * showEmpty or showError. showEmpty and showError each build a single placeholder item, of type
 * 1022 or 1020, and send it back through showEssenceData. While the list scrolls, checkScroll
 * tells tabChangeListener to use tab 0 or tab 1, depending on how close the first visible item is
 * to the end. On pause, a delayed check stops the adapter's audio only if another activity has
 * come to the top.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.evaluation.v2.learn.coursedetail.TabChangeListener
import com.dorrotor.evaluation.v2.learn.coursedetail.delayOperation
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.CourseBaseFragment
import com.dorrotor.evaluation.v2.learn.guide.CourseCombinationAdapter
import com.dorrotor.evaluation.v2.learn.guide.CourseEssenceItem
import com.dorrotor.evaluation.v2.learn.view.nestedscroll.ParentRecyclerView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseEssenceFragmentBinding

/**
 * 课程详情 - 课程内容 Fragment
 */
class ChildEducationCourseEssenceFragment : CourseBaseFragment(),
    ICourseEssenceFragmentContract.ICourseEssenceFragmentView {
    private lateinit var binding: EvaluationChildEducationCourseEssenceFragmentBinding

    private var presenter: CourseEssencePresenter? = null
    private var dataUrl: String? = null
    private var mAdapter: CourseCombinationAdapter? = null
    /**
     * Set by the host; it receives the tab index from checkScroll and is cleared in onDestroy.
     */
    var tabChangeListener: TabChangeListener? = null

    //课程组合ID
    private var seriesCourseId = 0L

    //课程ID
    private var courseId = 0L

    //关系ID
    private var relaId = 0L

    //是否有模块权限
    private var hasBuy = false

    /**
     * The host activity's toString, captured in onCreate and later compared with the top
     * activity's toString to tell whether this page is still in front.
     */
    private var parentObjectStr: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parentObjectStr = activity?.toString()
        presenter = CourseEssencePresenter(this)
    }

    /**
     * Missing keys read as null, 0 or false, so a fragment built with the one-argument newInstance
     * has every ID at 0 and never gets the appended module item.
     */
    override fun handleArguments() {
        val arguments: Bundle? = getArguments()
        if (arguments != null) {
            dataUrl = arguments.getString(KEY_DATA_URL)
            seriesCourseId = arguments.getLong(KEY_SERIES_COURSE_ID)
            courseId = arguments.getLong(KEY_COURSE_ID)
            relaId = arguments.getLong(KEY_RELA_ID)
            hasBuy = arguments.getBoolean(KEY_HAS_BUY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EvaluationChildEducationCourseEssenceFragmentBinding.inflate(
            inflater, container, false
        )
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no context, no adapter is created and mAdapter stays null, so later adapter calls
        // do nothing.
        context?.let {
            mAdapter = CourseCombinationAdapter(it)
            // A retry from the adapter reloads through the presenter using the current dataUrl.
            mAdapter!!.retryCallback = { initData() }

            binding.rv.initLayoutManager()
            binding.rv.setAdapter(mAdapter)
        }
    }

    /**
     * Adds the offsets of the nested inner list, taken from the adapter's switcherHolder, to this
     * list's own: outer [400, 900] plus inner [120, 120] gives [520, 1020]. Without a holder, the
     * inner part counts as zero.
     */
    override fun getScrollOffsetIntArray(): IntArray {
        val offsetIntArray: IntArray = super.getScrollOffsetIntArray()
        val innerOffsetIntArray: IntArray =
            mAdapter?.switcherHolder?.getScrollOffsetIntArray() ?: intArrayOf(0, 0)
        return intArrayOf(
            offsetIntArray[0] + innerOffsetIntArray[0],
            offsetIntArray[1] + innerOffsetIntArray[1]
        )
    }

    /**
     * Returns null until onCreateView has assigned binding, so callers that run earlier get null
     * instead of an exception.
     */
    override fun getRv(): ParentRecyclerView? {
        return if (this::binding.isInitialized) binding.rv else null
    }

    /**
     * Stores the new relation ID, so the next showEssenceData uses it, and passes it to the
     * switcher holder if there is one.
     */
    fun updateRecordData(relaId: Long, recordType: Int = -1) {
        this.relaId = relaId
        mAdapter?.switcherHolder?.updateRecordData(relaId, recordType)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter was built in onCreate, so this load always reaches it.
        initData()
    }

    override fun getContainerView(): View {
        return binding.rv
    }

    override fun getRetryAction(): Runnable? {
        return Runnable { initData() }
    }

    override fun showEssenceData(t: MutableList<CourseEssenceItem>) {
        if (t.isEmpty()) {
            showEmpty()
        } else {
            showContent()
            //如果有课程组合ID，课程ID，关系ID，就要追加一个模块
            if (seriesCourseId > 0 && courseId > 0 && relaId > 0) {
                val item: CourseEssenceItem = CourseEssenceItem(
                    1025,
                    seriesCourseId = seriesCourseId,
                    courseId = courseId,
                    relaId = relaId,
                    hasBuy = hasBuy
                )
                t.add(item)
            }
            binding.rv.setAllowScrollAfterUpdate(true)
            if (mAdapter != null) {
                mAdapter!!.setData(t)
            }
        }
    }

    fun initData() {
        if (presenter != null) {
            presenter!!.loadEssenceData(dataUrl)
        }
    }

    fun updateEssenceData(dataUrl: String?) {
        this.dataUrl = dataUrl
        initData()
    }

    override fun onScrolledListen(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // While the list reports ignoreScrollCheckWhenTabClick, scrolling does not report any tab
        // change.
        if (getRv()?.ignoreScrollCheckWhenTabClick == true) return
        checkScroll()
    }

    /**
     * Maps the first visible position to a tab. With 5 items, position 4 gives tab 1; position 3
     * gives tab 1 only if isScrollEnd is true and tab 0 otherwise; positions 0 to 2 give tab 0. An
     * empty list or a layout manager that is not linear reports nothing.
     */
    private fun checkScroll() {
        if (tabChangeListener == null) return
        val lm: LinearLayoutManager =
            (binding.rv.getLayoutManager() as? LinearLayoutManager) ?: return
        val fp: Int = lm.findFirstVisibleItemPosition()
        val itemCount: Int = binding.rv.getLayoutManager()?.getItemCount() ?: 0
        if (itemCount <= 0) {
            return
        }
        var tabIdx: Int = -1
        if (fp == itemCount - 1) {
            tabIdx = 1
        } else if (fp == itemCount - 2) {
            tabIdx = if (binding.rv.isScrollEnd) 1 else 0
        } else {
            tabIdx = 0
        }
        tabChangeListener!!.onTabChange(tabIdx)
    }

    fun scrollToMyRecord() {
        if (getRv() != null) {
            // Targets the last adapter item, where the appended module sits when the IDs are
            // present; with no adapter the position is -1.
            val position: Int = (if (mAdapter != null) mAdapter!!.getItemCount() else 0) - 1
            getRv()!!.smoothScrollToPosition(position)
        }
    }

    /**
     * The one-item list is not empty, so showEssenceData takes its content branch and does not
     * call back into showEmpty.
     */
    override fun showEmpty() {
        val item: CourseEssenceItem = CourseEssenceItem(1022)
        val list: MutableList<CourseEssenceItem> = ArrayList<CourseEssenceItem>()
        list.add(item)
        showEssenceData(list)
    }

    /**
     * Like showEmpty, but with the 1020 placeholder item.
     */
    override fun showError() {
        val item: CourseEssenceItem = CourseEssenceItem(1020)
        val list: MutableList<CourseEssenceItem> = ArrayList()
        list.add(item)
        showEssenceData(list)
    }

    fun pauseEssenceAudio() {
        if (mAdapter != null) {
            mAdapter!!.pauseAudio()
        }
    }

    override fun onPause() {
        super.onPause()

        checkNeedPauseEssenceAudio()
    }

    /**
     * app 切到后台时不停止 [mAdapter] 中的音频，
     * 只有顶部 Activity 已不是所在页面时才暂停
     */
    private fun checkNeedPauseEssenceAudio() {
        // With no captured activity string there is nothing to compare against, so the audio is
        // left playing.
        if (parentObjectStr == null || parentObjectStr!!.isBlank()) {
            return
        }

        // 延迟一秒来判断
        delayOperation(1000, this) {
            // One second after the pause: if the top activity still prints the same as the host,
            // as when the app has only gone to the background, the audio keeps playing.
            val topActivity: Activity? = ActivityUtils.getTopActivity()
            if (topActivity != null
                && (topActivity.toString() != parentObjectStr)
            ) {
                pauseEssenceAudio()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the scroll listener added in the base onViewCreated, so checkScroll is no
        // longer called on a destroyed fragment.
        binding.rv.clearOnScrollListeners()
        tabChangeListener = null
        mAdapter = null
        // Clears only this fragment's queued pause check on the shared main handler.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this)
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return R.layout.evaluation_child_education_retry_layout
    }

    companion object {
        private const val KEY_DATA_URL = "dataUrl"
        private const val KEY_SERIES_COURSE_ID = "seriesCourseId"
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_RELA_ID = "relaId"
        private const val KEY_HAS_BUY = "hasBuy"

        /**
         * A newly constructed fragment has no arguments, so a new Bundle is created here.
         */
        fun newInstance(
            dataUrl: String?
        ): ChildEducationCourseEssenceFragment {
            val fragment: ChildEducationCourseEssenceFragment =
                ChildEducationCourseEssenceFragment()
            var arguments: Bundle? = fragment.getArguments()
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments.putString(KEY_DATA_URL, dataUrl)
            fragment.setArguments(arguments)
            return fragment
        }

        /**
         * Passes the IDs needed for the appended module item; seriesCourseId, courseId and relaId
         * must all be positive for that item to appear.
         */
        fun newInstance(
            dataUrl: String?,
            seriesCourseId: Long,
            courseId: Long,
            relaId: Long,
            hasBuy: Boolean
        ): ChildEducationCourseEssenceFragment {
            val fragment: ChildEducationCourseEssenceFragment =
                ChildEducationCourseEssenceFragment()
            var arguments: Bundle? = fragment.getArguments()
            if (arguments == null) {
                arguments = Bundle()
            }
            arguments.putString(KEY_DATA_URL, dataUrl)
            arguments.putLong(KEY_SERIES_COURSE_ID, seriesCourseId)
            arguments.putLong(KEY_COURSE_ID, courseId)
            arguments.putLong(KEY_RELA_ID, relaId)
            arguments.putBoolean(KEY_HAS_BUY, hasBuy)
            fragment.setArguments(arguments)
            return fragment
        }
    }
}
