/*
 * Loads a logged-in user's born babies, optionally routes the result through a series-course baby
 * lookup, and then rebuilds mBabyItemList and tells the view to redraw. initData and guestLogIn
 * both start this fetch. Selecting, deleting and clearing status go to the server only when
 * NicoBoxBabyUtils.loginInGuest() is true. Otherwise deleteBaby edits the local list and clears
 * the shared baby info, and uploadSelectBabyToNet skips the upload but still refetches.
 * mBabyItemList is state shared with the view through allDataList. When isSeriesBaby is true,
 * seriesBabyId, which is set during the fetch chain, decides which row is marked selected.
 */
package com.ralvavan.nicobox.setting.baby.list

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.base.rx.RxObserver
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
import com.ralvavan.nicobox.setting.baby.NicoBoxBabyUtils
import com.ralvavan.nicobox.setting.baby.list.recycler.NicoBoxBabyItemBean
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Series-course calls run only when seriesBabyBean is non-null, and during fetching also only when
 * isSeriesBaby is true.
 */
class NicoBoxBabyListPresenter(
    var view: NicoBoxBabyListContract.IView,
    @JvmField val isSeriesBaby: Boolean,
    private var seriesBabyBean: SeriesBabyBean?
) : NicoBoxBabyListContract.IPresenter{

    /**
     * Holds the baby rows followed by at most one add-entry placeholder. It is cleared and rebuilt
     * on each successful fetch, so local removals from deleteBaby last only until the next
     * refresh.
     */
    @JvmField
    val mBabyItemList = ArrayList<NicoBoxBabyItemBean>()
    var currentBabyId = 0L
    /**
     * Filled in by getSeriesBabyInfo before the fetch's success runs. It keeps its previous value,
     * starting at 0, when that lookup is skipped or fails.
     */
    var seriesBabyId = 0L

    override fun initData(isRefresh: Boolean) {
        // Logged-out users trigger no request, so the view gets neither showAllInfo nor
        // showErrorView.
        if (LoginUtils.isLogin()) {
            obtainDataWithUserId(isRefresh)
        }
    }

    private fun obtainDataWithUserId(isRefresh: Boolean) {
        obtainDataWithUserId(isRefresh, false)
    }

    private fun obtainDataWithUserId(isRefresh: Boolean, guestLogIn: Boolean) {
        ServiceFactory.getServiceFactory().knowledgeService
            .getUserBabyInfo(BabyInfoReq.generateFilterBornBabyReq(true))
            .flatMap {
                // flatMap holds back the baby-list response until the series lookup emits, so
                // seriesBabyId is already set when success compares ids.
                getSeriesBabyInfo(it)
            }
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<GetUserBabyInfoRes>(view.viewContext, "$this" + "obtainDataWithUserId getUserBabyInfo") {
                override fun start(d: Disposable) {}

                override fun success(data: GetUserBabyInfoRes) {
                    currentBabyId = data.currentBabyId
                    mBabyItemList.clear()
                    var babyListSize = 0

                    if (data.babyList != null && !data.babyList.isNullOrEmpty()) {
                        babyListSize = data.babyList!!.size
                        data.babyList!!.forEach { babyInfo: BabyInfo ->

                            val isSelected = if (isSeriesBaby) {
                                // In series mode the selected row is the series-course baby, and
                                // otherwise it is the server's current baby. For example, with
                                // currentBabyId 7 and seriesBabyId 9, baby 9 is selected only in
                                // series mode, and baby 7 otherwise.
                                babyInfo.babyId == seriesBabyId
                            }else {
                                babyInfo.babyId == data.currentBabyId
                            }
                            mBabyItemList.add(
                                NicoBoxBabyUtils.convertBabyInfoToItemBean(
                                    babyInfo,
                                    isSelected
                                )
                            )
                        }
                    }

                    // The add placeholder is appended only while there are fewer than three rows.
                    // Two babies give three rows including the placeholder, and three babies give
                    // three rows with no placeholder.
                    if (mBabyItemList.size < 3) {
                        mBabyItemList.add(NicoBoxBabyUtils.generateToAddItemBean())
                    }

                    view.showAllInfo(isRefresh = isRefresh)
                    //游客身份登录时，弹窗编辑身份操作
                    if (guestLogIn && babyListSize < 4) {
                        // guestLogIn is true only when the fetch comes from guestLogIn().
                        // babyListSize counts the server list, not mBabyItemList, so the
                        // placeholder is never included in the under-four check.
                        view.guestLogInToEdit()
                    }
                }

                override fun fail(e: Throwable) {
                    view.showErrorView()
                    e.printStackTrace()
                }
            })
    }

    //获取专属推荐信息
    fun getSeriesBabyInfo(addResponse: BaseResponse<GetUserBabyInfoRes>) : Observable<BaseResponse<GetUserBabyInfoRes>> {
        //是专属推荐课程时,需要先获取或创建一个专属课宝宝身份
        seriesBabyBean?.also {
            // The series request is built only when both the bean exists and isSeriesBaby is set.
            // Every other case falls through to Observable.just below.
            if (isSeriesBaby){
                //获取或创建一个专属宝宝身份，并记录专属宝宝id
                val addSeriesBabyReq = SeriesCourseBabyReq()
                addSeriesBabyReq.seriesCourseId = seriesBabyBean?.courseId ?: 0L
                addSeriesBabyReq.bizSymbol = seriesBabyBean?.bizSymbol ?: ""
                return ServiceFactory.getServiceFactory().knowledgeService
                    .getAndSetSeriesCourseBabyInfo(addSeriesBabyReq)
                    .compose(RxHelper.handleResultOnSourceThread())
                    .doOnNext {
                        seriesBabyId = it.babyId
                    }
                    .map {
                        // The series response is discarded and the original baby-list response
                        // continues downstream unchanged.
                        addResponse
                    }
                    .onErrorReturn {
                        // A failed series lookup is swallowed so the main list still loads, and
                        // seriesBabyId is left untouched.
                        addResponse
                    }
            }
        }

        //正常
        return Observable.just(addResponse)
    }

    override fun uploadSelectBabyToNet(babyId: Long?, birthStatus: Int) {
        Observable
            .just(true)
            .flatMap {
                //在游客身份下才进行操作
                if (NicoBoxBabyUtils.loginInGuest()) {
                    //专属课程的宝宝操作
                    if (isSeriesBaby) {
                        uploadSeriesBaby(babyId)
                    }else {
                        uploadAppSelectBaby(babyId)
                    }
                }else {
                    // Outside guest mode nothing is uploaded, but success still fires and the list
                    // is refetched.
                    Observable.just(true)
                }
            }
            .compose(RxHelper.io2MainThread())
            .subscribe(object : RxObserver<Boolean>(view.viewContext, "$this" + "uploadSelectBabyToNet") {

                // The list is refetched so that the selection markers reflect the server state
                // after the upload.
                override fun success(data: Boolean) {
                    //更新一下数据
                    initData(true)
                }

                override fun fail(e: Throwable) {
                    e.printStackTrace()
                }

                override fun start(d: Disposable) {}

            })
    }

    fun uploadAppSelectBaby(babyId: Long?) : Observable<Boolean> {
        val data = SetUserBabyInfoReq()
        // The birthStatus argument of uploadSelectBabyToNet is not passed in, so this request
        // always sends 1.
        data.birthStatus = 1
        data.babyId = babyId
        return ServiceFactory.getServiceFactory().knowledgeService
            .setUserBabyInfo(data)
            .map {
                true
            }
    }

    fun uploadSeriesBaby(babyId: Long?) : Observable<Boolean> {
        if (seriesBabyBean != null) {
            //设置专属课程的宝宝身份
            val seriesCourseBabyReq = SeriesCourseBabyReq()
            // With a null babyId, Kotlin's toString yields the text "null".
            seriesCourseBabyReq.babyId = babyId.toString()
            seriesCourseBabyReq.seriesCourseId = seriesBabyBean?.courseId ?: 0L
            seriesCourseBabyReq.bizSymbol = seriesBabyBean?.bizSymbol
            return ServiceFactory.getServiceFactory().knowledgeService
                .getAndSetSeriesCourseBabyInfo(seriesCourseBabyReq)
                .map {
                    true
                }
        }
        // Without a series bean nothing is sent, and callers still see success.
        return Observable.just(true)
    }

    /**
     * 删除指定宝宝
     */
    override fun deleteBaby (babyId: Long?) {
        if (NicoBoxBabyUtils.loginInGuest()) {
            // Null or negative ids return without notifying the view.
            if (babyId == null || babyId <= -1) {
                return
            }
            val req = RemoveBabyInfoReqParams()
            req.babyId = babyId
            req.userId = NicoBoxBabyUtils.getUserIdInGuest()
            ServiceFactory.getServiceFactory().babyInfoService.removeBabyInfo_ob(req)
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<Boolean>(view.viewContext, "$this" + "deleteBaby") {
                    override fun success(t: Boolean) {
                        view.showDeleteView(true, "")
                    }

                    override fun fail(e: Throwable) {
                        view.showDeleteView(false, e.message)
                        e.printStackTrace()
                    }

                    override fun start(d: Disposable) {}
                })
        } else {
            //点击删除宝宝当前角色会被重置为无宝宝角色
            BaseApplication.get().shareInfo.setBabyInfo(null)
            //清除数据
            if (mBabyItemList.isNullOrEmpty()) {
                // An empty list returns before showDeleteView, but the shared baby info has
                // already been cleared by then.
                return
            }
            var itemBean : NicoBoxBabyItemBean? = null
            // Placeholder rows without babyInfo are skipped. If ids repeat, the last matching row
            // is the one removed.
            mBabyItemList.forEach {
                if (it.babyInfo != null) {
                    val babyId1 = it.babyInfo!!.babyId
                    if (babyId != null && babyId1 == babyId) {
                        itemBean = it
                    }
                }
            }
            if (itemBean != null) {
                mBabyItemList.remove(itemBean!!)
            }
            // Success is reported even when no row matched the id.
            view.showDeleteView(true, "")
        }
    }

    /**
     * 清除数据
     */
    override fun deleteStatus () {
        // Outside guest mode this does nothing, and the view receives no callback.
        if (NicoBoxBabyUtils.loginInGuest()) {
            ServiceFactory.getServiceFactory().knowledgeService
                .removeUserPrepareBaby(VoidReq())
                .compose(RxHelper.notHandleResult())
                .subscribe(object : HttpRxObserver<BaseResponse<Boolean>>(view.viewContext, "$this" + "deleteStatus") {
                    // Success is reported without inspecting the response body.
                    override fun success(t: BaseResponse<Boolean>?) {
                        view.showDeleteView(true, "")
                    }

                    override fun fail(e: Throwable) {
                        view.showDeleteView(false, e.message)
                        e.printStackTrace()
                    }

                    override fun start(d: Disposable) {
                    }
                })
        }
    }

    /**
     * The view reads the presenter's live list rather than a snapshot, so fetches and deletes
     * change it in place.
     */
    override val allDataList: List<NicoBoxBabyItemBean>
        get() = mBabyItemList

    override fun guestLogIn() {
        // Runs the same fetch as initData with the guest flag set, except that it skips initData's
        // login check and passes isRefresh as false.
        obtainDataWithUserId(false, true)
    }

}
