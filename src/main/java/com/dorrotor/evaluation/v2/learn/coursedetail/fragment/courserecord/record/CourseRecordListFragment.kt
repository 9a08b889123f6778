/*
 * Shows a paged list of post records for one course in a RecyclerView, loading each page through a
 * presenter and rendering it with RecordListAdapter. onCreate reads the creation arguments, builds
 * the presenter and starts tracking a shared top height from an activity-scoped ViewModel.
 * onViewCreated builds the adapter and may fix the list height. onActivityCreated starts the first
 * load. Scroll callbacks decide when to load the next page and report the scroll direction to
 * another activity-scoped ViewModel. EventBus events drive fling coupling and delayed refreshes;
 * the registration made in onCreate is undone in onDestroy.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.evaluation.v2.learn.coursedetail.IChildEducationCourseDetailContract
import com.dorrotor.evaluation.v2.learn.coursedetail.delayOperation
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.CourseBaseFragment
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter.RecordItemListener
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter.RecordListAdapter
import com.dorrotor.evaluation.v2.learn.main.event.DirectionViewModel
import com.dorrotor.evaluation.v2.learn.main.event.TestFling
import com.dorrotor.evaluation.v2.learn.main.event.TopHeightViewModel
import com.dorrotor.evaluation.v2.learn.main.widget.ComputeDistance
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationRecordListFragmentBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.abs

class CourseRecordListFragment : CourseBaseFragment(),
    ICourseRecordListFragmentContract.ICourseRecordListFragmentView {


    private lateinit var binding: EvaluationChildEducationRecordListFragmentBinding


    private var presenter: CourseRecordListFragmentPresenter? = null

    private var mAdapter: RecordListAdapter? = null

    /**
     * Holds the latest height from TopHeightViewModel, and is read only when initAdapter computes
     * the list height.
     */
    private var topHeight = 0

    /**
     * Stays -1 if no arguments were given. It is passed to every load, selects the count reporting
     * in showTotalRecordCount, and forms part of the fling event name.
     */
    private var recordType = -1

    /**
     * Taken off the screen height when the list is sized; any nonzero value also turns on
     * direction reporting while scrolling.
     */
    private var limitSize = 0

    private var seriesCourseId: Long = 0

    private var courseId: Long = 0

    /**
     * Replaced on every refreshData call, so retries and next-page loads use the most recent
     * value.
     */
    private var relaId: Long = 0

    //上一个fragment的名称
    private var fragmentName: String = ""

    //横滑和Rv联动
    private var slideTogether = true

    /**
     * Height given to the RecyclerView in initAdapter; it stays 0 when fragmentName is empty.
     */
    private var rvHeight = 0

    //内层 NestedScrollview 可滑动距离
    private var nestHeight = 0

    //开启滑动之前activity的状态
    private var isLight = false


    //Rv 滑动方向是否向上滑动
    private var isSlidingUpward = false

    private var mTopHeightViewModel: TopHeightViewModel? = null


    companion object {

        /**
         * Puts every parameter in the arguments bundle so it survives recreation of the fragment;
         * the keys must match those read in onCreate.
         */
        fun newInstance(recordType: Int, seriesCourseId: Long, courseId: Long, relaId: Long, limitSize: Int,
                        fragmentName: String = "", nestHeight: Int = 0, needLight: Boolean = false): CourseRecordListFragment {
            val fragment = CourseRecordListFragment()
            // A newly constructed fragment has no bundle yet, so one is created before the puts.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("recordType", recordType)
            fragment.arguments?.putInt("limitSize", limitSize)
            fragment.arguments?.putLong("seriesCourseId", seriesCourseId)
            fragment.arguments?.putLong("courseId", courseId)
            fragment.arguments?.putLong("relaId", relaId)
            fragment.arguments?.putString("fragmentName", fragmentName)
            fragment.arguments?.putInt("nestHeight", nestHeight)
            fragment.arguments?.putBoolean("needLight", needLight)
            return fragment
        }
    }





    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusX.register(this)
        // Without arguments, every field keeps its declared default, for example recordType -1 and
        // relaId 0.
        if (arguments != null) {
            recordType = requireArguments().getInt("recordType")
            limitSize = requireArguments().getInt("limitSize")
            seriesCourseId = requireArguments().getLong("seriesCourseId")
            courseId = requireArguments().getLong("courseId")
            relaId = requireArguments().getLong("relaId")
            fragmentName = requireArguments().getString("fragmentName").orEmpty()
            nestHeight = requireArguments().getInt("nestHeight")
            isLight = requireArguments().getBoolean("needLight")
        }
        presenter = CourseRecordListFragmentPresenter(this)
        //监听 TopHeightViewModel
        mTopHeightViewModel = ViewModelProvider(requireActivity())[TopHeightViewModel::class.java]
        // Observes with this fragment as lifecycle owner, so updates stop when the fragment is
        // destroyed.
        mTopHeightViewModel?.heightLiveData?.observe(this) { aLong: Int ->
            topHeight = aLong
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EvaluationChildEducationRecordListFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Starts the first load once the activity exists, using the relaId read from the
        // arguments.
        refreshData(relaId)
    }

    /**
     * Stores relaId first, so later retries and the post-change check see it. Then it passes true,
     * where the next-page load in onScrollStateChangedListen passes false.
     */
    fun refreshData(relaId: Long) {
        this.relaId = relaId
        presenter?.loadRecordData(true, seriesCourseId, courseId, relaId, recordType, isLight)
    }

    /**
     * 获取父control中的view
     */
    private val parentView: IChildEducationCourseDetailContract.IChildEducationCourseDetailView?
        get() = (activity as? IChildEducationCourseDetailContract.IChildEducationCourseDetailView)

    /**
     * Returns null before onCreateView has run, instead of touching the uninitialized lateinit
     * binding.
     */
    override fun getRv(): RecyclerView? {
        return if (this::binding.isInitialized) binding.rv else null
    }

    private fun initAdapter() {
        mAdapter = RecordListAdapter(requireContext())
        mAdapter?.recordListener = object : RecordItemListener {
            override fun onRecordItemLikeClick(position: Int, authorId: Long, postId: Long, like: Boolean) {
                presenter?.recordLikeClick(position, authorId, postId, like)
            }
            override fun getItemAllContent(position: Int, postId: Long?) {
                // A null postId is sent to the presenter as 0.
                presenter?.getPostFullContent(position, postId ?: 0L)
            }
            override fun onRetryClick() {
                refreshData(relaId)
            }
        }
        binding.rv.adapter = mAdapter
        binding.rv.layoutManager = LinearLayoutManager(context)
        // The list height is fixed only when a fragmentName was given. Example: a 2340 px screen
        // with topHeight 200, limitSize 100 and a 120 px navigation bar gives 2340 - 420 = 1920.
        if (fragmentName.isNotEmpty()) {
            val lp = binding.rv.layoutParams
            val sumHeight = topHeight + limitSize + ScreenUtils.getHeightOfNavigationBar(activity)
            rvHeight = ScreenUtils.getRealScreen(context)[1] - sumHeight
            lp.height = rvHeight
            binding.rv.layoutParams = lp
        }
    }

    override fun onScrollStateChangedListen(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChangedListen(recyclerView, newState)
        // The next page loads only when scrolling stops, the last adapter item is visible and the
        // last scroll delta was positive.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager: LinearLayoutManager = binding.rv.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            //如果向上滑动 并且 到了最底部 则加载更多
            if (lastVisibleItemPosition == (binding.rv.layoutManager as LinearLayoutManager).itemCount - 1 && isSlidingUpward) {
                presenter?.loadRecordData(false, seriesCourseId, courseId, relaId, recordType, isLight)
            }
        }
    }

    override fun onScrolledListen(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolledListen(recyclerView, dx, dy)
        // A positive dy means the content moved toward its end.
        isSlidingUpward = dy > 0
        if (limitSize != 0) {
            val directionViewModel = ViewModelProvider(requireActivity())[DirectionViewModel::class.java]
            // Deltas between -10 and 10 leave the direction unchanged. For example, dy = 6 posts
            // nothing, while dy = 12 posts true.
            if (dy > 10) directionViewModel.changeDirection(true)
            if (dy < -10) directionViewModel.changeDirection(false)
        }
    }

    override fun showTotalRecordCount(totalNumber: Int) {
        // Only recordType 101 forwards the total to the hosting activity, and only when that
        // activity implements the detail view.
        if (recordType == 101) {
            parentView?.showTotalRecordCount(totalNumber)
        }
    }

    override fun showAdapterData(list: MutableList<PostItemBean>) {
        mAdapter?.setItems(list)
    }

    override fun addAdapterData(list: MutableList<PostItemBean>) {
        mAdapter?.addItems(list)
    }

    override fun showEmpty() {
        showContent()
        mAdapter?.setDataType(1022)
    }

    override fun showError() {
        showContent()
        mAdapter?.setDataType(1020)
    }

    /**
     * Sets the liked flag and moves the count by one. For example, likeNum 5 with like = true
     * becomes 6, and with like = false becomes 4.
     */
    override fun onRecordLikeClickResult(position: Int, like: Boolean) {
        val list = mAdapter?.getItems()
        // Nothing is updated when the adapter has no item at this position.
        if (list.isNullOrEmpty() || position !in list.indices) {
            return
        }
        // A null item at a valid index is skipped, but the row is still redrawn.
        list[position]?.let {
            it.isLike = like
            it.likeNum = if (like) it.likeNum + 1 else it.likeNum - 1
        }
        mAdapter?.notifyItemChanged(position)
    }

    override fun onGetPostFullContent(position: Int, contentBak: String?) {
        val list = mAdapter?.getItems()
        // Nothing is updated when the adapter has no item at this position.
        if (list.isNullOrEmpty() || position !in list.indices) {
            return
        }
        list[position]?.let {
            it.allContent = contentBak
        }
        mAdapter?.notifyItemChanged(position)

    }


    /**
     * The retry reloads with whatever relaId is current when it runs.
     */
    override fun getRetryAction(): Runnable? {
        return Runnable { refreshData(relaId) }
    }

    override fun generateEmptyLayoutId(): Int {
        return com.ralvavan.nicobox.R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return com.ralvavan.nicobox.R.layout.evaluation_child_education_retry_layout
    }

    override fun getContainerView(): View? {
        return binding.rv
    }

    override fun isShowLoadingView(): Boolean {
        return false
    }

    /**
     * EventBus 监听  内部的LinearLayout 启动横滑
     * 绑定时，需要根据接口传递的fragmentName,recordType  判断当前展示的fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun flingRv(testFling: TestFling) {
        // The event name must equal fragmentName followed by recordType. For example, "Course"
        // with 101 matches "Course101".
        if (testFling.name == fragmentName + recordType && slideTogether) {
            ComputeDistance.getSplineFlingDistance(testFling.initialVelocity)
            // Distance still left in the inner scroll view, converted to the velocity needed to
            // cover it, with the sign flipped.
            val mSlideHeight = nestHeight - testFling.lastSlideHeight
            var mVelocity = -ComputeDistance.getVelocityByDistance(mSlideHeight).toInt()
            // The RecyclerView flings only when the incoming velocity is larger in magnitude than
            // the velocity that the remaining distance needs. The fragment's own velocity is taken
            // off before the fling.
            if (abs(testFling.initialVelocity) > abs(mVelocity)) {
                // 减去 当前 fragment 滑动的速度
                mVelocity -= testFling.initialVelocity
                binding.rv.fling(0, mVelocity)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(event: PostChangeEvent) {
        // Only a fragment with relaId 0 reacts. It refreshes after 2000 ms, with the task tagged
        // by this fragment so that onDestroy can cancel it.
        if (relaId == 0L) {
            delayOperation(2000, this) {
                refreshData(relaId)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.rv.clearOnScrollListeners()
        // Clears only the delayed refresh this fragment queued on the shared main handler.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this)
        EventBusX.unregister(this)
    }
}
