/*
 * Shows a course document as a RecyclerView of adapters chained by a vlayout DelegateAdapter, fed
 * by a presenter that answers through the IView callbacks. onActivityCreated sets up pull-up
 * loading and the layout manager, then asks the presenter for data for showCourseBean. onLoadData
 * builds either a web page adapter or template adapters and starts their async executors. About
 * 800 ms later it appends sign-log head, list and footer adapters, which are filled by
 * onLoadSignlogs. An EventBus subscription, registered in onCreate and dropped in onDestroy, keeps
 * the like flags of related music in step.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.dorrotor.base_lib.base.BaseStatusFragment
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.learn.LearnLikeMusicEvent
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.net.req.learn.LearnSignlogBean
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.DSignLogAdapter
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.DSignLogVH
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.DocumentWebViewAdapter
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.TemplateBaseAdapter
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.TemplateFactory
import com.dorrotor.niangaomama.learn.v2.course.common.document.adapter.TemplateMusicRelatedAdapter
import com.ralvavan.nicobox.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LearnCourseDocumentFragment : BaseStatusFragment(), LearnCourseDocumentContract.IView {

    private var recycler: RecyclerView? = null
    private var refreshLayout: SmartRefreshLayout? = null

    /**
     * Created in onActivityCreated; onLoadData builds its DelegateAdapter over this, so a load
     * result must not arrive before that point.
     */
    var vLayoutManager: VirtualLayoutManager? = null

    private var presenter: LearnCourseDocumentPresenter? = null

    /**
     * These three stay null until the delayed block in onLoadData runs; onLoadSignlogs uses safe
     * calls, so a result that comes earlier only ends the load-more spinner.
     */
    private var mSignLogHeadAdapter: DSignLogVH.DSignLogHeadAdapter? = null
    private var mSignLogAdapter: DSignLogAdapter? = null
    private var mDSignLogFooterAdapter: DSignLogVH.DSignLogFooterAdapter? = null

    /**
     * Set by newInstance or updateCourseBean, passed to loadData on every load and handed to the
     * related music adapter.
     */
    var showCourseBean: LearnCourseBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = LearnCourseDocumentPresenter(this)

        // Paired with the unregister in onDestroy, so events reach this fragment for its whole
        // created lifetime.
        EventBusX.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.learn_fragment_course_document, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler = view.findViewById(R.id.rv_list)
        refreshLayout = view.findViewById(R.id.refresh_layout)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //下拉刷新
        refreshLayout?.run {
            // Only pull-up is on: it asks for the next page of sign logs, and either
            // onLoadSignlogs or onLoadMoreSignlogError must call finishLoadMore to stop the
            // spinner.
            setEnableRefresh(false)
            //上拉加载
            setEnableLoadMore(true)
            setOnLoadMoreListener {
                presenter?.loadMoreSignlogs()
            }
            setEnableOverScrollBounce(true)
        }

        vLayoutManager = VirtualLayoutManager(viewContext, VirtualLayoutManager.VERTICAL)
        recycler?.layoutManager = vLayoutManager

        initEvent()
    }

    private fun initEvent() {
        // Shared by the first load, updateCourseBean and the retry action, so each of them shows
        // loading and reloads the whole document.
        showLoading()
        presenter?.loadData(showCourseBean)
    }

    fun updateCourseBean(courseBean: LearnCourseBean) {
        showCourseBean = courseBean
        initEvent()
    }

    override fun getRetryAction(): Runnable? {
        return Runnable {
            initEvent()
        }
    }

    override fun getContainerView(): View? {
        return recycler
    }

    override fun isShowLoadingView(): Boolean {
        return false
    }

    override fun onLoadData(courseDocumentData: LearnCourseDocumentData) {
        val activity = requireActivity()

        showContent()

        // A new DelegateAdapter is made on each load; setting it on the recycler below drops every
        // adapter from the previous load.
        val delegateAdapter = DelegateAdapter(vLayoutManager)

        //先添加到一个空List里面
        var asyncAdapters: List<TemplateBaseAdapter<*>> = emptyList()

        //拿到模板数据，如果没有，那么显示 webview

        val templateDatas = courseDocumentData.templateDatas
        // With no template data the course's descUrl page is shown, and related music is requested
        // only here; it comes back through updateMusicRelated and is appended below the page.
        if (templateDatas.isNullOrEmpty()) {
            val documentWebViewAdapter =
                DocumentWebViewAdapter(activity, BaseWebViewHolder(activity))
            documentWebViewAdapter.url = courseDocumentData.courseBean?.descUrl
            delegateAdapter.addAdapter(documentWebViewAdapter)

            presenter?.getCourseRelatedMusics(courseDocumentData.courseBean)
        } else {
            // Template adapters are added in the order the factory returns them; an empty result
            // leaves the list with no document rows.
            asyncAdapters = TemplateFactory.createTemplateAdapters(
                activity,
                courseDocumentData.courseBean,
                courseDocumentData.templateDatas
            )
            if (asyncAdapters.isNotEmpty()) {
                delegateAdapter.addAdapters(asyncAdapters)
            }
        }

        recycler?.adapter = delegateAdapter

        delegateAdapter.notifyDataSetChanged()

        val itemCount = delegateAdapter.adaptersCount

        // Executors start only after the adapter is attached to the recycler, so the data they
        // load goes into adapters that are already shown.
        if (asyncAdapters.isNotEmpty()) {
            //如果有异步请求数据，那么加载

            asyncAdapters.filter {
                //拿到 异步请求
                it.asyncExecutor != null
            }.forEach {
                it.asyncExecutor?.exec()
            }
        }

        // Sign-log adapters are added after the document adapters so they sit below them; the
        // activity check skips this if the fragment is detached when the delay ends.
        recycler?.postDelayed({

            this@LearnCourseDocumentFragment.activity?.let { context ->
                mSignLogHeadAdapter = DSignLogVH.DSignLogHeadAdapter(context)
                mSignLogAdapter = DSignLogAdapter(context)
                //这个不宜第一个插入，添加日志需要显示在文档之后
                mSignLogHeadAdapter?.setShowHead(false)
                mSignLogAdapter?.signLogList = emptyList()
                mDSignLogFooterAdapter = DSignLogVH.DSignLogFooterAdapter(context)
                mDSignLogFooterAdapter?.setShowFooter(false)
                //添加至delegateAdapter
                delegateAdapter.addAdapter(mSignLogHeadAdapter)
                delegateAdapter.addAdapter(mSignLogAdapter)
                delegateAdapter.addAdapter(mDSignLogFooterAdapter)
                //刷新
                presenter?.initSignlogs()
            }
        }, 800L)

    }

    /**
     * The course's related music (asked for on the web page path) goes below the page.
     */
    override fun updateMusicRelated(musics: List<LearnMusicBean>?) {
        // Returns without change if no DelegateAdapter is attached yet, the fragment has no
        // context, or the music list is null or empty.
        val delegateAdapter = recycler?.adapter as? DelegateAdapter ?: return
        val context = context ?: return
        if (musics.isNullOrEmpty()) return
        val musicAdapter = TemplateMusicRelatedAdapter(context, showCourseBean)
        musicAdapter.setData(musics)
        delegateAdapter.addAdapter(musicAdapter)
        delegateAdapter.notifyDataSetChanged()
    }

    override fun onLoadDataError() {
        showError()
    }

    override fun onLoadMoreSignlogError() {
        refreshLayout?.finishLoadMore()
    }

    /**
     * The head and footer are shown only when the list is non-empty; for example, an empty list
     * hides both, while three logs show both with all three rows between them.
     */
    override fun onLoadSignlogs(totalSignlogs: MutableList<LearnSignlogBean>) {
        refreshLayout?.finishLoadMore()
        mSignLogHeadAdapter?.setShowHead(totalSignlogs.isNotEmpty())
        mDSignLogFooterAdapter?.setShowFooter(totalSignlogs.isNotEmpty())
        mSignLogHeadAdapter?.notifyItemChanged(0)
        mSignLogAdapter?.signLogList = totalSignlogs
        mSignLogAdapter?.notifyDataSetChanged()
        mDSignLogFooterAdapter?.notifyItemChanged(0)

    }

    /**
     * 更新相关音乐的喜欢状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnLikeMusic(event: LearnLikeMusicEvent) {
        // Walks the adapters in order and looks for related music entries that match both courseId
        // and relaId; for example, with isLike true each match gets setLike(1), and then that
        // adapter's rows are redrawn.
        try {
            recycler?.adapter?.run {
                if (this is DelegateAdapter) {

                    for (i in 0 until adaptersCount) {
                        val tmpAdapter = this.findAdapterByIndex(i)
                        if (tmpAdapter is TemplateMusicRelatedAdapter) {
                            val musicRelatedInfo =
                                tmpAdapter.getData()?.filter {
                                    it.courseId == event.courseId && it.relaId == event.relaId
                                }

                            // An adapter with no matching entry, or with null data, is skipped so
                            // the search goes on to later adapters.
                            if (musicRelatedInfo.isNullOrEmpty()) {
                                //如果没有相应的音乐就继续查找
                                continue
                            }

                            musicRelatedInfo.forEach {
                                it.setLike(if (event.isLike) 1 else 0)
                            }

                            //执行刷新当前模块的数据
                            tmpAdapter.notifyItemRangeChanged(0, tmpAdapter.itemCount)

                            // Only the first adapter that holds a match is updated.
                            break
                        }

                    }
                }

            }

        } catch (e: Exception) {
            // Any exception is printed and swallowed, so a failed update leaves the list as it
            // was.
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusX.unregister(this)
    }

    companion object {
        /**
         * The bean is set before the fragment is attached, so the first load in onActivityCreated
         * uses it.
         */
        fun newInstance(courseBean: LearnCourseBean?): LearnCourseDocumentFragment {
            val learnCourseDocumentFragment =
                LearnCourseDocumentFragment()
            learnCourseDocumentFragment.showCourseBean = courseBean
            return learnCourseDocumentFragment
        }
    }
}
