/*
 * Loads paged knowledge search results for searchKey through mBaseModel, gathers them in listData
 * and pushes them into the adapter built by getAdapter. init asks for page 1 and replaces the
 * list, while loadMoreData asks for the current pageNumber and appends. pageNumber only advances
 * after a non-empty page arrives, so it always names the next page to request. getAdapter should
 * run before any response lands, because refreshNewAdapter goes through the nullable newAdapter
 * and does nothing while it is null. The adapter's listener reports an exposure for each bound
 * item and a click event when an item is opened.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments.knowfragment

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.KnowFoodBean
import com.dorrotor.base_lib.exposure.ExposureTracker
import com.dorrotor.base_lib.exposure.bean.NativeConvertExSearchBean
import com.dorrotor.base_lib.net.base.BaseSearchListResponse
import com.dorrotor.base_lib.net.bean.RelatedBean
import com.dorrotor.base_lib.net.req.SearchListKnowReqParams
import com.dorrotor.base_lib.net.res.search.SearchAllBaikeNodeVO
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.CollectionUtils
import com.dorrotor.base_lib.utils.RegexUtils
import com.dorrotor.niangaomama.search.result.component.baike.BaiKeAdapter
import com.dorrotor.niangaomama.search.result.component.baike.BaikeAdapterListener
import com.dorrotor.niangaomama.search.result.component.baike.BaikeVH
import com.dorrotor.niangaomama.search.searchresult.fragments.BaseModel
import com.ralvavan.nicobox.R

class KnowPresenter(
        private val mBaseModel: BaseModel,
        val mView: KnowContract.View,
        val searchKey: String?,
        val relatedBean: RelatedBean?
):KnowContract.Presenter{

    /**
     * Next page to request. init resets it to 1, and each non-empty response adds one.
     */
    var pageNumber = 1

    /**
     * Items from every page loaded so far. init replaces it only when the first page is non-empty,
     * and loadMoreData appends to it.
     */
    val listData = mutableListOf<KnowFoodBean>()

    /**
     * Holds the adapter from the latest getAdapter call. It stays null until then, so earlier
     * results are never shown.
     */
    private var newAdapter: BaiKeAdapter? = null

    /**
     * Each call builds a fresh adapter and overwrites newAdapter, so only the most recently
     * returned adapter receives data.
     */
    override fun getAdapter(): DelegateAdapter.Adapter<BaikeVH> {
        val baiKeAdapter = object : BaiKeAdapter(mView.getViewContext()) {
            // Sets an 8dp divider between items and 12dp padding on all four sides, using the
            // pixel sizes read below.
            override fun wrapperLayoutHelper(layoutHelper: LinearLayoutHelper) {
                layoutHelper.setDividerHeight(dimen8)
                layoutHelper.setPadding(dimen12, dimen12, dimen12, dimen12)
            }

        }
        val baikeAdapterListener: BaikeAdapterListener = object : BaikeAdapterListener {
            override fun onBindViewHolder(holder: BaikeVH, position: Int, bean: SearchAllBaikeNodeVO) {
                val link = bean.redirectUrl

                // The exposure position is one-based (position 0 reports 1), and span tags are
                // stripped from the title before it is reported.
                ExposureTracker.newInstance().initExposureNativeView(
                        holder.viewBaikeRoot,
                        0,
                        NativeConvertExSearchBean(
                                "搜索结果页_知识",
                                RegexUtils.clearHtmlLabel(bean.nodeTitle, "span"),
                                "${bean.nodeId}",
                                "知识",
                                position + 1,
                                link,
                                bean.requestId,
                                bean.opsRequestMisc
                        )
                );
            }

            override fun onOpenBaikePage(holder: BaikeVH, position: Int, bean: SearchAllBaikeNodeVO) {
                // bizType 1 and 2 send different click labels. Any other value, or null, sends no
                // Tracker click.
                when(bean.bizType){
                    1 -> {
                        Tracker.Search.appSearchResultClick(
                                "搜索结果页",
                                "育儿知识-详情",
                                "${bean.nodeId},${bean.nodeTitle}"
                        )
                    }
                    2 -> {
                        Tracker.Search.appSearchResultClick(
                                "搜索结果页",
                                "辅食大全-详情",
                                "${bean.nodeId},${bean.nodeTitle}"
                        )
                    }
                }

                // The exposure click is recorded for every non-null bizType, including values
                // other than 1 and 2 that logged no Tracker click above.
                if (bean.bizType != null) {
                    ExposureTracker.newInstance().exViewClick(holder.viewBaikeRoot);
                }
            }

        }

        baiKeAdapter.setAdapterListener(baikeAdapterListener)

        newAdapter = baiKeAdapter

        return baiKeAdapter
    }

    /**
     * Both sizes are converted to pixels once, when the presenter is built, and later reused by
     * each adapter's layout helper.
     */
    val dimen8 = mView.getViewContext().resources.getDimensionPixelSize(R.dimen.dimen_8dp)

    val dimen12 = mView.getViewContext().resources.getDimensionPixelSize(R.dimen.dimen_12dp)

    /**
     * Starts a fresh search. pageNumber goes back to 1 before the request, so a first page that
     * comes back empty leaves it at 1.
     */
    override fun init() {
        this.pageNumber = 1
        val params = SearchListKnowReqParams()
        params.keyWord = searchKey
        params.pageNumber = pageNumber
        params.pageSize = 20
        mBaseModel.getKnowListBean(params)
                .subscribe(object :HttpRxObserver<BaseSearchListResponse<KnowFoodBean>>(mView.getViewContext(),this.toString()+"init"){
                    override fun success(response: BaseSearchListResponse<KnowFoodBean>) {
                        val data = response.data
                        // Search results are reported on every successful response, even an empty
                        // one.
                        Tracker.Search.appSearchResult(
                                searchKey,
                                response.searchVersion,
                                "知识",
                                data,
                                relatedBean
                        )

                        if (CollectionUtils.isEmpty(data)) {
                            mView.refreshFinish()
                            mView.showEmpty()
                        } else {
                            // After a non-empty first page, pageNumber becomes 2, so the next
                            // loadMoreData asks for page 2.
                            pageNumber++
                            listData.clear()
                            listData.addAll(data)
                            // The whole accumulated list is submitted, not just the new page.
                            refreshNewAdapter(listData)
                            mView.refreshFinish()
                            mView.showContent()
                        }
                    }

                    // On failure, listData and the adapter keep whatever they showed before.
                    override fun fail(throwable: Throwable) {
                        mView.refreshFinish()
                        mView.showError()

                        mView.showMsg("网络开小差,请稍后重试")
                    }

                })
    }

    fun refreshNewAdapter(listData: List<KnowFoodBean>) {
        // Items are converted by BaikeMigrateHelper.migrate and submitted as one full list.
        newAdapter?.submitList(BaikeMigrateHelper.migrate(listData))
    }

    /**
     * Unlike init, pageNumber is not reset here, so calls continue from the last page that
     * returned data.
     */
    override fun loadMoreData() {
        val params = SearchListKnowReqParams()
        params.keyWord = searchKey
        params.pageNumber = pageNumber
        params.pageSize = 20
        mBaseModel.getKnowListBean(params)
                .subscribe(object : HttpRxObserver<BaseSearchListResponse<KnowFoodBean>>(mView.getViewContext(),this.toString()+"loadMoreData") {

                    override fun success(response: BaseSearchListResponse<KnowFoodBean>) {
                        val data = response.data

                        // An empty page is treated as the end of the results. pageNumber is not
                        // advanced, so a later call asks for the same page again.
                        if (CollectionUtils.isEmpty(data)) {
                            mView.showMsg("没有更多数据了")
                            mView.finishLoadMore()
                        } else {
                            pageNumber++
                            listData.addAll(data)
                            refreshNewAdapter(listData)
                            mView.finishLoadMore()
                        }
                    }

                    // pageNumber is left unchanged, so a retry asks for the same page.
                    override fun fail(throwable: Throwable) {
                        mView.showMsg("网络开小差,请稍后重试")
                        mView.finishLoadMore()
                    }


                })
    }

}
