/*
 * Shows a paged list of post records for one course in a RecyclerView and forwards user actions to
 * CourseRecordListFragmentPresenter. newInstance stores the record type, ids and a light flag in
 * the arguments, and handleArguments copies them into fields. onViewCreated sets up the adapter
 * before the first-page load, so results have a place to go. Later pages load when scrolling stops
 * at the last item after a forward scroll, reusing the current relaId. Presenter callbacks replace
 * or append adapter items, switch the adapter to an empty or error type, or update one row after a
 * like or full-content request, checking first that the position still exists.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.evaluation.v2.learn.coursedetail.IChildEducationCourseDetailContract
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.CourseBaseFragment
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter.RecordItemListener
import com.dorrotor.evaluation.v2.learn.coursedetail.fragment.courserecord.record.adapter.RecordListAdapter
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationDetailRecordListFragmentBinding
import com.ralvavan.nicobox.R

class CourseDetailRecordListFragment : CourseBaseFragment(), ICourseRecordListFragmentContract.ICourseRecordListFragmentView {

    override fun isShowLoadingView(): Boolean = false

    companion object {
        /**
         * needLight defaults to false and is passed to every load as isLight.
         */
        fun newInstance(recordType: Int,
                        seriesCourseId: Long,
                        courseId: Long,
                        relaId: Long,
                        needLight : Boolean = false
        ): CourseDetailRecordListFragment {
            val fragment = CourseDetailRecordListFragment()
            // A newly constructed fragment has no arguments yet, so a Bundle is created before the
            // values are put.
            if (fragment.arguments == null) {
                fragment.arguments = Bundle()
            }
            fragment.arguments?.putInt("recordType", recordType)
            fragment.arguments?.putLong("seriesCourseId", seriesCourseId)
            fragment.arguments?.putLong("courseId", courseId)
            fragment.arguments?.putLong("relaId", relaId)
            fragment.arguments?.putBoolean("needLight", needLight)
            return fragment
        }
    }

    private lateinit var binding: EvaluationChildEducationDetailRecordListFragmentBinding;
    @JvmField
    var presenter: CourseRecordListFragmentPresenter? = null
    /**
     * Stays -1 until handleArguments reads the value. Only type 101 forwards the total count to
     * the activity.
     */
    private var recordType = -1
    private var courseId: Long = 0
    /**
     * Public and updated by refreshData, so retries and later pages use the most recent relaId.
     */
    @JvmField
    var relaId: Long = 0
    private var seriesCourseId: Long = 0
    private var mAdapter: RecordListAdapter? = null
    /**
     * Set on every scroll event. It is true when the last move had dy > 0, that is, toward the end
     * of the list.
     */
    private var isSlidingUpward = false
    private var isLight = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CourseRecordListFragmentPresenter(this)
    }

    override fun handleArguments() {
        // Missing keys read as 0 or false from the Bundle. Without a Bundle, the field defaults
        // stay.
        if (arguments != null) {
            recordType = requireArguments().getInt("recordType")
            seriesCourseId = requireArguments().getLong("seriesCourseId")
            courseId = requireArguments().getLong("courseId")
            relaId = requireArguments().getLong("relaId")
            isLight = requireArguments().getBoolean("needLight")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = EvaluationChildEducationDetailRecordListFragmentBinding.inflate(inflater, container, false);

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before refreshData, because the ?. calls drop any results that
        // arrive while mAdapter is null.
        initAdapter()
        refreshData(relaId)
    }

    /**
     * Always requests the first page (true) with the stored ids and the given relaId.
     */
    fun refreshData(relaId: Long) {
        this.relaId = relaId
        presenter?.loadRecordData(true, seriesCourseId, courseId, relaId, recordType, isLight)
    }

    private fun getParentView(): IChildEducationCourseDetailContract.IChildEducationCourseDetailView? {
        // Returns null when the host activity does not implement the detail view. In that case,
        // count updates are ignored.
        return if (activity is IChildEducationCourseDetailContract.IChildEducationCourseDetailView) activity as IChildEducationCourseDetailContract.IChildEducationCourseDetailView else null
    }

    override fun getRv(): RecyclerView? {
        // Checks the lateinit binding, so calls made before onCreateView get null instead of an
        // exception.
        return if (this::binding.isInitialized) binding.rv else null
    }

    private fun initAdapter() {
        mAdapter = RecordListAdapter(requireContext())
        // Retry reloads the first page. A null postId is sent as 0.
        mAdapter!!.recordListener = object : RecordItemListener {
            override fun onRetryClick() {
                refreshData(relaId)
            }

            override fun onRecordItemLikeClick(
                position: Int, authorId: Long,
                postId: Long, like: Boolean
            ) {
                presenter?.recordLikeClick(position, authorId, postId, like)
            }

            override fun getItemAllContent(position: Int, postId: Long?) {
                presenter?.getPostFullContent(position, postId?:0)
            }
        }
        binding.rv.adapter = mAdapter
        val layoutManager = LinearLayoutManager(context)
        binding.rv.layoutManager = layoutManager
    }

    override fun onScrollStateChangedListen(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChangedListen(recyclerView, newState)
        // Example: with 20 items, the idle state, last visible position 19 and a forward last
        // move, the next page is requested. Stopping at 19 after a backward scroll does nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisiblePosition =
                    (binding.rv.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (lastVisiblePosition == (binding.rv.layoutManager as LinearLayoutManager).itemCount - 1 && isSlidingUpward) {
                presenter?.loadRecordData(false, seriesCourseId, courseId, relaId, recordType, isLight)
            }
        }
    }

    override fun onScrolledListen(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolledListen(recyclerView, dx, dy)
        isSlidingUpward = dy > 0
    }

    override fun showTotalRecordCount(totalNumber: Int) {
        if (recordType == 101) {
            getParentView()?.showTotalRecordCount(totalNumber)
        }
    }

    /**
     * toMutableList copies the list, so the adapter does not share the presenter's list instance.
     */
    override fun showAdapterData(list: List<PostItemBean>) {
        mAdapter?.setItems(list.toMutableList())
    }

    override fun addAdapterData(list: List<PostItemBean>) {
        mAdapter?.addItems(list.toMutableList())
    }

    override fun showEmpty() {
        // The base content view is shown, and the adapter renders the empty state through type
        // 1022. showError does the same with 1020.
        showContent()
        mAdapter?.setDataType(1022)
    }

    override fun showError() {
        showContent()
        mAdapter?.setDataType(1020)
    }

    /**
     * Updates the row locally after the like request. With likeNum 5, like true gives 6 and like
     * false gives 4.
     */
    override fun onRecordLikeClickResult(position: Int, like: Boolean) {
        val itemList = mAdapter?.getItems()
        // A list without an item at this position means nothing to update.
        if (itemList.isNullOrEmpty() || position !in itemList.indices) {
            return
        }

        val item = itemList[position]
        if (item != null) {
            item.setLike(like)
            item.likeNum = if (like) item.likeNum + 1 else item.likeNum - 1
        }
        mAdapter?.notifyItemChanged(position)
    }

    override fun onGetPostFullContent(position: Int, contentBak: String?) {
        val itemList = mAdapter?.getItems()
        // Same bounds check as the like result, because the list may change between the request
        // and this callback.
        if (itemList.isNullOrEmpty() || position !in itemList.indices) {
            return
        }

        val item = itemList[position]
        item?.setAllContent(contentBak)
        mAdapter?.notifyItemChanged(position)
    }

    override fun getRetryAction(): Runnable {
        // Reads relaId when the retry runs, not when the Runnable was created.
        return Runnable { refreshData(relaId) }
    }

    override fun getContainerView(): View {
        return binding.rv
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.rv.clearOnScrollListeners()
    }

    override fun generateEmptyLayoutId(): Int {
        return R.layout.evaluation_child_education_data_empty_layout
    }

    override fun generateRetryLayoutId(): Int {
        return R.layout.evaluation_child_education_retry_layout
    }
}
