/*
 * Loads pages of level-3 showcase posts for a view and builds the request that drives them.
 * loadShowWorkData moves the shared pageNumber before each request, writes it into the request,
 * and picks one of two endpoints by hasBuy. The observer then reports a full list, an empty list,
 * an end-of-list tip or an error to mView. A load-more that returns nothing or fails moves
 * pageNumber back, so the same page is asked for again next time. assembleShowProductReq is meant
 * to build the req passed in.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.showproduct

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseLevel3ShowProductReq
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3PostDataBean

import io.reactivex.disposables.Disposable

class SeriesLevel3ShowWorkPresenter(private val mView: SeriesLevel3ShowWorkContract.ISeriesLevel3ShowWorkView) :
    SeriesLevel3ShowWorkContract.ISeriesLevel3ShowWorkPresenter {
    /**
     * Page last requested: 1 after a refresh, raised by one for each load-more, and moved back
     * when a load-more gets no data or fails.
     */
    private var pageNumber = 1

    override fun loadShowWorkData(isRefresh: Boolean, req: SeriesCourseLevel3ShowProductReq?) {
        // Refresh resets to 1, otherwise the page goes up by one, e.g. 3 becomes 4. The counter
        // moves even when req is null.
        pageNumber = if (isRefresh) 1 else (pageNumber + 1).also { pageNumber = it }
        req?.pageNumber = pageNumber

        val loadWork =
            if (req?.hasBuy == 1)
                ServiceFactory.getServiceFactory().postService.getSeriesPostList(req)
            else ServiceFactory.getServiceFactory().postService.getPreSaleSeriesPostList(req)
        loadWork.compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<SeriesCourseLevel3PostDataBean>(
                mView.viewContext, this.toString() + "loadShowWorkData"
            ) {
                override fun start(d: Disposable) {
                }

                override fun success(t: SeriesCourseLevel3PostDataBean) {
                    // On refresh an empty or null result shows the empty-list view rather than an
                    // empty list.
                    if (isRefresh) {
                        if (t.data.isNullOrEmpty()) mView.onShowEmptyListView()
                        else mView.onGetListData(true, t.data ?: emptyList())
                    } else {
                        if (t.data.isNullOrEmpty()) {
                            // Undo the advance, e.g. 4 back to 3, so the next load-more asks for
                            // page 4 again.
                            pageNumber--
                            mView.onShowLoadMoreEmptyTip("没有更多数据啦~")
                        } else {
                            mView.onGetListData(false, t.data ?: emptyList())
                        }
                    }
                }

                override fun fail(throwable: Throwable) {
                    // Only load-more rolls back, since a refresh is always page 1.
                    if (!isRefresh) pageNumber--
                    mView.onLoadShowWorkDataError(isRefresh, throwable.message)
                }

            })
    }

    fun assembleShowProductReq(levelData: SeriesCourseLevel3DataBean?): SeriesCourseLevel3ShowProductReq {
        val req = SeriesCourseLevel3ShowProductReq()
        req.bizSymbol = levelData?.bizSymbol
        req.courseId = levelData?.seriesCourseId ?: 0L
        req.hasBuy = levelData?.hasBuy ?: 0

        // subItemId comes from relaId only for bought series.
        if (req.hasBuy == 1) {
            req.subItemId = levelData?.relaId.toString()
        }
        // Not-bought requests send isbaby as null; a hasBuy other than 0 or 1 leaves both fields
        // untouched.
        if (req.hasBuy == 0)  req.isbaby = null
        return req
    }
}
