/*
 * Shows a vertical list of course entries that a presenter loads, with a title header and an
 * optional parenting course added at the top. getInstance packs its values into the arguments
 * Bundle, and onCreate reads them back into fields and builds the presenter and the
 * activity-scoped DirectionViewModel. onViewCreated starts loading and sets up the adapter and
 * scroll listener. The presenter then calls showEssenceData, which prepends items and passes the
 * list to the adapter. Scrolling reports its direction to the shared view model, and video clicks
 * are tracked and posted as an event.
 */
package com.dorrotor.evaluation.v2.learn.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.seriescourse.neweducation.AudioItem
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence.CourseEssencePresenter
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courseessence.ICourseEssenceFragmentContract
import com.dorrotor.evaluation.v2.learn.main.BaseChildEducationFragment
import com.dorrotor.evaluation.v2.learn.main.contract.getPayLessionsStatus
import com.dorrotor.evaluation.v2.learn.main.event.DirectionViewModel
import com.dorrotor.evaluation.v2.learn.main.event.GuideVideoClickEvnet
import com.dorrotor.evaluation.v2.learn.view.video.dialog.pageView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationFragmentCombinationBinding

class CombineFragment : BaseChildEducationFragment(),
    ICourseEssenceFragmentContract.ICourseEssenceFragmentView {

    companion object {
        val courseKey = "parentingCourseKey"
        var dataUrlKey = "dataUrlKey"
        var month = "month"
        var hasBuyKey = "hasBuyKey"
        var countKey = "countKey"
        var titleKey = "titleKey"
        var seriesCourseIdKey = "seriesCourseId"
        var renewFlagsKey = "renewFlagsKey"

        /**
         * A new fragment has no arguments, so a Bundle is created first. Each value is stored
         * under a companion key that onCreate reads back, so the keys on both sides must match.
         */
        fun getInstance(
            dataUrl: String?,
            parentingCourse: AudioItem?,
            currentMonth: Int,
            hasBuy: Boolean,
            count: Int,
            title: String,
            seriesCourseId: Long,
            renewFlags: Int
        ): CombineFragment {
            val fragment = CombineFragment()
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putString(dataUrlKey, dataUrl)
            fragment.arguments?.putParcelable(courseKey, parentingCourse)
            fragment.arguments?.putInt(month, currentMonth)
            fragment.arguments?.putBoolean(hasBuyKey, hasBuy)
            fragment.arguments?.putInt(countKey, count)
            fragment.arguments?.putString(titleKey, title)
            fragment.arguments?.putLong(seriesCourseIdKey, seriesCourseId)
            fragment.arguments?.putInt(renewFlagsKey, renewFlags)
            return fragment
        }
    }

    private lateinit var binding: EvaluationChildEducationFragmentCombinationBinding

    lateinit var presenter: CourseEssencePresenter
    lateinit var mDirectionViewModel: DirectionViewModel
    var dataUrl: String? = null
    var parentingCourse: AudioItem? = null
    var currentMonth: Int = 0
    var hasBuy = false
    var count = 1
    var title = ""
    var seriesCourseId = 0L
    var renewFlags = 0

    private var mAdapter: CourseCombinationAdapter? = null

    override fun getContainerView(): View? {
        return binding.containerAll
    }

    override fun getRetryAction(): Runnable? {
        // Retry loads the same dataUrl again through the presenter.
        return Runnable { presenter.loadEssenceData(dataUrl) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the activity, so any other component of that activity that
        // uses DirectionViewModel sees the same instance.
        mDirectionViewModel = ViewModelProvider(activity!!)[DirectionViewModel::class.java]
        presenter = CourseEssencePresenter(this)
        dataUrl = arguments?.getString(dataUrlKey)
        parentingCourse = arguments?.getParcelable(courseKey)
        // getInt and the similar getters return 0, false or null when a key is missing, so the ?:
        // defaults apply only when arguments is null. For example, count becomes 1 only when there
        // is no Bundle at all, and a missing countKey gives 0.
        currentMonth = arguments?.getInt(month) ?: 0
        hasBuy = arguments?.getBoolean(hasBuyKey) ?: false
        count = arguments?.getInt(countKey) ?: 1
        title = arguments?.getString(titleKey) ?: ""
        seriesCourseId = arguments?.getLong(seriesCourseIdKey) ?: 0L
        renewFlags = arguments?.getInt(renewFlagsKey) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EvaluationChildEducationFragmentCombinationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and list are built only when context is non-null. Until then,
        // showEssenceData and pauseAudio skip their adapter calls because of mAdapter?.
        presenter.loadEssenceData(dataUrl)
        context?.let {
            mAdapter = CourseCombinationAdapter(it, seriesCourseId)
            // The lambda's title parameter shadows the title field. The click is reported with the
            // clicked course id, and then GuideVideoClickEvnet is posted so that listeners on
            // EventBusX can react.
            mAdapter!!.videoCallback = { courseId, title ->
                Tracker.App.appElementClick(
                    CommonAppElementClickBean.Builder()
                        .elementName(title)
                        .pageTitle("新早教_${currentMonth}_导学")
                        .pageName("新早教课程列表页")
                        .lessonId(courseId.toString())
                        .lessonTitle("糕妈育儿课")
                )
                EventBusX.post(GuideVideoClickEvnet())
            }
            binding.rvContent.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.rvContent.adapter = mAdapter
            binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only a scroll of more than 10 px per callback counts as a change of
                    // direction. For example, dy = 15 sends true, dy = -12 sends false, and dy = 5
                    // sends nothing, so small jitters do not toggle it.
                    if (dy > 10) {
                        mDirectionViewModel.changeDirection(true)
                    }
                    if (dy < -10) {
                        mDirectionViewModel.changeDirection(false)
                    }
                    // finalHeight adds up every dy to track the current offset, and maxHeight
                    // keeps the deepest offset reached. For example, scrolling +300 and then -100
                    // leaves finalHeight at 200 and maxHeight at 300.
                    finalHeight += dy
                    if (finalHeight > maxHeight) {
                        maxHeight = finalHeight
                    }
                }
            })
        }
    }

    override fun showEssenceData(t: MutableList<CourseEssenceItem>) {
        showContent()
        // A page view is reported each time data arrives. The pay status is computed from hasBuy,
        // count and renewFlags.
        pageView("新早教_${currentMonth}月龄_导学","新早教课程列表页", getPayLessionsStatus(hasBuy, count, renewFlags))
        // The container's top margin is set to 0 once content is shown.
        var layoutParams = binding.containerAll.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = 0
        binding.containerAll.layoutParams = layoutParams
        // The empty state shows only when there is no parenting course and the loaded list is
        // empty. A course with no loaded items still shows.
        if (parentingCourse == null && t.isEmpty()) {
            showEmpty()
            return
        }
        // Both items are inserted at index 0, course first and header second. So [A, B] becomes
        // [header, course, A, B]. The passed list is modified in place.
        parentingCourse?.let {
            // 1023: parenting course item
            val item = CourseEssenceItem(1023)
            item.videoCourse = parentingCourse
            t.add(0, item)
        }
        // 1024: title header item
        val header = CourseEssenceItem(1024, title)
        t.add(0, header)
        mAdapter?.setData(t)

    }

    /**
     * When the adapter has not been created, this does nothing.
     */
    fun pauseAudio() {
        mAdapter?.pauseAudio()
    }
}
