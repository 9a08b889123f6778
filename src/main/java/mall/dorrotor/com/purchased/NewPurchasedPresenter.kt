/*
 * Loads the data for the purchased-courses screen over the network and caches each result in a
 * private field. The view reads each field back through the matching getter after the presenter
 * calls one of its show methods. obtainBoughtStateAndDays is the entry point. It fetches the
 * study-days result and then branches: a user flagged as new gets the new-user page URL, while any
 * other user gets the combined bought-data request and the recent-study request. The banner
 * request runs in both branches. Requests run asynchronously with no ordering among them, so each
 * getter returns null until its own request first succeeds.
 */
package mall.dorrotor.com.purchased

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.bean.ServerException
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.common.CommonPageQueryReq
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.AdReq
import com.dorrotor.base_lib.net.req.base.VoidReq
import com.dorrotor.base_lib.net.req.purchased.QueryKnowledgeRecommendReq
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.net.res.purchased.GetStudyDaysRes
import com.dorrotor.base_lib.net.res.purchased.PageQueryAllSubscriptionsRes
import com.dorrotor.base_lib.net.res.purchased.QueryKnowledgeRecommendRes
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes
import com.dorrotor.base_lib.net.res.purchased.TryLearnRecentlyRes
import com.dorrotor.base_lib.net.service.KnowledgeService
import com.dorrotor.base_lib.utils.AppUtils
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4

import mall.dorrotor.com.purchased.data.NewPurAddData

class NewPurchasedPresenter(var mView: NewPurchasedContract.IView) : NewPurchasedContract.IPresenter {

    /**
     * Obtained once at construction and shared by every knowledge request below.
     */
    private val mKnowledgeService: KnowledgeService = ServiceFactory.getServiceFactory().knowledgeService

    /**
     * Replaced on every successful study-days response, and null until the first one.
     */
    private var mGetStudyDaysRes: GetStudyDaysRes? = null
    private var mNewUserPageStr: String? = null
    private var mNewPurBoughtData: NewPurAddData? = null
    private var mStudyRecentlyRes: StudyRecentlyRes? = null
    /**
     * Set by obtainBottomBanner, which never notifies the view, so the view only sees a new value
     * when it next calls getBottomBannerData.
     */
    private var mBottomBannerList: List<AdPopupHo>? = null

    /**
     * Only one page of up to 100 subscriptions is requested, and no later pages are fetched.
     */
    private val currentPage = 1
    private val pageSize = 100


    override fun obtainBoughtStateAndDays(isRefresh: Boolean) {
        mKnowledgeService.getStudyDays(VoidReq())
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<GetStudyDaysRes>(mView.getViewContext(), this.toString() + "obtainBoughtStateAndDays" + isRefresh) {
                    override fun start(d: Disposable) {}

                    override fun success(it: GetStudyDaysRes) {
                        mGetStudyDaysRes = it
                        // A null isNew() takes the new-user branch.
                        if (mGetStudyDaysRes?.isNew() ?: true) {
                            obtainNewUserPageUrl(isRefresh)
                        } else {
                            // The day view is shown at once, before the two data requests below
                            // finish. Their own success callbacks then fill in the bought and
                            // recent-study sections.
                            mView.showDayView(isRefresh)
                            obtainAllBoughtDataPrivate(isRefresh)
                            obtainRecentStudyDataPrivate(isRefresh)
                        }
                        // The banner is requested for both branches, and its arrival is not tied
                        // to either branch's view call.
                        obtainBottomBanner()
                    }

                    override fun fail(throwable: Throwable) {
                        mView.showErrorView()
                        throwable.printStackTrace()
                    }
                })
    }

    override fun getDayCount(): Int? {
        // Returns null until study days have loaded or when the response has no day count.
        return mGetStudyDaysRes?.getStudyDays()?.toInt()
    }

    override fun getNewUserPageUrl(): String? {
        return mNewUserPageStr
    }

    override fun getNewPurBoughtData(): NewPurAddData? {
        return mNewPurBoughtData
    }

    override fun getBottomBannerData(): List<AdPopupHo>? {
        return mBottomBannerList
    }

    fun obtainBottomBanner() {
        ServiceFactory.getServiceFactory().getAdService()
                .checkAdResourceData(AdReq(3, "APP_BUY_COURSE"))
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<List<AdPopupHo>>(mView.getViewContext(), this.toString() + "obtainBottomBanner") {
                    override fun start(d: Disposable) {
                    }

                    override fun success(t: List<AdPopupHo>) {
                        mBottomBannerList = t
                    }

                    override fun fail(it: Throwable) {
                        // A failure clears the list, so no banner from an earlier success is kept.
                        mBottomBannerList = null
                        it.printStackTrace()
                    }

                })
    }

    fun obtainNewUserPageUrl(isRefresh: Boolean) {
        mKnowledgeService.newPeopleMicroPageId(VoidReq())
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<String>(mView.getViewContext(), this.toString() + "obtainNewUserPageUrl") {
                    override fun start(d: Disposable) {
                    }

                    override fun fail(it: Throwable) {
                        // On failure a fallback URL is built from the app host, with a path chosen
                        // by the app-type check on the application context. The new-user view is
                        // still shown, so the screen does not stay blank.
                        mNewUserPageStr = if (AppUtils.isNicoboxApp(BaseApplication.get().applicationContext)) {
                            AppUrlAddress.getAppHostUrl() + "/app_nicobox_index"
                        } else {
                            AppUrlAddress.getAppHostUrl() + "/app_children_index"
                        }
                        mView.showNewUserView(isRefresh)
                        it.printStackTrace()
                    }

                    override fun success(t: String) {
                        mNewUserPageStr = t
                        mView.showNewUserView(isRefresh)
                    }
                })
    }

    fun obtainAllBoughtDataPrivate(isRefresh: Boolean) {
        val ob1 = mKnowledgeService.pageQueryAllSubscriptions(CommonPageQueryReq(currentPage, pageSize))
                .compose(RxHelper.handleResult())
        val ob2 = mKnowledgeService.tryLearnRecently(VoidReq())
                .compose(RxHelper.handleResult())
        // babyId may be null when no baby info is stored, and it is passed to the request as is.
        var babyId = LoginUtils.getBabyInfo(BaseApplication.get().applicationContext)?.babyId
        val ob3 = mKnowledgeService.queryNewKnowledgeRecommendCourse(QueryKnowledgeRecommendReq(3, babyId))
                .compose(RxHelper.handleResult())
        val ob4 = ServiceFactory.getServiceFactory().adService
                .checkAdResourceData(AdReq(4, "APP_BUY_COURSE"))
                .compose(RxHelper.handleResult())

        // zip emits only after all four requests succeed. If any one fails, fail() below runs, the
        // error view is shown and mNewPurBoughtData keeps its previous value.
        Observable.zip(ob1, ob2, ob3, ob4,
                Function4<PageQueryAllSubscriptionsRes, TryLearnRecentlyRes, QueryKnowledgeRecommendRes, List<AdPopupHo>, NewPurAddData> { t1, t2, t3, t4 ->
                    val ho = NewPurAddData()
                    // Each of the four responses is kept whole in the combined object, for the
                    // view to read through getNewPurBoughtData.
                    ho.pageQueryAllSubscriptionsRes = t1
                    ho.tryLearnRecentlyRes = t2
                    ho.queryKnowledgeRecommendRes = t3
                    ho.adPopHoList = t4
                    ho
                })
                .subscribe(object : HttpRxObserver<NewPurAddData>(mView.getViewContext(), this.toString() + "obtainAllBoughtDataPrivate") {
                    override fun start(d: Disposable) {}

                    override fun success(t: NewPurAddData) {
                        mNewPurBoughtData = t
                        mView.showAllBoughtView(isRefresh)
                    }

                    override fun fail(throwable: Throwable) {
                        mView.showErrorView()
                        throwable.printStackTrace()
                    }
                })
    }

    /**
     * Public refresh path that reloads the bought data without fetching study days again.
     */
    override fun obtainAllBoughtData(isRefresh: Boolean) {
        obtainAllBoughtDataPrivate(isRefresh)
    }

    /**
     * Public refresh path for the recent-study section alone, again skipping the study-days check.
     */
    override fun obtainRecentStudyData(isRefresh: Boolean) {
        obtainRecentStudyDataPrivate(isRefresh)
    }

    fun obtainRecentStudyDataPrivate(isRefresh: Boolean) {
        mKnowledgeService.studyRecently(VoidReq())
                .compose(RxHelper.handleResult())
                .subscribe(object : HttpRxObserver<StudyRecentlyRes>(mView.getViewContext(), this.toString() + "obtainRecentStudyDataPrivate" + isRefresh) {
                    override fun start(d: Disposable) {}

                    override fun success(t: StudyRecentlyRes) {
                        mStudyRecentlyRes = t
                        mView.showRecentStudyView(isRefresh)
                    }

                    // Unlike the other failures, this one leaves the screen in place and only
                    // shows a toast: a ServerException shows its own message, and any other error
                    // shows a fixed text. mStudyRecentlyRes keeps its previous value.
                    override fun fail(it: Throwable) {
                        ToastUtils.toast(if (it is ServerException) it.message else "网络开小差,请稍后重试")
                    }
                })
    }

    override fun getRecentStudyData(): StudyRecentlyRes? {
        return mStudyRecentlyRes
    }
}
