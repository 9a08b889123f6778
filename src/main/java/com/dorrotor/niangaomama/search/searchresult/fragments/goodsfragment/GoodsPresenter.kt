/*
 * Drives the goods tab of a search result: it builds the grid adapter with click and exposure
 * tracking, fetches pages of mall items for the keyword through the model, and keeps every loaded
 * page in mallItems, resubmitting the whole list after each page. init restarts from page 1 and
 * cancels pending requests, while loadMoreData asks for whatever pageNumber holds. Sort choices
 * arrive from the popup adapter through chooseSortType, change orderType and rerun init.
 * getNewAdapter and getTopNumAdapter must be called before replies arrive, because both adapters
 * are used only through nullable fields.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.goodsfragment

import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.MallItemBean
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExSearchBean
import com.dorrotor.base_lib.net.base.BaseSearchListResponse
import com.dorrotor.base_lib.net.bean.RelatedBean
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams
import com.dorrotor.base_lib.net.res.search.SearchAllGoodsVO
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.widget.popwindow.listener.ChooseSortTypeListener
import com.dorrotor.base_lib.yieldtrace.node_build.YNSearchResult
import com.dorrotor.niangaomama.search.result.AllSearchResultFragment
import com.dorrotor.niangaomama.search.result.component.good.GoodsAdapter
import com.dorrotor.niangaomama.search.result.component.good.GoodsAdapterListener
import com.dorrotor.niangaomama.search.result.component.good.GoodsVH
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel
import com.dorrotor.niangaomama.search.searchresult.fragments.adapter.PopUpAdapter
import io.reactivex.disposables.Disposable

class GoodsPresenter(private val mBaseModel: BaseModel, val mView: GoodsContract.View, val searchKey: String?, val relatedBean: RelatedBean?) : GoodsContract.Presenter, ChooseSortTypeListener {
    var normalAdapter: PopUpAdapter? = null
    private var goodsAdapter: GoodsAdapter? = null
    /**
     * Next page to request: init sets it to 1, and its success moves it to 2 whether or not items
     * came back.
     */
    var pageNumber = 1
    /**
     * Order code sent to the server, set only by setSortType.
     */
    private var orderType = 1
    /**
     * Both disposables are kept so a fresh init can cancel replies meant for the old order.
     */
    private var initDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null
    /**
     * All pages loaded so far, in arrival order; it is cleared only when a first page comes back
     * with items.
     */
    var mallItems = mutableListOf<MallItemBean>()
    override fun getNewAdapter(): GoodsAdapter? {
        // Anonymous subclass widens the grid spacing: 8dp between columns and 12dp of padding on
        // each side.
        goodsAdapter = object : GoodsAdapter(mView.getViewContext(), false) {
            override fun wrapperLayoutHelper(layoutHelper: GridLayoutHelper) {
                super.wrapperLayoutHelper(layoutHelper)
                layoutHelper.setHGap(ScreenUtils.dp2px(8))
                layoutHelper.paddingLeft = ScreenUtils.dp2px(12)
                layoutHelper.paddingRight = ScreenUtils.dp2px(12)
            }
        }
        // Clicks send a search-click event, an exposure click and a yield record; binds register
        // the row for exposure tracking.
        goodsAdapter!!.setAdapterEventListener(object : GoodsAdapterListener {
            override fun openGoodDetailPage(holder: GoodsVH, position: Int, searchAllGoodsVO: SearchAllGoodsVO?) {
                if (searchAllGoodsVO != null) {
                    Tracker.Search.appSearchResultClick("搜索结果页", "商品-详情", "${searchAllGoodsVO.id},${searchAllGoodsVO.name},${searchAllGoodsVO.url}")
                }
                ExposureTracker.newInstance().exViewClick(holder.searchGoodRoot)

                // The adapter position goes in unchanged here, whereas initTracker reports it one
                // higher.
                YNSearchResult.recordMallPageGoods(position, GoodMigrateHelper.migrate2MallItem(searchAllGoodsVO))
            }

            override fun onBindView(holder: GoodsVH, position: Int, searchAllGoodsVO: SearchAllGoodsVO?) {
                if (searchAllGoodsVO != null) {
                    initTracker(holder, position, searchAllGoodsVO);
                }
            }
        })
        return goodsAdapter
    }

    /**
     * Builds the exposure bean for one bound row; position + 1 makes the rank 1-based, so adapter
     * position 0 is reported as 1. holder must not be null.
     */
    fun initTracker(
        holder: GoodsVH?,
        position: Int,
        goodsVO: SearchAllGoodsVO
    ) {
        val bean = NativeConvertExSearchBean(
            "搜索结果页_商品",
            goodsVO.name,
            goodsVO.id.toString() + "",
            "商品",
            position + 1,
            goodsVO.url,
            goodsVO.requestId,
            goodsVO.opsRequestMisc
        )

        // Test fields are optional and are set only when present, leaving the bean's own values
        // otherwise.
        if (goodsVO.testStatus != null) {
            bean.test_status = goodsVO.testStatus.toString() + ""
        }

        if (goodsVO.testId != null) {
            bean.test_id = goodsVO.testId.toString() + ""
        }

        bean.mixedPageId = goodsVO.mixedPageId

        bean.price_type = AllSearchResultFragment.Companion.getPriceType(goodsVO)

        ExposureTracker.newInstance()
            .initExposureNativeView(holder!!.searchGoodRoot, 0, bean)
    }

    /**
     * Each call makes and stores a new popup adapter with this presenter as its sort listener; the
     * total count and sort text reach only the latest one.
     */
    override fun getTopNumAdapter(): PopUpAdapter {
        normalAdapter = PopUpAdapter(mView.getViewContext(), this)
        return normalAdapter!!
    }

    override fun init() {
        pageNumber = 1
        // Replies still running for the old order are dropped, and a loading footer is ended.
        initDisposable?.dispose()
        // An unfinished load-more is cancelled and its footer ended, so it cannot append an
        // old-order page to the new list.
        loadMoreDisposable?.let {
            it.dispose()
            mView.finishLoadMore()
        }
        val params = SearchListKnowReqParams()
        params.keyWord = searchKey
        params.pageNumber = pageNumber
        params.orderType = orderType
        params.pageSize = 10
        // The tag joins this presenter's string form with "init".
        mBaseModel.getSearchMallListBean(params).subscribe(object : HttpRxObserver<BaseSearchListResponse<MallItemBean>>(mView.getViewContext(), "$this" + "init") {
            override fun success(listData: BaseSearchListResponse<MallItemBean>) {
                val data = listData.data
                Tracker.Search.appSearchResult(searchKey, listData.searchVersion, "商品", data, relatedBean)
                // An empty first page shows the empty state and leaves mallItems and the grid
                // untouched.
                if (CollectionUtils.isEmpty(data)) {
                    mView.showEmpty()
                } else {
                    mView.showContent()
                    mallItems.clear()
                    mallItems.addAll(data!!)
                    refreshGoodAdapter(mallItems)
                    if (normalAdapter != null) {
                        normalAdapter!!.setTotalNum(listData.totalNumber)
                    }
                    if (normalAdapter != null) {
                        normalAdapter!!.notifyDataSetChanged()
                    }
                }
                mView.refreshFinish()
                pageNumber++
            }

            override fun fail(throwable: Throwable) {
                mView.refreshFinish()
                mView.showError()
                mView.showMsg("网络开小差,请稍后重试")
            }

            override fun start(d: Disposable) {
                initDisposable = d
            }
        })
    }

    /**
     * The full accumulated list is converted and submitted each time, and null counts as empty;
     * nothing happens before getNewAdapter.
     */
    fun refreshGoodAdapter(mallItems: List<MallItemBean>?) {
        goodsAdapter?.submit(GoodMigrateHelper.migrate((mallItems ?: emptyList()).toMutableList()))
    }

    /**
     * Requests the current pageNumber with the same keyword, order and page size of 10 as init.
     */
    override fun loadMoreData() {
        val params = SearchListKnowReqParams()
        params.keyWord = searchKey
        params.pageNumber = pageNumber
        params.orderType = orderType
        params.pageSize = 10
        mBaseModel.getSearchMallListBean(params).subscribe(object : HttpRxObserver<BaseSearchListResponse<MallItemBean>>(mView.getViewContext(), "$this" + "loadMoreData") {
            override fun success(listData: BaseSearchListResponse<MallItemBean>) {
                mView.finishLoadMore()
                val data = listData.data
                // The page advances only when items arrive; an empty reply leaves pageNumber
                // alone, so the next pull asks for the same page again.
                if (!CollectionUtils.isEmpty(data)) {
                    pageNumber++
                    mallItems.addAll(data!!)
                    refreshGoodAdapter(mallItems)
                } else {
                    mView.showMsg("没有更多数据了")
                }
            }

            override fun fail(throwable: Throwable) {
                mView.showMsg("网络开小差,请稍后重试")
                mView.finishLoadMore()
            }

            override fun start(d: Disposable) {
                loadMoreDisposable = d
            }
        })
    }

    /**
     * Maps popup choices to server order codes: 1 gives 1, 2 gives 3 and 3 gives 2, and any other
     * value is ignored. Each choice shows loading, reloads from page 1 and then updates the label.
     */
    override fun setSortType(type: Int) {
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
     * Does nothing until getTopNumAdapter has been called.
     */
    override fun setSortTypeText(type: String) {
        if (normalAdapter != null) {
            normalAdapter!!.setSortTypeText(type)
        }
    }

    /**
     * Entry point from ChooseSortTypeListener; the popup's type is passed straight to setSortType.
     */
    override fun chooseSortType(type: Int) {
        setSortType(type)
    }
}
