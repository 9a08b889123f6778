/*
 * Shows a paged grid of posted works for one level-3 series course, with a bottom button that
 * either opens the user's own post or starts publishing a new one. A presenter created in
 * onViewCreated does the loading and reports back through onGetListData, onShowEmptyListView,
 * onLoadShowWorkDataError or onShowLoadMoreEmptyTip. These callbacks switch the status page, the
 * refresh layout's pull and load-more flags and the adapter data. mLevel3DataBean is the shared
 * state: it feeds the request, the publish parameters and the button text, and post change events
 * from the event bus write its postId. Reloads after those events run on one-second timers that
 * are cleared together with the view.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.showproduct

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.bean.PostItemBean
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.PostDetailReq
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.service.post.PostReleaseParams
import com.dorrotor.base_lib.service.post.PostSeriesCourseParams
import com.dorrotor.base_lib.utils.ARouterF
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.base_lib.widget.NicoBoxRefreshHead
import com.dorrotor.seriescourse.databinding.SeriesLevel3CourseShowProductBinding
import com.dorrotor.seriescourse.learn.state1.handleStatusPageBg
import com.dorrotor.seriescourse.learn.state3.SeriesLevel3Contract
import com.dorrotor.seriescourse.learn.state3.adapter.SeriesLevel3ShowWorkAdapter
import com.dorrotor.seriescourse.learn.state3.adapter.SeriesLevel3ShowWorkItemDecoration
import com.dorrotor.seriescourse.utils.SeriesCourseBabyInfoUtils
import com.ralvavan.nicobox.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Open so a subclass can change the publish button background through getPublishTvBgResId;
 * everything else is shared.
 */
open class SeriesLevel3ShowProductFragment : BaseStatusFragment(),
    SeriesLevel3ShowWorkContract.ISeriesLevel3ShowWorkView {

    /**
     * Null until onViewCreated, so any initData call made before then does nothing because of the
     * safe calls.
     */
    var mPresenter: SeriesLevel3ShowWorkPresenter? = null
    /**
     * Set from outside; used here only to report publish-button clicks, and dropped in onDestroy.
     */
    var mParentView: SeriesLevel3Contract.ISeriesLevel3View? = null
    var mPostAdapter: SeriesLevel3ShowWorkAdapter? = null
    /**
     * Read every time a request or publish flow is built; onPostChangeEvent writes postId on this
     * same instance, so any other holder of it sees the change.
     */
    var mLevel3DataBean: SeriesCourseLevel3DataBean? = null

    private lateinit var bind: SeriesLevel3CourseShowProductBinding
    /**
     * Recomputed by initPublishText as postId > 0, and decides whether the button opens the post
     * or starts publishing.
     */
    private var hasPublishPost = false//当前是否发布了作品
    /**
     * Time of the last accepted load-more, used to drop triggers that come less than 100 ms later.
     */
    private var lastLoadMoreTime: Long = 0
    /**
     * Created in onViewCreated and handed to the publish flow, so its result arrives in the
     * callback built in initLauncher.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Holds the delayed reload timers; clear() in onDestroyView disposes them but keeps the
     * container usable if the view is created again.
     */
    private val timerDisposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = SeriesLevel3CourseShowProductBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLauncher()
        initView()
        initRefresh()
        initAdapter(view)
        initClick()
        // Built after the binding and adapter exist, because its callbacks touch bind and
        // mPostAdapter; the first request is made later, in onActivityCreated.
        mPresenter = SeriesLevel3ShowWorkPresenter(this)
        // Paired with the unregister in onDestroyView.
        EventBusX.register(this)
    }

    private fun initLauncher() {
        launcher = ARouterUtils.createLauncher(this) { activityResult ->
            val result = activityResult.data
            // Any other result code, or a missing data intent, is ignored.
            if (result != null && activityResult.resultCode == 400) {
                val postId = result.getLongExtra("postId", -1)
                val url = result.getStringExtra("publishPostCover")
                // A missing extra gives -1, so only a real positive id leads to the works page.
                if (postId > 0) {
                    // Missing course fields fall back to an empty symbol or 0L rather than
                    // stopping the navigation.
                    val bizSymbol = mLevel3DataBean?.bizSymbol ?: ""
                    val mediaType = 13
                    val seriesCourseId = mLevel3DataBean?.seriesCourseId ?: 0L
                    val phaseCourseId = mLevel3DataBean?.courseId ?: 0L
                    val relaId = mLevel3DataBean?.relaId ?: 0L
                    ARouterF.skipToSeriesMyworks(
                        3,
                        mediaType,
                        bizSymbol,
                        seriesCourseId,
                        0L,
                        postId,
                        phaseCourseId,
                        relaId,
                        url
                    )
                        .navigation(requireContext())
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        handleStatusPageBg(pageManager)
        // Runs after onViewCreated, so the presenter exists; the loading page stays until a
        // presenter callback replaces it.
        showLoading()
        initData(true)
    }

    private fun initView() {
        bind.tvPublish.setBackgroundResource(getPublishTvBgResId())
    }

    fun initData(isRefresh: Boolean) {
        // The request is rebuilt from the current mLevel3DataBean each time, and isRefresh is
        // passed through so the matching callback knows whether to replace or append.
        mPresenter?.loadShowWorkData(isRefresh, mPresenter?.assembleShowProductReq(mLevel3DataBean))
    }

    private fun initRefresh() {
        bind.refreshLayout.setRefreshHeader(NicoBoxRefreshHead(context))
        // Both gestures stay off until a first successful load turns them on in onGetListData or
        // onShowEmptyListView.
        bind.refreshLayout.setEnableRefresh(false)
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.setOnRefreshListener {
            initData(true)
        }
        bind.refreshLayout.setOnLoadMoreListener {
            // 100ms内重复触发不处理
            if (System.currentTimeMillis() - lastLoadMoreTime < 100) {
                return@setOnLoadMoreListener
            }
            lastLoadMoreTime = System.currentTimeMillis()
            initData(false)
        }
    }

    override fun initAdapter(view: View) {
        // Without an attached context the list gets no layout manager or adapter.
        context?.let { context ->
            val layoutManager = VirtualLayoutManager(context)
            bind.rv.layoutManager = layoutManager
            val delegateAdapter = DelegateAdapter(layoutManager)
            bind.rv.adapter = delegateAdapter
            mPostAdapter = SeriesLevel3ShowWorkAdapter(context)
            delegateAdapter.addAdapter(mPostAdapter!!)
            // Falls back to 2 columns if the adapter exposes no layout helper.
            val spanCount = mPostAdapter?.mLayoutHelper?.spanCount ?: 2
            bind.rv.addItemDecoration(SeriesLevel3ShowWorkItemDecoration(spanCount))
            // Deferred until layout so that bind.root.width is measured.
            bind.root.post {
                val totalWidth =
                    context.resources.getDimensionPixelOffset(R.dimen.series_level3_course_show_product_item_width) * spanCount +
                            context.resources.getDimensionPixelOffset(R.dimen.series_level3_course_show_product_item_gap_width) * (spanCount - 1).coerceAtLeast(0)
                // Centres the grid. Example: item 160 px, gap 10 px, 2 columns gives 330 px; a
                // root of 390 px gives 30 px padding on each side.
                val diff = (bind.root.width - totalWidth) / 2
                bind.rv.setPadding(diff, 0, diff, 0)
            }
        }
    }

    private fun initClick() {
        RxHelper.clickViews({
            // 点击音效
            SeriesCourseMusicUtils.playMusicOnButtonClick(requireContext(), R.raw.series_course_button_click)

            // Before the first load hasPublishPost is still false, so a click then goes to the
            // publish branch.
            if (hasPublishPost) {
                val postId = mLevel3DataBean?.postId ?: 0L
                ARouterF.skipToSeriesPostDetail(postId).navigation(context)
            } else {
                val builder = PostSeriesCourseParams.Builder()
                builder.isbaby(1)
                    .bizType(13)
                    .bizSymbol(mLevel3DataBean?.bizSymbol)
                    .courseId(mLevel3DataBean?.seriesCourseId ?: 0L)
                    .phaseCourseId(mLevel3DataBean?.courseId ?: 0L)
                    .relaId(mLevel3DataBean?.relaId ?: 0L)
                // The baby id and name are added only when stored baby info is available.
                SeriesCourseBabyInfoUtils.getSeriesCourseBabyInfo()?.run {
                    builder.babyId(this.babyId).babyName(this.babyName)
                }
                val seriesCourse = builder.build()
                val postReleaseParams = PostReleaseParams.Builder()
                    .bizType(4)
                    .seriesCourse(seriesCourse)
                    .build()
                // The publish result comes back through launcher to the callback in initLauncher.
                postReleaseParams.seriesPost(context as Activity, launcher)
            }
            // Reports the label the user actually saw, which depends on hasPublishPost.
            mParentView?.trackElementClickEvent(bind.tvPublish.text.toString())
        }, bind.tvPublish)
    }

    override fun getContainerView(): View = bind.refreshLayout

    /**
     * Used by the error page; it restarts with a full refresh, as the first load does.
     */
    override fun getRetryAction() = Runnable {
        showLoading()
        initData(true)
    }

    override fun onGetListData(refresh: Boolean, t: List<PostItemBean>) {
        // A refresh replaces the list and turns both gestures on; a later page is appended. Both
        // paths update the button afterwards.
        if (refresh) {
            showContent()
            bind.emptyView.visibility = View.GONE
            bind.refreshLayout.setEnableRefresh(true)
            bind.refreshLayout.setEnableLoadMore(true)
            bind.refreshLayout.finishRefresh(0)
            mPostAdapter?.setNewData(t)
        } else {
            bind.refreshLayout.finishLoadMore(0)
            mPostAdapter?.addLoadMoreData(t)
        }
        initPublishText()
    }

    /**
     * 初始化发布作品文字内容
     */
    private fun initPublishText() {
        // 购买后才显示底部发布作品tab
        if (mLevel3DataBean?.hasBuy == 1) {
            bind.tvPublish.visibility = View.VISIBLE
            // Example: postId 0 or missing gives the publish label, and postId 57 gives the
            // view-my-work label.
            hasPublishPost = (mLevel3DataBean?.postId ?: 0L) > 0L
            bind.tvPublish.text = if (hasPublishPost) "查看我的作品" else "我要晒作品"
        } else {
            bind.tvPublish.visibility = View.GONE
        }
    }

    override fun onShowEmptyListView() {
        showContent()
        bind.refreshLayout.finishRefresh(0)
        bind.refreshLayout.setEnableRefresh(true)
        // With nothing to list, pulling is allowed again but load-more stays off.
        bind.refreshLayout.setEnableLoadMore(false)
        bind.emptyView.visibility = View.VISIBLE
        mPostAdapter?.setNewData(listOf())
        initPublishText()
    }

    override fun onLoadShowWorkDataError(isRefresh: Boolean, msg: String?) {
        NLog.info("zxm", msg)
        ToastUtils.toast(msg)

        // A failed refresh shows the error page, turns both gestures off and hides the button; a
        // failed later page only stops the footer and keeps the loaded items.
        if (isRefresh) {
            bind.refreshLayout.finishRefresh(0)
            bind.refreshLayout.setEnableRefresh(false)
            bind.refreshLayout.setEnableLoadMore(false)
            showError()
            bind.tvPublish.visibility = View.GONE
        } else {
            bind.refreshLayout.finishLoadMore(0)
        }
    }

    override fun onShowLoadMoreEmptyTip(tip: String?) {
        ToastUtils.toast(tip)
        // Stays off until the next successful refresh turns it on in onGetListData.
        bind.refreshLayout.setEnableLoadMore(false)
        bind.refreshLayout.finishLoadMore(0)
    }

    /**
     * Delivered on the main thread, so the binding and adapter can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(changeEvent: PostChangeEvent) {
        // isDel is checked separately from the isAdd/isUpdate chain below.
        if (changeEvent.isDel) {
            // 当前发布的作品被删除了
            if (changeEvent.postId == mLevel3DataBean?.postId) {
                // Clearing postId makes initPublishText switch the button back to publishing.
                mLevel3DataBean?.let { it.postId = 0L }
                initPublishText()
            }
            // Waits one second before a full refresh; the timer is kept in timerDisposables so
            // clearing it in onDestroyView cancels the reload.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initData(true) }.let { timerDisposables.add(it) }
        }
        if (changeEvent.isAdd) {
            // Only a positive id for this same course marks it as the user's published work.
            if ((changeEvent.postId ?: 0L) > 0L && isThisCourse(changeEvent, mLevel3DataBean)) {
                mLevel3DataBean?.let { it.postId = changeEvent.postId ?: 0L }
                initPublishText()
            }
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { initData(true) }.let { timerDisposables.add(it) }
        } else if (changeEvent.isUpdate) {
            // Only posts already in the loaded list are updated; others are ignored.
            val findPost = matchPost(changeEvent, mPostAdapter)
            if (findPost != null) {
                // Like and comment changes are copied from the event; a null count becomes 0 and a
                // null like flag becomes false.
                if (changeEvent.isLikeChange == true) { // 点赞
                    findPost.likeNum = changeEvent.likeNum ?: 0
                    findPost.isLike = changeEvent.isLike ?: false
                    mPostAdapter?.notifyDataSetChanged()
                } else if (changeEvent.isCommentChange == true) { // 评论数
                    findPost.commentNum = changeEvent.commentNum ?: 0
                    mPostAdapter?.notifyDataSetChanged()
                } else { // 其他变化，重新拉取数据
                    // Any other change fetches the post detail and copies its fields onto the list
                    // item; a failure is only printed.
                    ServiceFactory.getServiceFactory().getPostService()
                        .postDetail2(PostDetailReq(findPost.postId))
                        .compose(RxHelper.handleResult())
                        .subscribe({ bean ->
                            findPost.introduction = bean.introduction
                            // Keeps the old medal count when the detail has no series course data.
                            findPost.medalNums = bean.seriesCourseDetail?.medalNums ?: findPost.medalNums
                            findPost.likeNum = bean.likeNum
                            findPost.isLike = bean.isLike
                            findPost.commentNum = bean.commentNum
                            mPostAdapter?.notifyDataSetChanged()
                        }, { throwable -> throwable.printStackTrace() })
                }
            }
        }
    }

    private fun isThisCourse(changeEvent: PostChangeEvent, bean: SeriesCourseLevel3DataBean?): Boolean {
        // Only baby posts qualify, and all three ids must be equal.
        if (changeEvent.isBaby == 1) {
            if (changeEvent.relaId == bean?.relaId &&
                changeEvent.courseId == bean?.seriesCourseId &&
                changeEvent.phaseCourseId == bean?.courseId ) {
                return true
            }
        }
        return false
    }

    private fun matchPost(changeEvent: PostChangeEvent?, adapter: SeriesLevel3ShowWorkAdapter?): PostItemBean? {
        // A null or non-positive id never matches; otherwise the first item with the same postId
        // is returned.
        if (changeEvent?.postId != null && changeEvent.postId!! > 0) {
            adapter?.mItemList?.forEach {
                if (it.postId == changeEvent.postId) {
                    return it
                }
            }
        }
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this no events reach the fragment while it has no view.
        EventBusX.unregister(this)
        // Cancels any pending one-second reloads.
        timerDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the button click sound used in initClick.
        SeriesCourseMusicUtils.releaseButtonClickMusicResource()
        mParentView = null
    }

    /**
     * Default background for the publish button; subclasses override it.
     */
    open fun getPublishTvBgResId(): Int = R.drawable.series_activity_level3_tv_publish_work_bg

}
