/*
 * Builds and edits the list of baby entries that the contract view shows, from the server or, when
 * logged out, from the baby stored in the app's shared info. initData picks the source. Both paths
 * clear and refill mBabyItemList in place and then call view.showAllInfo, so the view always reads
 * the same list through getAllDataList. On the server path, getSeriesBabyInfo runs inside flatMap
 * before the subscriber, so seriesBabyId is already set when entries are marked selected. The
 * upload and delete methods call services and then either reload through initData or report
 * through view.showDeleteView.
 */
package com.dorrotor.app.person.birthstatus.home

import com.dorrotor.app.person.birthstatus.BirthStatusUtil
import com.dorrotor.app.person.birthstatus.home.recycler.MyBirthStatusItemBean
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.base.BaseResponse
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.myBean.BabyInfo
import com.dorrotor.base_lib.net.req.BabyInfoReq
import com.dorrotor.base_lib.net.req.RemoveBabyInfoReqParams
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.req.birthstatus.GetUserBabyInfoRes
import com.dorrotor.base_lib.net.req.birthstatus.SetUserBabyInfoReq
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.net.seriescourse.pinda.SeriesCourseBabyReq
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.nlog.NLog

import io.reactivex.Observable

/**
 * isSeriesBaby switches the request filter, the selection rule and the upload target to the
 * series-course flow, whose series requests also need a non-null seriesBabyBean.
 */
class MyBirthStatusPresenter(
    var view: MyBirthStatusContract.IView,
    val isSeriesBaby: Boolean,
    var seriesBabyBean: SeriesBabyBean?
) : MyBirthStatusContract.IPresenter {

    private val logTag = "BirthStatus_MyBirthStatusPresenter"

    /**
     * Handed out by reference, so every clear and add here is seen by whoever holds it from
     * getAllDataList.
     */
    private val mBabyItemList: ArrayList<MyBirthStatusItemBean> = ArrayList()

    /**
     * Set from each successful server load; the local path never changes it, so it keeps 0 or its
     * last server value.
     */
    var currentBabyId: Long = 0

    /**
     * 系列课宝宝id
     */
    var seriesBabyId: Long = 0

    /**
     * Returns the live list, not a copy.
     */
    override fun getAllDataList(): MutableList<MyBirthStatusItemBean> {
        return mBabyItemList
    }

    /**
     * isRefresh is only passed through to view.showAllInfo.
     */
    override fun initData(isRefresh: Boolean) {
        if (LoginUtils.isLogin()) {
            obtainDataWithUserId(isRefresh)
        } else {
            obtainLocalUserBabyInfo(isRefresh)
        }
    }

    /**
     * Same server load, but the view is sent to editing afterwards when there are fewer than four
     * babies.
     */
    override fun guestLogIn() {
        obtainDataWithUserId(false, true)
    }

    private fun obtainLocalUserBabyInfo(isRefresh: Boolean) {
        NLog.info(logTag, "obtainLocalUserBabyInfo()  --->  ")
        // The result is at most one stored baby plus the add and notice items, so two or three
        // entries.
        mBabyItemList.clear()

        val bayInfo = BaseApplication.get().shareInfo.babyInfo.value as BabyInfo?
        if (null != bayInfo) {
            NLog.info(logTag, "obtainLocalUserBabyInfo()  --->  bayInfo = ${bayInfo}")
            mBabyItemList.add(BirthStatusUtil.convertLocalBabyInfoToItemBean(bayInfo))
        }

        //添加操作按钮
        mBabyItemList.add(BirthStatusUtil.generateToAddItemBean())
        mBabyItemList.add(BirthStatusUtil.generateNoticeItemBean())

        view.showAllInfo(isRefresh)
    }

    private fun obtainDataWithUserId(isRefresh: Boolean) {
        obtainDataWithUserId(isRefresh, false)
    }

    /**
     * 获取列表
     */
    private fun obtainDataWithUserId(isRefresh: Boolean, guestLogIn: Boolean) {
        NLog.info(logTag, "obtainDataWithUserId()  --->  ")
        // flatMap delays the subscriber until the series lookup ends, so the selection check below
        // sees the updated seriesBabyId.
        val ob = ServiceFactory.getServiceFactory().knowledgeService.getUserBabyInfo(
            BabyInfoReq.generateFilterBornBabyReq(isSeriesBaby)
        ).flatMap {
            return@flatMap getSeriesBabyInfo(it)
        }.compose(RxHelper.handleResult<GetUserBabyInfoRes>())
        ob.subscribe({ res ->
            currentBabyId = res.currentBabyId

            // Counts server babies only; mBabyItemList may later also hold the add item.
            var babyBeanListNum = 0

            mBabyItemList.clear()

            if (!res.babyList.isNullOrEmpty()) {
                babyBeanListNum = res.babyList.size

                for (bayInfo in res.babyList) {
                    // Example: currentBabyId 7 and series lookup gave 9; in series mode baby 9 is
                    // marked, otherwise baby 7.
                    val isSelect = when (isSeriesBaby) {
                        //系列课场景，目标选择宝宝id
                        true -> bayInfo.babyId == seriesBabyId
                        false -> bayInfo.babyId == res.currentBabyId
                    }

                    mBabyItemList.add(
                        BirthStatusUtil.convertBabyInfoToItemBean(bayInfo, isSelect)
                    )
                }
            }

            // With 3 babies the add item makes 4 entries; with 4 or more babies no add item is
            // added.
            if (mBabyItemList.size < 4) {
                //添加操作按钮
                mBabyItemList.add(BirthStatusUtil.generateToAddItemBean())
            }

            NLog.info(logTag, "obtainDataWithUserId() success  --->  ")
            view.showAllInfo(isRefresh)

            //当前用户是游客登录，需跳转到编辑页面
            if (guestLogIn && babyBeanListNum < 4) {
                view.guestLogInToEdit()
            }
        }, {
            // The list is cleared only on success, so after an error it still holds the previous
            // entries.
            view.showErrorView()
            NLog.info(logTag, "obtainDataWithUserId() fail  --->  ${it.message}")
            it.printStackTrace()
        })
    }

    /**
     * Returns the original response unchanged; the series request only updates seriesBabyId, and
     * onErrorReturn hides its failures so the main list still loads.
     */
    fun getSeriesBabyInfo(addResponse: BaseResponse<GetUserBabyInfoRes>)
            : Observable<BaseResponse<GetUserBabyInfoRes>> {
        return when {
            seriesBabyBean != null && isSeriesBaby -> {
                val seriesCourseBabyReq = SeriesCourseBabyReq().apply {
                    this.seriesCourseId = seriesBabyBean?.courseId ?: 0L
                    this.bizSymbol = seriesBabyBean?.bizSymbol ?: ""
                }
                return ServiceFactory.getServiceFactory()
                    .knowledgeService
                    .getAndSetSeriesCourseBabyInfo(seriesCourseBabyReq)
                    .compose(RxHelper.handleResultOnSourceThread())
                    .doOnNext {
                        // If the series call fails, the previous value stays.
                        seriesBabyId = it.babyId
                    }
                    .map { addResponse }
                    .onErrorReturn {
                        addResponse
                    }
            }
            else -> Observable.just(addResponse)
        }
    }

    /**
     * 上报选择宝宝
     */
    override fun uploadSelectBabyToNet(babyId: Long?, birthStatus: Int) {
        // The branch is chosen at subscription. When not logged in as a guest, true is emitted
        // with no request. Success and error both reload the list.
        Observable.just(true)
            .flatMap {
                //游客登录，再进行上报
                if (BirthStatusUtil.loginInGuest()) {
                    when (isSeriesBaby) {
                        true -> {
                            return@flatMap uploadSeriesBaby(babyId)
                        }
                        false -> {
                            return@flatMap uploadAppSelectBaby(babyId, birthStatus)
                        }
                    }
                } else {
                    Observable.just(true)
                }
            }
            .compose(RxHelper.io2MainThread())
            .subscribe({
                initData(true)
            }, {
                NLog.info(logTag, "uploadSelectBabyToNet() fail  --->  ${it.message}")
                it.printStackTrace()
                initData(true)
            })
    }

    /**
     * APP上报宝宝
     */
    fun uploadAppSelectBaby(babyId: Long?, birthStatus: Int): Observable<Boolean> {
        val setUserBabyInfoReq = SetUserBabyInfoReq()
        // Status 0 sends no babyId; 1 and 2 both send status 1 with the babyId. Any other value
        // sends the request with neither field set.
        when (birthStatus) {
            0 -> {
                setUserBabyInfoReq.birthStatus = 0
            }
            1 -> {
                setUserBabyInfoReq.birthStatus = 1
                setUserBabyInfoReq.babyId = babyId
            }
            2 -> {
                setUserBabyInfoReq.birthStatus = 1
                setUserBabyInfoReq.babyId = babyId
            }
        }
        return ServiceFactory.getServiceFactory()
            .knowledgeService
            .setUserBabyInfo(setUserBabyInfoReq)
            .map { true }
    }

    /**
     * 课程页面宝宝选择
     */
    fun uploadSeriesBaby(babyId: Long?): Observable<Boolean> = when {
        // Without a series bean, true is emitted and no request is made.
        seriesBabyBean != null -> {
            val seriesCourseBabyReq = SeriesCourseBabyReq().apply {
                this.babyId = babyId.toString()
                this.seriesCourseId = seriesBabyBean?.courseId ?: 0L
                this.bizSymbol = seriesBabyBean?.bizSymbol
            }
            ServiceFactory.getServiceFactory()
                .knowledgeService
                .getAndSetSeriesCourseBabyInfo(seriesCourseBabyReq)
                .map { true }
        }
        else -> Observable.just(true)
    }

    override fun deleteBaby(babyId: Long?) {
        NLog.info(logTag, "deleteBaby($babyId)")
        if (BirthStatusUtil.loginInGuest()) {
            NLog.info(logTag, "deleteBaby()  --->  isLogin")
            // Null ids and ids of -1 or less return with no view callback.
            if (null == babyId || babyId <= -1) {
                return
            }

            val removeBabyReqParams = RemoveBabyInfoReqParams().apply {
                this.babyId = babyId
                this.userId = BirthStatusUtil.getUserIdInGuest()
            }

            ServiceFactory.getServiceFactory()
                .babyInfoService.removeBabyInfo_ob(removeBabyReqParams)
                .compose(RxHelper.handleResult<Boolean>())
                .subscribe({
                    // The list is not changed or reloaded here.
                    view.showDeleteView(true, "")
                    NLog.info(logTag, "deleteBaby success ---> ")
                }, {
                    view.showDeleteView(false, it.message)
                    NLog.info(logTag, "deleteBaby fail ---> ${it.message}")
                    it.printStackTrace()
                })
        } else {
            NLog.info(logTag, "deleteBaby()  --->  local")
            // The stored baby is cleared whatever babyId is passed.
            BaseApplication.get().shareInfo.setBabyInfo(null)

            // An empty list gets no view callback. Otherwise the last entry with a matching id is
            // removed, and success is reported even when nothing matched.
            if (mBabyItemList.isNotEmpty()) {
                var needDeleteBean: MyBirthStatusItemBean? = null
                for (bean in mBabyItemList) {
                    val bayInfo = bean.babyInfo
                    if (null == bayInfo) {
                        continue
                    }
                    val babyIdNet = bayInfo.babyId

                    if (null != babyId && babyIdNet == babyId) {
                        needDeleteBean = bean
                    }
                }

                if (null != needDeleteBean) {
                    mBabyItemList.remove(needDeleteBean)
                }
                view.showDeleteView(true, "")
            }
        }
    }

    override fun deleteStatus() {
        // Outside guest login nothing is sent and the view is not called.
        if (BirthStatusUtil.loginInGuest()) {
            NLog.info(logTag, "deleteStatus  -->  ")
            ServiceFactory.getServiceFactory()
                .knowledgeService
                .removeUserPrepareBaby(VoidReq())
                .compose(RxHelper.notHandleResult<BaseResponse<Boolean>>())
                .subscribe({
                    view.showDeleteView(true, "")
                }, {
                    view.showDeleteView(false, it.message)
                    it.printStackTrace()
                })
        }
    }

    /**
     * Stays 0 until a series lookup has succeeded.
     */
    fun seriesCourseBabyId() = seriesBabyId

}
