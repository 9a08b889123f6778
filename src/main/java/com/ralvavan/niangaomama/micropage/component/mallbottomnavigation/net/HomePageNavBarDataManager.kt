/*
 * Loads goods for a mall bottom-navigation tab, page by page, from three sources. A paged "algo"
 * list comes first, then a paged "db" list, with a recommendation list as a fallback. One manager
 * exists per page key, and it keeps paging cursors (page numbers, data/table index, last-page
 * flags, running count) tied to lastMonth and lastTabId. initParameters resets these when the
 * month or tab changes. handlerRequest builds one RxJava chain: month source → requestGoods picks
 * a source → recheckAlgo may top up or fall back → recheckDb may fall back. Results are stored
 * into mixDataBean on the main thread, handed to the caller's callback, and only then are the
 * cursors advanced.
 */
package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.net

import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommend1Req
import com.dorrotor.base_lib.net.goods.AllTypeGoodsBean
import com.dorrotor.base_lib.net.goods.GoodsDataBean
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.SmallestAgeBean
import com.dorrotor.base_lib.net.req.NavBarMakeUpGoodsReq
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.HomePageNavBarDataCallback
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.TabInfo
import com.ralvavan.niangaomama.micropage.component.mallbottomnavigation.bean.MicroNavBarBean
import com.dorrotor.base_lib.bean.ServerException
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class HomePageNavBarDataManager {
    companion object {
        /**
         * One manager per page key, created on first getInstance; this class never removes
         * entries.
         */
        @JvmField
        var dataManagerMap = HashMap<String, HomePageNavBarDataManager>()

        fun getInstance(pageKey: String): HomePageNavBarDataManager {
           return dataManagerMap.getOrPut(pageKey) {
               HomePageNavBarDataManager()
           }
        }


        /**
         * 获取上一次请求的月龄与tabId，并且重置基本信息
         */
        fun getLastRequestInfo(fragmentHashCode: String, navBarBean: MicroNavBarBean): Array<String> {
            // Index 0 is the last month; index 1 is the last tab id as text, or "0" when that id
            // is not in navBarBean.list. Example: lastTabId 5 with tab ids [3, 5] gives "5"; with
            // [3, 4] it gives "0".
            val lastInfo = arrayOf("", "0")
            val dataManager = getInstance(fragmentHashCode)
            lastInfo[0] = dataManager.lastMonth
            navBarBean.list.forEach { tab ->
                if (dataManager.lastTabId == tab.id) {
                    lastInfo[1] = "${tab.id}"
                }
            }
            //清空掉缓存数据
            dataManager.initParameters("", 0L)
            HomePageNavBarDataCallback.getInstance(fragmentHashCode).clearBefore()
            return lastInfo
        }
    }

    /**
     * Looked up by isNewTab to read a tab's type.
     */
    var mapTabs = LinkedHashMap<Long, TabInfo>()
    var microPageId: Long? = null
    /**
     * Copied from the last response that carried a dataList; once both are true, requestGoods
     * moves on to the recommendation fallback or an empty result.
     */
    var algoLastPage = false
    var dbLastPage = false
    var pageNumAlgo = 1
    var pageNumDb = 1
    var lastMonth = ""
    var lastTabId = 0L
    /**
     * Cursor values from the previous response, sent back in the next paged request so the server
     * continues from there.
     */
    var lastDataIndex = 0
    var lastTableIndex = 0
    /**
     * Running total of type goods delivered for the current month and tab; compared against
     * numberToRequestRecommend before any fallback.
     */
    var lastCount = 0
    /**
     * Replaced on every handlerRequest; recheckAlgo compares its identity to detect a superseded
     * request.
     */
    var mixDataBean: MixGoodsData = MixGoodsData("",0L)

    /**
     * Per-request flags, cleared by initParams, recording which sources this round used; onNext
     * reads them to decide where data goes and which page numbers advance.
     */
    var hasRecommend = false
    var requestAlgo = false
    var requestDb = false
    var requestAgainDb = false
    /**
     * A page smaller than this triggers a db top-up or the recommendation fallback.
     */
    var requestOnceMin = 10
    var wrapCopyWritingInfo = 0   //是否需要包装文案信息

    var allowedOnce = false


    /**
     * Holds the current subscription so the next handlerRequest can cancel it.
     */
    var disposable: Disposable? = null
    @JvmField
    val recommendCode = 21000001

     /**
      * The result is compared as lastCount < result. lastCount only grows from 0, so -1 blocks the
      * fallback for tab type 6, and Int.MAX_VALUE always allows it.
      */
     fun numberToRequestRecommend(tabId: Long): Int {
       return  if(isNewTab(tabId)){
            -1
        }else{
            Int.MAX_VALUE
        }
 }

     /**
      * A tab id missing from mapTabs counts as not new.
      */
     fun isNewTab(tabId: Long): Boolean {
        val tabInfo = mapTabs[tabId]
        return tabInfo != null && tabInfo.tabType == 6
    }

    fun loadNavBarData(
        monthAge1: String,
        tabId: Long,
        updateGoods: ((mixGoodsData : MixGoodsData) -> Unit)
    ) {
        // The month is supplied by the caller, so no age update is reported.
        val updateAge: ((String) -> Unit) = {
        }
        val smallestAgeBean = SmallestAgeBean()
        smallestAgeBean.monthAge = monthAge1
        val ageObservable = Observable.just(smallestAgeBean)
        handlerRequest(ageObservable, monthAge1, tabId, false, updateAge, updateGoods)
    }

    fun getSmallestAge(
        tabId: Long,
        needUpdateAge: Boolean,
        updateAge: (String) -> Unit,
        updateGoods: ((mixGoodsData : MixGoodsData) -> Unit)
    ) {
        val ageObservable: Observable<SmallestAgeBean> = ServiceFactory.getServiceFactory()
            .babyInfoService.getSmallestAge(VoidReq()).compose(RxHelper.handleResultOnSourceThread())

        // The month is unknown until the server answers, so the bean starts with an empty month.
        handlerRequest(ageObservable, "", tabId, needUpdateAge, updateAge, updateGoods)
    }

    private fun initParams(monthAge: String, tabId: Long){
        mixDataBean = MixGoodsData(monthAge, tabId)
        hasRecommend = false
        requestAlgo = false
        requestDb = false
        requestAgainDb = false
    }

    private fun handlerRequest(
        ageObservable: Observable<SmallestAgeBean>,
        monthAge: String,
        tabId: Long,
        needUpdateAge: Boolean,
        updateAge: (String) -> Unit,
        updateGoods: ((mixGoodsData : MixGoodsData) -> Unit)
    ) {
        // 先取消之前的订阅
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
        // A fresh MixGoodsData per call gives recheckAlgo a new identity to compare against.
        initParams(monthAge, tabId)
        // Captured so the later stages can tell whether this request is still the current one.
        val requestBean = mixDataBean

        // 根据月龄请求商品数据
        val requestGoods:  (SmallestAgeBean) -> Observable<GoodsDataBean>? = { it ->
            val monthAge = it.monthAge
            if (monthAge != null) {
                val tId = tabId
                mixDataBean.currentMonth = monthAge
                // A different month or tab resets cursors first, so the next branch starts at algo
                // page 1.
                initParameters(monthAge, tId)
                // Sources are tried in a fixed order: algo pages until the last, then db pages,
                // then the recommendation once, else an empty bean.
                if (!algoLastPage) {
                    //如果的推荐数据没有拉到最后一页的话，就进行分页的拉取
                    requestAlgo = true
                    getNavBarDataObservable(
                        monthAge, tId, lastDataIndex, pageNumAlgo, lastTableIndex
                    )
                } else if(!dbLastPage){
                    //如果的推荐数据已经拉到最后一页的话，就拉取补充的数据
                    requestDb = true
                    // Here a db failure becomes an empty bean; in the top-up path of recheckAlgo
                    // it keeps the algo page instead.
                    getAdditionalNavBarDataObservable(
                        monthAge, tId, lastDataIndex, pageNumDb, lastTableIndex
                    ).onErrorReturnItem(GoodsDataBean())
                }else if(lastCount < numberToRequestRecommend(tId)){
                    hasRecommend = true
                    getRecommendNavBarDataObservable()
                } else {
                    Observable.just(GoodsDataBean())
                }
            } else {
                // RxJava rejects a null from a flatMap mapper with a NullPointerException, so a
                // missing month ends in onError.
                null
            }
        }

        val recheckAlgo:  (GoodsDataBean) -> Observable<GoodsDataBean>? = { it ->
            if(requestBean !== mixDataBean){
                // A newer request has replaced this one; its state is left untouched.
                Observable.just(it)
            }else if(!hasRecommend){
                // Example: an algo call returns 6 items with algoLastPage true and dbLastPage
                // false; 6 < 10, so the db list is fetched to fill the page.
                if(requestAlgo && it.algoLastPage && !it.dbLastPage && (it.dataList?.size ?: 0) < requestOnceMin ){
                    //拉过算法接口只拿到了最后一页的数据，并且没有达到最小数量
                    //则拉取补充的数据进行补位
                    requestAgainDb = true
                    // The db request continues from the cursor the algo page ended on.
                    lastDataIndex = it.dataIndex
                    lastTableIndex = it.tableIndex
                    // The algo items are stored now so that recheckDb or onNext can merge the db
                    // page after them.
                    mixDataBean.setTypeGoods(it)
                    getAdditionalNavBarDataObservable(
                        mixDataBean.currentMonth, tabId, lastDataIndex, pageNumDb, lastTableIndex
                    ).onErrorReturn { _ ->
                        // A failed top-up leaves the algo page as this round's result; the db page
                        // is fetched again on the next request.
                        requestAgainDb = false
                        it
                    }
                }else if(((it.dataList?.size ?: 0) <= requestOnceMin  && it.algoLastPage
                            && (it.dbLastPage || (it.dataList?.size ?: 0) == 0))
                    || it.code == recommendCode
                    ){
                    //数据不足最小数量时，则触发数据兜底
                    if(lastCount < numberToRequestRecommend(tabId))
                    {
                        hasRecommend = true
                        // A recommendCode response has no type goods worth keeping, so only real
                        // pages are stored before the fallback replaces the stream value.
                        if(it.code != recommendCode){
                            //如果此时拉取的不是推荐页数据，则需要做数据的拼接
                            mixDataBean.setTypeGoods(it)
                        }
                        getRecommendNavBarDataObservable()
                    }else{
                        Observable.just(it)
                    }
                }else{
                    Observable.just(it)
                }
            }else{
                Observable.just(it)
            }
        }

        // Example: top-up round with 6 stored type goods plus 3 from db gives 9 < 10, so the
        // recommendation is fetched; this stage does no identity check against requestBean.
        val recheckDb:  (GoodsDataBean) -> Observable<GoodsDataBean>? = { it ->
            if(((requestAgainDb && !hasRecommend
                        && (mixDataBean.typeGoods.dataList?.size ?: 0) + (it.dataList?.size ?: 0) < requestOnceMin)
                        || it.code == recommendCode)
                && lastCount < numberToRequestRecommend(tabId)) {
                //补位之后数据仍不足最小数量时，拉取推荐数据兜底
                hasRecommend = true
                if(requestAgainDb && it.code != recommendCode){
                    //如果此时拉取的不是推荐页数据，则需要做数据的拼接
                    mixDataBean.merge(it)
                }
                getRecommendNavBarDataObservable()
            }else{
                // Appends the db page to the stored algo page; onNext then skips setTypeGoods
                // because requestAgainDb is set.
                if(requestAgainDb){
                    mixDataBean.merge(it)
                }
                Observable.just(it)
            }
        }

        val goodsData =
                //获取最小月龄
                ageObservable
                .subscribeOn(Schedulers.io())
                //获取最小月龄之后获取商品
                .flatMap(requestGoods)
                //根据后台标记，决定是否请求补充或推荐数据
                .flatMap(recheckAlgo)
                //根据后台标记，决定是否最后请求一次推荐数据
                .flatMap(recheckDb)

        goodsData
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<GoodsDataBean> {
                override fun onSubscribe(d: Disposable) {
                    // 请求开始的时候将 disposable 赋值
                    disposable = d
                }
                override fun onNext(t: GoodsDataBean) {
                    // The bean reports the count from before this page is added.
                    mixDataBean.lastCount = lastCount
                    if(t.dataList != null) {
                        // In a fallback round the stream value is the recommendation list; the
                        // type goods were already stored by the recheck stages.
                        if(hasRecommend){
                            mixDataBean.setRecommendGoods(t)
                        }else{
                            if(!requestAgainDb){
                                mixDataBean.setTypeGoods(t)
                            }
                        }

                        if(needUpdateAge){
                            updateAge(mixDataBean.currentMonth)
                        }
                        updateGoods(mixDataBean)
                        // Cursors move only after a page with a dataList has been delivered.
                        lastMonth = mixDataBean.currentMonth
                        lastDataIndex = t.dataIndex
                        lastTableIndex = t.tableIndex
                        lastTabId = tabId
                        algoLastPage = t.algoLastPage
                        dbLastPage = t.dbLastPage

                        // A top-up round used both sources, so the algo and db page numbers can
                        // both advance.
                        if(requestAlgo){
                            pageNumAlgo++
                        }

                        if(requestAgainDb || requestDb){
                            pageNumDb++
                        }
                        // Adds the size of the whole of this round's type goods, merged algo and
                        // db pages included.
                        lastCount += mixDataBean.typeGoods.dataList?.size ?: 0

                    }else{
                        // Without a dataList the callback still fires but no cursor moves, so the
                        // next call asks for the same page again.
                        updateGoods(mixDataBean)
                        lastMonth = mixDataBean.currentMonth
                        lastTabId = tabId
                    }
                }

                override fun onError(e: Throwable) {
                    /**
                     *  接口报错时，不更新页码和dataIndex，下次请求继续复用
                     */
                    mixDataBean.lastCount = lastCount
                    // The callback still receives the bean, with whatever it holds so far.
                    updateGoods(mixDataBean)
                    lastMonth = mixDataBean.currentMonth
                    lastTabId = tabId
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Only the cursors are reset; lastMonth and lastTabId are written in onNext and onError after
     * delivery.
     */
    fun initParameters(
        monthAge: String?,
        tabId: Long
    ) {
        if (monthAge != lastMonth || tabId != lastTabId) {
            lastDataIndex = 0
            lastTableIndex = 0
            pageNumAlgo = 1
            pageNumDb = 1
            lastCount = 0
            algoLastPage = false
            dbLastPage = false
        }
    }

     /**
      * Requests 20 items per page; a missing microPageId is sent as 0, and any failure becomes an
      * empty bean rather than an error.
      */
     fun getNavBarDataObservable(
        monthAge: String?, tabId: Long, dataIndex: Int, pageNumAlgo: Int, tableIndex: Int
    ): Observable<GoodsDataBean> {
        val service = ServiceFactory.getServiceFactory().goodsService
        val requestBody =
            NavBarMakeUpGoodsReq(
                monthAge,
                microPageId ?: 0,
                tabId,
                dataIndex,
                pageNumAlgo,
                20,
                tableIndex
            )
        return service.loadHomePageNavBarData(requestBody).compose(handleResultOnSourceThread())
            .onErrorReturnItem(GoodsDataBean())
    }

     /**
      * Same request body as the algo call, but sent to the supplementary endpoint with the db page
      * number.
      */
     fun getAdditionalNavBarDataObservable(
        monthAge: String?, tabId: Long, dataIndex: Int, pageNumDb: Int, tableIndex: Int
    ): Observable<GoodsDataBean> {
        val service = ServiceFactory.getServiceFactory().goodsService
        val requestBody =
            NavBarMakeUpGoodsReq(
                monthAge,
                microPageId ?: 0,
                tabId,
                dataIndex,
                pageNumDb,
                20,
                tableIndex
            )
        // A failure is passed on, so each caller decides what it stands for.
        return service.loadAdditionalHomePageNavBarData(requestBody).compose(
            handleResultOnSourceThread()
        )
    }

     fun getRecommendNavBarDataObservable(): Observable<GoodsDataBean> {
        val request = AlgoGoodsRecommend1Req()
        // The personal-recommendation switch is sent as 1 or 0.
        request.openRecFlag = if (SharePreferenceUtils.getPersonRecommendSwitchStatus()) 1 else 0
        request.wrapCopyWritingInfo = wrapCopyWritingInfo
        return ServiceFactory.getServiceFactory().goodsService.algoGoodsRecommend1(request)
            .compose(RxHelper.handleResultOnSourceThread())
            .onErrorReturnItem(ArrayList<AllTypeGoodsBean>())
            .flatMap {
                val goodsData = GoodsDataBean()
                goodsData.dataList = it
                // Both flags are set true so the recheck stages treat this result as final.
                goodsData.algoLastPage = true
                goodsData.dbLastPage = true
                Observable.just(goodsData)
            }
    }

    fun handleResultOnSourceThread(): ObservableTransformer<BaseResponse<GoodsDataBean>, GoodsDataBean> {
        return ObservableTransformer { upstream ->
            upstream.flatMap {
                val innerCode = it.code
                val msg = it.desc
                val data = it.data
                // Code 10000 and recommendCode pass the data on; any other code becomes a
                // ServerException carrying the code and desc.
                if (innerCode == 10000 || innerCode == recommendCode) {
                    //推荐兜底的返回码，标记为已到最后一页
                    if (innerCode == recommendCode) {
                        // The code is copied into the bean only for recommendCode, which the
                        // recheck stages test for.
                        data.code = innerCode
                        data.algoLastPage = true
                        data.dbLastPage = true
                    }
                    return@flatMap RxHelper.createObservable(data)
                } else {
                    return@flatMap Observable.error(
                        ServerException(innerCode, msg)
                    )
                }
            }
        }
    }



}
