/*
 * Runs the course tab of the search results. It builds the course list adapter and the header
 * adapter that shows the sort choice and total count, and loads pages of courses through BaseModel
 * into the shared listData. init reloads from page 1 and replaces the list, and loadMoreData
 * appends the next page. Both hand the whole list, converted by CourseMigrateHelper, to the course
 * adapter. Picking a sort in the header changes orderType and runs init again, and results only
 * reach the screen once getAdapter and getTopNumAdapter have stored their adapters.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.coursefragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.CourseItemBean
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExSearchBean
import com.dorrotor.base_lib.net.base.BaseSearchListResponse
import com.dorrotor.base_lib.net.bean.RelatedBean
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams
import com.dorrotor.base_lib.net.res.search.SearchAllCourseVO
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.popwindow.listener.ChooseSortTypeListener
import com.dorrotor.base_lib.yieldtrace.node_build.YNSearchResult
import com.dorrotor.niangaomama.search.result.component.course.CourseAdapter
import com.dorrotor.niangaomama.search.result.component.course.CourseAdapterListener
import com.dorrotor.niangaomama.search.result.component.course.CourseVH
import com.dorrotor.niangaomama.search.result.component.course.SpecialCourseVH
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseContract
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel
import com.dorrotor.niangaomama.search.searchresult.fragments.adapter.PopUpAdapter

import io.reactivex.disposables.Disposable

class CoursePresenter(
    private val mBaseModel: BaseModel,
    val mView: BaseContract.View,
    val searchKey: String?,
    val relatedBean: RelatedBean?
) : BaseContract.Presenter, ChooseSortTypeListener {
    /**
     * Next page to request. It starts at 1 and rises only after a non-empty page arrives, so an
     * empty or failed load asks for the same page again.
     */
    var pageNumber: Int = 1
    /**
     * Items from every page loaded since the last successful init. An empty first page leaves it
     * and the adapter unchanged while the view shows its empty state.
     */
    val listData: MutableList<CourseItemBean> = mutableListOf()
    var normalAdapter: PopUpAdapter? = null
    private var newAdapter: CourseAdapter? = null
    /**
     * Order code sent to the server, set by setSortType before it reloads.
     */
    private var orderType = 1
    /**
     * Kept from each request's start callback so init can drop a request that is still running.
     */
    private var initDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null

    /**
     * Each call builds a new adapter and stores it in newAdapter, so later refreshes go to the
     * adapter returned last.
     */
    override fun getAdapter(): CourseAdapter {
        val adapter = object : CourseAdapter(mView.viewContext) {
            override fun wrapperLayoutHelper(layoutHelper: LinearLayoutHelper) {
                super.wrapperLayoutHelper(layoutHelper)
                // Gives the list 12 dp of padding on the left and right.
                layoutHelper.setPaddingLeft(ScreenUtils.dp2px(12))
                layoutHelper.setPaddingRight(ScreenUtils.dp2px(12))
            }
        }
        adapter.setAdapterListener(object : CourseAdapterListener {
            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int,
                searchAllCourseVO: SearchAllCourseVO
            ) {
                // Exposure is registered only for items with a bizType. Any bizType not listed
                // gets an empty path.
                val bizType = searchAllCourseVO.bizType
                if (bizType != null) {
                    // exposure page name by course biz type
                    val path: String = when (bizType) {
                        1 -> "KnowledgeCombineDetailActivity"
                        3 -> "ECEHomeActivityV2"
                        4 -> "MathCourseDetailActivity"
                        8 -> "MathGameCourseDetailActivity"
                        13 -> "SeriesLevel1Activity"
                        14 -> "MainActivity"
                        else -> ""
                    }
                    // Only CourseVH and SpecialCourseVH provide a root view, so other holders
                    // register no exposure.
                    var view: View? = null
                    if (holder is CourseVH) {
                        view = holder.viewCourseRoot
                    } else if (holder is SpecialCourseVH) {
                        view = holder.viewCourseRoot
                    }
                    if (view != null) {
                        // The rank is reported 1-based, so the item at adapter position 0 is sent
                        // as 1.
                        ExposureTracker.newInstance().initExposureNativeView(
                            view, 0, NativeConvertExSearchBean(
                                "搜索结果页_课程",
                                searchAllCourseVO.courseTitle,
                                "${searchAllCourseVO.courseId}",
                                "课程",
                                position + 1,
                                path,
                                searchAllCourseVO.requestId,
                                searchAllCourseVO.opsRequestMisc
                            )
                        )
                    }
                }
            }

            override fun openCourseDetailPage(
                holder: CourseVH,
                position: Int,
                searchAllCourseVO: SearchAllCourseVO?
            ) {
                // The click event is sent only for a non-null item. The exposure click and the
                // YNSearchResult record below run in every case.
                if (searchAllCourseVO != null) {
                    Tracker.Search.appSearchResultClick(
                        "搜索结果页",
                        "全部-课程-详情",
                        searchAllCourseVO.courseId.toString() + "," + searchAllCourseVO.courseTitle
                    )
                }

                ExposureTracker.newInstance().exViewClick(holder.viewCourseRoot)
                YNSearchResult.recordCoursePageCourse(position, CourseMigrateHelper.migrate2CourseItemBean(searchAllCourseVO))
            }

            override fun openSpecialCourseDetailPage(
                holder: SpecialCourseVH,
                position: Int,
                searchAllCourseVO: SearchAllCourseVO?
            ) {

            }
        })

        adapter.setUseInAll(false)
        newAdapter = adapter
        return adapter
    }

    override fun getTopNumAdapter(): PopUpAdapter {
        // Each call makes a new header adapter with this presenter as its sort listener, so a pick
        // in the pop-up reaches chooseSortType.
        normalAdapter = PopUpAdapter(mView.viewContext, this)
        return normalAdapter as PopUpAdapter
    }

    override fun init() {
        pageNumber = 1
        // Drops an earlier init still in flight, so after quick sort changes only the latest
        // request fills the list.
        initDisposable?.dispose()
        // A load-more still running is dropped, and its loading footer is ended with it.
        loadMoreDisposable?.let {
            it.dispose()
            mView.finishLoadMore(true)
        }

        // Always requests page 1, 20 items, in the current orderType.
        val params = SearchListKnowReqParams().apply {
            keyWord = searchKey
            pageNumber = this@CoursePresenter.pageNumber
            orderType = this@CoursePresenter.orderType
            pageSize = 20
        }

        mBaseModel.getCourseListBean(params)
            .subscribe(object :
                HttpRxObserver<BaseSearchListResponse<CourseItemBean>>(mView.viewContext, this@CoursePresenter.toString() + "init" ) {
                override fun success(tBaseSearchListResponse: BaseSearchListResponse<CourseItemBean>) {
                    val data = tBaseSearchListResponse.data
                    // The search is tracked before the emptiness check, so empty results are
                    // reported too.
                    Tracker.Search.appSearchResult(
                        searchKey,
                        tBaseSearchListResponse.searchVersion,
                        "课程",
                        data,
                        relatedBean
                    )
                    if (CollectionUtils.isEmpty(data)) {
                        mView.refreshFinish()
                        mView.showEmpty()
                        return
                    }
                    // After the first page, pageNumber becomes 2, so the next load-more asks for
                    // page 2.
                    pageNumber++
                    normalAdapter?.setTotalNum(tBaseSearchListResponse.totalNumber)
                    normalAdapter?.notifyDataSetChanged()
                    // Clearing before adding replaces the pages loaded under an earlier sort.
                    listData.clear()
                    data?.let { listData.addAll(it) }

                    refreshCourseAdapter(listData)
                    mView.refreshFinish()
                    mView.showContent()
                }

                override fun fail(e: Throwable) {
                    mView.refreshFinish()
                    mView.showError()
                    mView.showMsg("网络开小差,请稍后重试")
                }

                // Called when the request starts, before any result, so init can dispose it later.
                override fun start(disposable: Disposable) {
                    initDisposable = disposable
                }
            })
    }

    /**
     * Converts and submits the whole accumulated list each time, not only the new page.
     */
    fun refreshCourseAdapter(listData: MutableList<CourseItemBean>){
        newAdapter?.submit(CourseMigrateHelper.migrate(listData))
    }

    /**
     * Does not reset the page. It asks for pageNumber in the current orderType, with the same size
     * of 20 as init.
     */
    override fun loadMoreData() {
        val params = SearchListKnowReqParams().apply {
            keyWord = searchKey
            pageNumber = this@CoursePresenter.pageNumber
            orderType = this@CoursePresenter.orderType
            pageSize = 20
        }

        mBaseModel.getCourseListBean(params)
            .subscribe(object :
                HttpRxObserver<BaseSearchListResponse<CourseItemBean>>(mView.viewContext, this@CoursePresenter.toString() + "loadMoreData" ) {
                override fun success(tBaseSearchListResponse: BaseSearchListResponse<CourseItemBean>) {
                    val data: MutableList<CourseItemBean> =
                        tBaseSearchListResponse.data ?: mutableListOf()
                    // An empty page ends loading with false and leaves pageNumber unchanged.
                    if (CollectionUtils.isEmpty(data)) {
                        mView.showMsg("没有更多数据了")
                        mView.finishLoadMore(false)
                        return
                    }
                    // For example, after pages 1 and 2 have loaded, pageNumber is 3 and listData
                    // holds up to 40 items.
                    pageNumber++
                    listData.addAll(data)
                    refreshCourseAdapter(listData)
                    mView.finishLoadMore(true)
                }

                // On failure pageNumber stays the same, so the next load-more retries the same
                // page.
                override fun fail(e: Throwable) {
                    mView.showMsg("网络开小差,请稍后重试")
                    mView.finishLoadMore(false)
                }

                override fun start(disposable: Disposable) {
                    loadMoreDisposable = disposable
                }
            })
    }

    /**
     * Called by the header adapter when the user picks a sort.
     */
    override fun chooseSortType(type: Int) {
        setSortType(type)
    }

    // sort choice from the pop-up: 1 comprehensive, 2 newest, 3 hottest
    override fun setSortType(type: Int) {
        // Each known choice sets orderType first, because init copies it into the request, then
        // shows loading, reloads and updates the label. Any other value is ignored.
        when (type) {
            1 -> {
                orderType = 1
                mView.showLoading()
                init()
                setSortTypeText("综合")
            }
            2 -> {
                orderType = 3
                mView.showLoading()
                init()
                setSortTypeText("最新")
            }
            3 -> {
                orderType = 2
                mView.showLoading()
                init()
                setSortTypeText("最热")
            }
        }
    }

    /**
     * Does nothing until getTopNumAdapter has created the header adapter.
     */
    override fun setSortTypeText(type: String) {
        normalAdapter?.setSortTypeText(type)
    }

}
