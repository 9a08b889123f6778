/*
 * Runs the learning home screen for one course, identified by courseId and bizSymbol. It binds the
 * views, creates a SeriesLevel1Presenter and asks it for the course data and the baby info. It
 * then renders what the presenter calls back with: course data, baby info, medal count, tip text,
 * popup ads, the teacher dialog and an address-filling web view. Click handlers play a sound, open
 * routes or web pages built from the same courseId and bizSymbol, and record a tracked element
 * name. EventBus subscriptions keep the medal count, the baby info and the course list in step
 * with changes made on other screens.
 */
package com.dorrotor.seriescourse.learn.state1

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.HandlerCompat
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.advert.AdMainHomeLandPopDialog
import com.dorrotor.base_lib.advert.AdMainHomeManager
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.post.PostChangeEvent
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.CheckReportReq
import com.dorrotor.base_lib.net.res.ad.AdInfoBean
import com.dorrotor.base_lib.net.seriescourse.SeriesBabyBean
import com.dorrotor.base_lib.net.seriescourse.SeriesTeacherDialog
import com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo.SeriesCourseBabyInfoBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level1.SeriesCourseLevel1Bean
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterF
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.AliOssPhotoUtils
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.base_lib.widget.placeholder.PlaceHolderView
import com.dorrotor.seriescourse.learn.SeriesLevelBaseActivity
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.utils.SeriesCourseBabyInfoUtils
import com.ralvavan.nicobox.R

import de.hdodenhof.circleimageview.CircleImageView

import io.github.rockerhieu.emojicon.EmojiconTextView

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen side of the level-1 contract: the presenter fetches the data and calls the show/on
 * methods below, while this class only turns results into view state and navigation.
 */
open class SeriesLevel1Activity : SeriesLevelBaseActivity(), SeriesLevel1Contract.ISeriesLevel1View {

    /**
     * Stays null until generatePresenter runs; every call goes through ?. so anything made before
     * that is silently skipped.
     */
    protected var mPresenter : SeriesLevel1Presenter? = null

    /**
     * Sent with every request, route and URL built here; onNewIntent replaces it from the
     * "courseId" extra and falls back to -1 when the extra is missing.
     */
    @JvmField
    var courseId : Long = -1

    /**
     * Business key for the course family; onNewIntent replaces it and falls back to this same
     * default when the extra is absent.
     */
    @JvmField
    var bizSymbol = "assembling_blocks"

    /**
     * Must be assigned by initLauncher before initClick wires the baby-info click, which passes it
     * to navigation.
     */
    private lateinit var launcher : ActivityResultLauncher<Intent>
    //顶部
    private var rvLevel : RecyclerView? = null
    private var baseDistributionTagText : TextView? = null
    private var tvGetMaterialTip : TextView? = null
    private var content : View? = null
    private var topRl : RelativeLayout? = null
    private var courseIntroduceLay : View? = null
    private var root : FrameLayout? = null
    private var babyInfoMedalLay : View? = null
    private var babyMedalCount : TextView? = null
    private var placeholder : PlaceHolderView? = null
    /**
     * One-shot flag, so the header width check runs at most once for each instance of this screen.
     */
    private var checkTopIntroduceLayVisible : Boolean = false
    /**
     * Key of the last popup ad shown, built as picture + liteUrl + wxAppId; it stops the same ad
     * from popping up twice.
     */
    private var preAdStr : String? = null

    //宝宝信息
    private var ivGiveFriend : ImageView? = null
    private var tvFillBabyInfoTip : TextView? = null
    private var tvBabyName : EmojiconTextView? = null
    private var ivBabyAvatar : CircleImageView? = null
    private var ivBack : ImageView? = null
    private var babyInfoLay : View? = null
    private var babyProductShowLay : View? = null
    private var parentCenterLay : View? = null
    private var shareContainer : View? = null

    /**
     * Created on the first onHasGetMaterial and reused on later calls; released and cleared in
     * onDestroy.
     */
    @JvmField
    var webViewHolder: BaseWebViewHolder? = null

    override fun getLayoutId(): Int = R.layout.series_activity_level1

    override fun getPageName() = "拼搭盒子学习主页"

    override fun getPageTitle(): String {
        // Falls back to the page name until course data has reached the presenter.
        return mPresenter?.seriesCourseLevel1Bean?.title ?: "拼搭盒子学习主页"
    }

    override fun getMyWorkTrackElementName() = "我的作品"

    override fun getAllWorkTrackElementName() = "宝宝作品秀"

    override fun getPopupPosition() = "拼搭盒子学习主页"

    override fun getBackgroundMusicResId() = R.raw.series_course_main_bg_music

    override fun isShowBackgroundAudioButton(): Boolean = true

    /**
     * Order matters: views must be bound before initAdapter gets rvLevel, the presenter must exist
     * before any load, and the launcher must exist before initClick uses it.
     */
    override fun initAfterOnCreate(savedInstanceState: Bundle?) {
        EventBusX.register(this)
        initLauncher()
        initView()
        initPageManager(true)
        handleStatusPageBg(pageManager)
        generatePresenter()
        mPresenter?.initAdapter(this, rvLevel)
        initData()
        mPresenter?.getBabyInfo(courseId, bizSymbol)
        initClick()
        showDist()
    }

    private fun initLauncher() {
        launcher = ARouterUtils.createLauncher(this) {
            // Only a successful result refetches baby info; cancelling leaves the current name and
            // avatar on screen.
            if (it.resultCode == Activity.RESULT_OK) {
                mPresenter?.getOrSetSeriesCourseBabyInfo(courseId, bizSymbol,null)
            }
        }
    }

    private fun initView() {
        rvLevel = findViewById(R.id.rv_level)
        baseDistributionTagText = findViewById(R.id.base_distribution_tag_text)
        tvGetMaterialTip = findViewById(R.id.tv_get_material_tip)
        content = findViewById(R.id.content)
        topRl = findViewById(R.id.top_rl)
        courseIntroduceLay = findViewById(R.id.course_introduce_lay)
        root = findViewById(R.id.root)
        babyInfoMedalLay = findViewById(R.id.baby_info_medal_lay)
        babyMedalCount = findViewById(R.id.baby_medal_count)
        placeholder = findViewById(R.id.placeholder)

        ivGiveFriend = findViewById(R.id.iv_give_friend)
        tvFillBabyInfoTip = findViewById(R.id.tv_fill_baby_info_tip)
        tvBabyName = findViewById(R.id.tv_baby_name)
        ivBabyAvatar = findViewById(R.id.iv_baby_avatar)
        ivBack = findViewById(R.id.iv_back)
        babyInfoLay = findViewById(R.id.baby_info_lay)
        babyProductShowLay = findViewById(R.id.baby_product_show_lay)
        parentCenterLay = findViewById(R.id.parent_center_lay)
        shareContainer = findViewById(R.id.share_container)
    }

    override fun generatePresenter() {
        // Guard keeps the same presenter, and so its loaded state, if this is called again.
        if (mPresenter == null){
            mPresenter = SeriesLevel1Presenter(this)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only course data is reloaded for the new course; baby info is not refetched on this
        // path.
        intent?.let {
            courseId = it.getLongExtra("courseId", -1)
            bizSymbol = it.getStringExtra("bizSymbol")
                ?: "assembling_blocks"
            mPresenter?.loadSeriesLevel1Data(courseId, bizSymbol)
        }
    }

    override fun getCurrentBizSymbol(): String {
        return bizSymbol
    }

    private fun initData() {
        // Shows the loading state first; the presenter's onMainLevel1Data or onLoadMainDataFailed
        // callback then replaces it.
        showLoading()
        mPresenter?.loadSeriesLevel1Data(courseId, bizSymbol)
    }

    private fun showDist() {
        val globalService =
            ARouter.getInstance().navigation(IGlobalService::class.java)
        // A missing service counts as not joined, so the distribution tag stays hidden.
        val distribution = globalService?.isJoinDistribution ?: false
        baseDistributionTagText?.visibility = if (distribution) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showSeriesTeacherDialog(courseId: Long, checkReportReq: CheckReportReq) {
        // The show count is updated before the dialog appears. Style 2 is used when there is no
        // presenter, and dismissing re-runs the report check with the same request.
        mPresenter?.setSeriesTeacherDialogShowCount(courseId)
        SeriesTeacherDialog(this)
            .setShowStyle(mPresenter?.seriesTeacherDialogShowStyle ?: 2)
            .setTeacherDialogTracker(mPresenter?.teacherDialogTracker)
            .setDismissListener {
                mPresenter?.reCheckReport(courseId, checkReportReq)
            }
            .show()
    }

    override fun showPopupAd(it: AdInfoBean) {
        // Two ads with the same picture, liteUrl and wxAppId give the same key even when their ids
        // differ, so the second one is skipped.
        fun getAdStr(bean: AdInfoBean): String {
            return bean.picture + bean.liteUrl + bean.wxAppId
        }
        // A blank previous key never suppresses anything, so the first ad always gets through.
        if (!preAdStr.isNullOrBlank() && preAdStr == getAdStr(it)) {
            return
        }
        // The show time is recorded and the key remembered only when the dialog is shown, so an ad
        // skipped on a destroyed screen can still appear later.
        if (!ActivityUtils.isDestroy(this)) {
            AdMainHomeManager.instance.recordPopupAd(System.currentTimeMillis(), it.id)
            AdMainHomeLandPopDialog(this)
                .setAdInfoBean(it)
                .setAdPopTracker(mPresenter?.adPopTracker)
                .show()
            preAdStr = getAdStr(it)
        }
    }


    override fun showTipsView(showTips: Boolean, isShowTeacher: Boolean) {
        tvGetMaterialTip?.visibility = if (showTips) View.VISIBLE else View.GONE
        // The text is set even when the tip is hidden, so it is correct as soon as the tip becomes
        // visible.
        tvGetMaterialTip?.text = if (isShowTeacher) "加老师" else "领教具"
    }

    override fun getPayLessionsStatus(): String? {
        return mPresenter?.initStageBuyStatusStr(mPresenter?.seriesCourseLevel1Bean)
    }

    override fun getRetryAction(): Runnable {
        // Retrying reloads only the course data, showing loading again; baby info is not
        // refetched.
        return Runnable { initData() }
    }

    override fun generateMultiStatusPage(): View? {
        return content
    }

    override fun onShowContent() {
        showContent()
        checkTopIntroduceLayVisible()
    }

    private fun checkTopIntroduceLayVisible() {
        // The flag is set when the check is posted, not when it runs, so a second call before the
        // posted block runs still returns here.
        if (checkTopIntroduceLayVisible) {
            return
        }
        // Posted so the children have been laid out and report real widths instead of 0.
        topRl?.post {
            // Adds up the widths of every child except the last, plus 12dp for each gap between
            // those children. Example: two children 100px and 150px wide give 250px + dp2px(12)
            // for one gap; if that reaches topRl's width, courseIntroduceLay is hidden. With fewer
            // than two children nothing is changed.
            var childCount = topRl?.childCount ?: 0
            if (childCount > 1) {
                var totalChildWidth = 0
                for (i in 0 until childCount - 1) {
                    totalChildWidth += topRl?.getChildAt(i)?.width ?: 0
                }
                val allPadding = ScreenUtils.dp2px(12) * (childCount - 2)
                courseIntroduceLay?.visibility = if ((totalChildWidth + allPadding) >= (topRl?.width ?: 0)) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
        checkTopIntroduceLayVisible = true
    }

    /**
     * Any hasGet value other than 2 counts as showing the get-material entry.
     */
    override fun showGetMaterial(hasGet: Int): Boolean = hasGet != 2

    override fun onHasGetMaterial(hasGet: Int) {
        if (webViewHolder == null) {
            // When the page reports that the form is closed, the web view is only hidden, not
            // destroyed, so the else branch below can show it and reload it.
            webViewHolder = object : BaseWebViewHolder(this@SeriesLevel1Activity) {
                override fun operateAddressFloat(open: Boolean, physicalMonth: Int) {
                    if (!open) {
                        webViewHolder?.viewOfWebView()?.visibility = View.GONE
                    }
                }
            }
            // The transparent background and binding to root make the page an overlay on this
            // screen; if no builder comes back, the URL is still loaded but the view is not bound
            // here.
            var crflWebViewBuilder = webViewHolder?.initFixSizeWebView()
            if (crflWebViewBuilder != null) {
                crflWebViewBuilder.viewOfWebView().setBackgroundColor(Color.TRANSPARENT)
                root?.let {
                    webViewHolder?.webView?.bindParent(it)
                }
            }
            webViewHolder?.loadUrl(AppUrlAddress.getSeriesCourseFillAddressUrl(13, bizSymbol, courseId))
            // After one second, the web view is sized to match root (0 if root is null); the
            // callback uses this screen as its token so onDestroy can cancel it.
            HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), {
                val layoutParams = webViewHolder?.viewOfWebView()?.layoutParams
                layoutParams?.width = root?.width ?: 0
                layoutParams?.height = root?.height ?: 0
                webViewHolder?.webView?.viewOfWebView()?.layoutParams = layoutParams
            }, this, 1000)
        } else {
            // A reused holder is made visible again and reloads the page so the form starts fresh.
            webViewHolder?.viewOfWebView()?.visibility = View.VISIBLE
            webViewHolder?.loadUrl(AppUrlAddress.getSeriesCourseFillAddressUrl(13, bizSymbol, courseId))
        }
    }

    override fun onBabyMedalCount(medal: Int) {
        // A count of zero or less hides the medal area; the text is only updated for positive
        // counts, so the stale number stays behind the hidden view.
        babyInfoMedalLay?.visibility = if (medal > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (medal > 0) {
            babyMedalCount?.text = medal.toString()
        }
    }

    override fun onMainLevel1Data(data: SeriesCourseLevel1Bean) {
        // The placeholder is configured from each new data set before the presenter stores it.
        placeholder?.let {
            mPresenter?.showPlaceHolderView(data, it)
        }
        // A page view is tracked on every data delivery, including reloads triggered by new
        // intents or refresh events.
        Tracker.App.appPageView(CommonAppPageViewBean.Builder()
            .pageName(getPageName())
            .pageTitle(getPageTitle())
            .payLessionsStatus(mPresenter?.initStageBuyStatusStr(data))
        )
        mPresenter?.setData(data)
        // The send-to-friend entry depends only on this data flag.
        ivGiveFriend?.visibility = if (data.canSendFriends) View.VISIBLE else View.GONE
    }

    override fun onBabyInfoData(data: SeriesCourseBabyInfoBean?) {
        // Saved even when null, so the shared copy matches what this screen shows.
        SeriesCourseBabyInfoUtils.saveSeriesCourseBabyInfo(data)

        // A baby counts only when the data is non-null and babyId is above 0; for example, babyId
        // 0 shows the "选择宝宝" prompt and the default avatar.
        val hasBaby = data != null && data.babyId > 0
        tvFillBabyInfoTip?.visibility = if (hasBaby) View.GONE else View.VISIBLE
        if (!hasBaby) {//没有登录或没有填写宝宝信息
            tvBabyName?.text = "选择宝宝"
            ivBabyAvatar?.setBackgroundResource(R.drawable.series_level1_baby_avatar)
        } else {
            tvBabyName?.text = data?.babyName
            // The name is already set; only the Glide load is skipped on a destroyed screen.
            if (ActivityUtils.isDestroy(this)) {
                return
            }
            ivBabyAvatar?.let {
                Glide.with(this)
                    .load(AliOssPhotoUtils.limitWidthSize(data?.babyDp, ScreenUtils.dp2px(36)))
                    .error(R.drawable.series_level1_baby_avatar)
                    .into(it)
            }
        }
    }

    override fun onLoadMainDataFailed(msg: String?) {
        // The message is not shown; the error page's retry uses getRetryAction.
        showError()
    }

    fun initClick() {
        // Every handler below plays the click sound before acting.
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            finish()
        }, ivBack)
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            // Goes through launcher so that returning with RESULT_OK refreshes the baby info.
            ARouterEx.SeriesCourse.skipSeriesCourseBirthStatus(SeriesBabyBean(courseId, bizSymbol))
                .navigation(this, launcher)
            trackElementClick("选择宝宝")
        }, babyInfoLay)
        RxHelper.clickViews({
            bizSymbol?.let {
                SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
                ARouterF.skipToSeriesMyworks(
                    1,
                    13,
                    it,
                    courseId,
                    backgroundMusicResId = getBackgroundMusicResId()
                ).navigation(this)
                trackElementClick(getMyWorkTrackElementName())
            }
        }, babyInfoMedalLay)
        RxHelper.clickViews({
            bizSymbol?.let {
                SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
                ARouterF.skipToSeriesPostList(
                    13,
                    it,
                    courseId,
                    backgroundMusicResId = getBackgroundMusicResId()
                ).navigation(this)
                trackElementClick(getAllWorkTrackElementName())
            }
        }, babyProductShowLay)
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            ARouterEx.Base.skipToNormalWebPage(
                AppUrlAddress.getSeriesCourseParentCenterUrl(
                    courseId,
                    13,
                    bizSymbol
                )
            ).navigation(this)
            trackElementClick("家长中心")
        }, parentCenterLay)
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            // The audition code from the config is used when it is non-empty; otherwise the code
            // falls back to getScChannelCode. Both codes go into the gift purchase URL.
            val channelCode = CodeTrace.getChannelCode(bizSymbol)
            val scChannelCode: String? =
                CodeTrace.obtainConfigData(bizSymbol)?.purchaseType?.audition
                    ?.takeIf { auditionCode -> auditionCode.isNotEmpty() }
                    ?: CodeTrace.getScChannelCode(bizSymbol)
            var url: String = AppUrlAddress.Series.getPayOnGiftUrl(
                courseId,
                13,
                bizSymbol,
                channelCode,
                scChannelCode,
            )
            ARouterEx.Base.skipToNormalWebPage(url)
                .navigation(this)
            trackElementClick("赠送好友")
        }, ivGiveFriend)
        RxHelper.clickViews({
            SeriesCourseMusicUtils.playMusicOnButtonClick(this, R.raw.series_course_button_click)
            val channelCode = CodeTrace.getChannelCode(bizSymbol)
            // Same channel-code selection as the gift button, here for the presale page.
            val scChannelCode: String? =
                CodeTrace.obtainConfigData(bizSymbol)?.purchaseType?.audition
                    ?.takeIf { auditionCode -> auditionCode.isNotEmpty() }
                    ?: CodeTrace.getScChannelCode(bizSymbol)
            var url: String = AppUrlAddress.Series.getPresale(
                courseId,
                13,
                bizSymbol,
                channelCode,
                scChannelCode,
            )
            // The flag is appended with "&", so this relies on the presale URL already having a
            // query string.
            ARouterEx.Base.skipToNormalWebPage("$url&isOnlyPresale=1")
                .navigation(this)
            trackElementClick("课程介绍")
        }, courseIntroduceLay)
        RxHelper.clickViews({
            // Sharing is left entirely to the presenter, using the current bizSymbol.
            mPresenter?.share(this, bizSymbol)
        }, shareContainer)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostChangeEvent(event: PostChangeEvent) {
        // Reacts only to baby posts that were added or deleted; if both flags are set, delete
        // wins. The new count comes from the presenter's medalCount, so for example 3 with a
        // delete shows 2, and 1 with a delete shows 0 and hides the area.
        if (event.isBaby == 1 && (event.isDel || event.isAdd)) {
            if (event.isDel) {
                onBabyMedalCount((mPresenter?.medalCount ?: 0) - 1)
            } else if (event.isAdd) {
                onBabyMedalCount((mPresenter?.medalCount ?: 0) + 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBabyInfoChangeEvent(event: SeriesCourseRefreshEvent) {
        // Only type 103 refetches baby info; course data is refreshed by the subscriber below.
        if (event.type == 103) {
            mPresenter?.getBabyInfo(courseId, bizSymbol)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCourseListEvent(event: SeriesCourseRefreshEvent) {
        initData()
    }

    /**
     * Clears this page's pending callbacks on the main handler, including the delayed WebView
     * resize, which would otherwise run after webViewHolder is set to null.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering first means no event handler can run against the views while the rest is
        // torn down.
        EventBusX.unregister(this)
        SeriesCourseMusicUtils.releaseButtonClickMusicResource()
        SeriesCourseMusicUtils.releaseSeriesCourseBgMusicResource()
        webViewHolder?.onDestroy()
        webViewHolder = null
        // Only this page's pending callbacks, posted with it as token, are dropped.
        ThreadUtils.getMainHandler().removeCallbacksAndMessages(this)
    }
}
