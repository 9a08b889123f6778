/*
 * Hosts the early-learning home as a full-screen web game and links it to native features.
 * onCreate injects routed fields, registers for bus events, builds the game URL from onTrail plus
 * a timestamp, creates and loads the main web holder, then asks the presenter for the share
 * background. Lifecycle callbacks and bus events push state into the page through gameOperate. The
 * page calls back through overridden holder methods to open the share dialog, a certificate view
 * and two secondary web popups inflated from view stubs. All holders are destroyed and the bus is
 * unregistered in onDestroy.
 */
package com.dorrotor.niangaomama.learn.v2.home

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.event.buy.PaySuccessEvent
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.WebViewUtils
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.niangaomama.learn.v2.base.LearnH5HandleUtil
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareDialog
import com.dorrotor.niangaomama.learn.v2.course.common.view.event.LearnCourseCompleteEvent
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 早教首页-游戏化
 *
 * **/
class LearnHomeGameActivity : BaseActivity(), View.OnClickListener, LearnHomeBoughtContract.IView {

    /**
     * Filled by ARouter injection, default 0, and written into the URL query. It is replaced by
     * the onTrail extra of a new intent, and reset to 0 after a successful early-learning payment.
     */
    @Autowired(name = "onTrail")
    @JvmField
    var onTrail: Int = 0

    /**
     * Created in onCreate after the web holder. The share paths read its cached background bitmap
     * or ask it to download one.
     */
    private lateinit var mPresenter: LearnHomeBoughtPresenter

    lateinit var backImg: ImageView
    private lateinit var webContainer: LinearLayout
    /**
     * Inflated into the GainCertificateView. A ViewStub can be inflated only once, which is why
     * showLearnCertification checks certificateView for null before inflating.
     */
    lateinit var maskContainer: ViewStub
    /**
     * Inflated on the first request to open the address popup. The inflated view is kept in
     * addressContainView.
     */
    lateinit var addressContainer: ViewStub
    lateinit var joinWechatContainer: ViewStub
    private lateinit var guideContainer: ViewStub

    /**
     * Rebuilt in onCreate, onNewIntent and onPaySuccess. The trailing time parameter makes every
     * built URL differ, for example "...?scene=earlyScene&onTrail=1&time=<current millis>".
     */
    private lateinit var url: String
    /**
     * Set on the first progress callback at or above 20, so the local JS is evaluated once per
     * activity even though progress is reported many times.
     */
    var isJSLoaded = false

    var webViewHolder: BaseWebViewHolder? = null
    /**
     * Holder for the address popup page. It is set to null when that page asks to close.
     */
    var addressWebViewHolder: BaseWebViewHolder? = null
    var addressContainView: RelativeLayout? = null
    var addressLinear: LinearLayout? = null
    /**
     * Holder for the follow-account popup page. It is cleared the same way as the address holder.
     */
    var joinWechatWebViewHolder: BaseWebViewHolder? = null
    var joinWechatContainView: RelativeLayout? = null
    var joinWechatLinear: LinearLayout? = null

    /** 通用分享弹框 */
    var learnShareDialog: LearnLandShareDialog? = null
    /** 入学证书弹窗 */
    var certificateView: GainCertificateView? = null

    /**
     * Chooses between distribution and normal sharing. While it is null, the share dialog's Wx and
     * Py items do nothing.
     */
    @Autowired(name = "/global/globalService")
    @JvmField
    var globalService: IGlobalService? = null

    /**分享服务*/
    @Autowired
    @JvmField
    var wxService: IWXService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before the URL is built, so that onTrail already holds the routed
        // value.
        ARouter.getInstance().inject(this)
        EventBusX.register(this)

        setContentView(R.layout.learn_activity_home_web)

        url = (AppUrlAddress.getLearnHomeGameUrl() + "?scene=earlyScene&onTrail=" + onTrail
                + "&time=" + System.currentTimeMillis())

        // initView must come first, because initWebViewHolder binds the web view into
        // webContainer, which is a lateinit field.
        initView()
        startLoadWeb()
        mPresenter = LearnHomeBoughtPresenter(this)
        mPresenter.obtainNormalShareDialogBgUrl(false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // getIntExtra falls back to the current onTrail when the new intent carries no such
            // extra.
            onTrail = intent.getIntExtra("onTrail", onTrail)
            url = (AppUrlAddress.getLearnHomeGameUrl() + "?scene=earlyScene&onTrail=" + onTrail
                    + "&time=" + System.currentTimeMillis())
            // Reuses the existing web view instead of recreating the holder, so the injected JS
            // flag and the popups stay as they are.
            webViewHolder?.loadUrl(url)
        }
    }

    override fun onResume() {
        super.onResume()

        // The flag is inverted: while native audio is playing the game is sent music "false", so
        // the two sounds do not overlap. Otherwise it is sent "true".
        if (AudioPlayClient.getInstance().isPlaying) {
            webViewHolder?.gameOperate("music", "false")
        } else {
            webViewHolder?.gameOperate("music", "true")
        }

        // When the helper returns a month, the page gets "phaseMonth" with that number. Otherwise
        // it gets a plain "UI" "true" refresh.
        val phaseMonth = LearnHomeRefreshHelper.consumeDetailPhaseMonth()
        if (phaseMonth != null) {
            webViewHolder?.gameOperate("phaseMonth", phaseMonth.toString())
        } else {
            webViewHolder?.gameOperate("UI", "true")
        }

        // Only whether the helper returns a value matters here, and the command is sent with an
        // empty payload.
        val zero = LearnHomeRefreshHelper.consumeZeroToFiveNotify()
        if (zero != null) {
            webViewHolder?.gameOperate("zeroToFiveNotify", "")
        }

        val baby = LearnHomeRefreshHelper.consumeBabyCareNotify()
        if (baby != null) {
            webViewHolder?.gameOperate("babyCareNotify", "")
        }

        // Can send "zeroToFiveNotify" a second time in the same resume, this time carrying the
        // next subject as payload.
        val zeroNext = LearnHomeRefreshHelper.consumeZeroToFiveNotifyNextSubject()
        if (zeroNext != null) {
            webViewHolder?.gameOperate("zeroToFiveNotify", zeroNext)
        }

        val babyNext = LearnHomeRefreshHelper.consumeBabyCareNotifyNextSource()
        if (babyNext != null) {
            webViewHolder?.gameOperate("babyCareNotify", babyNext)
        }

        // TextUtils.isEmpty treats null and "" alike, so neither of them is forwarded.
        val exitJson = LearnHomeRefreshHelper.consumeExitFromCertOrFirstJson()
        if (!TextUtils.isEmpty(exitJson)) {
            webViewHolder?.gameOperate("exitFromCertOrFirst", exitJson)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pause, stop and destroy each send music "false". The game stays silent once the screen
        // is not in front, even if only one of these callbacks is reached.
        webViewHolder?.gameOperate("music", "false")
    }

    override fun onStop() {
        super.onStop()
        webViewHolder?.gameOperate("music", "false")
    }

    override fun onDestroy() {
        super.onDestroy()
        webViewHolder?.gameOperate("music", "false")
        // The main holder is destroyed after the mute command has been sent. The popup holders are
        // destroyed only if they are still set.
        webViewHolder?.onDestroy()
        addressWebViewHolder?.onDestroy()
        joinWechatWebViewHolder?.onDestroy()
        EventBusX.unregister(this)
    }

    override fun onBackPressed() {
        val holder = webViewHolder
        // Back first steps through the web view's history. The activity closes only when the page
        // has nothing to go back to.
        if (holder != null && holder.canGoBack()) {
            holder.goBack()
        } else if (!isFinishing) {                 // 如果 activity 没有被制毁
            super.onBackPressed()
        }
    }

    private fun initView() {
        backImg = findViewById(R.id.learn_activity_home_web_back)
        webContainer = findViewById(R.id.ll_container)
        maskContainer = findViewById(R.id.learn_activity_home_web_mask)
        guideContainer = findViewById(R.id.learn_activity_home_web_mask_guide)
        addressContainer = findViewById(R.id.learn_activity_home_web_mask_address)
        joinWechatContainer = findViewById(R.id.learn_activity_home_web_mask_join_wechat)
        backImg.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.learn_activity_home_web_back) {
            // 如果 activity 没有被制毁
            if (!isFinishing) {
                finish()
            }
        }
        // Runs for every click, including a null view or a view other than the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun needHideNavigationBar(): Boolean {
        return true
    }

    private fun startLoadWeb() {
        // instance and load url
        initWebViewHolder()

        // init web event
        initWebEvent()
    }

    private fun initWebViewHolder() {
        webViewHolder = object : BaseWebViewHolder(this) {

            // Example: with progress callbacks at 10, 35, 80 and 100, the local JS is evaluated
            // only at 35.
            override fun onProgressChanged(newProgress: Int) {
                super.onProgressChanged(newProgress)
                val ctx = this@LearnHomeGameActivity
                if (newProgress >= 20) {
                    if (!ctx.isJSLoaded) {  // 未加载js代码则进行加载，避免重复加载
                        isJSLoaded = true
                        val webView = ctx.webViewHolder?.webView
                        if (webView != null) {
                            LearnHomeGameWeb.evaluateLocalJs(ctx, webView)
                        }
                    }
                }
            }

            // Both closeWebPage variants finish the activity after the base handling. The
            // isFinishing check avoids a second finish.
            override fun closeWebPage() {
                super.closeWebPage()
                // 如果 activity 没有被制毁
                val ctx = this@LearnHomeGameActivity
                if (!ctx.isFinishing) {
                    ctx.finish()
                }
            }

            override fun closeWebPage(page: String?) {
                super.closeWebPage(page)
                // 如果 activity 没有被制毁
                val ctx = this@LearnHomeGameActivity
                if (!ctx.isFinishing) {
                    ctx.finish()
                }
            }

            override fun onWebViewReceivedError() {
                super.onWebViewReceivedError()
                val ctx = this@LearnHomeGameActivity
                // The native back button is shown after a load error, so the user can still leave
                // when the game page never appears.
                ctx.backImg.visibility = View.VISIBLE
            }

            /**
             * 显示分享
             *
             * **/
            override fun showShare(location: Int) {
                val activity = this@LearnHomeGameActivity
                // One dialog is reused for the activity's lifetime. Its listener is replaced on
                // every call, and it is shown only when it is not already showing.
                if (activity.learnShareDialog == null) {
                    activity.learnShareDialog = LearnLandShareDialog(activity)
                }

                val tempListener = object : LearnLandShareDialog.OnShareItemClickListener{
                    override fun onWxClick() {
                        val gs = activity.globalService
                        if (gs != null) {
                            if (gs.isJoinDistribution) {
                                // The Wx item passes scene 0 and the Py item passes scene 1, both
                                // to distShare or to normalShare.
                                activity.distShare(0)
                            } else {
                                activity.normalShare(0)
                            }
                        }
                    }

                    override fun onPyClick() {
                        val gs = activity.globalService
                        if (gs != null) {
                            if (gs.isJoinDistribution) {
                                activity.distShare(1)
                            } else {
                                activity.normalShare(1)
                            }
                        }
                    }

                    override fun onHbClick() {

                    }

                    override fun onLjClick() {

                    }
                }
                val dialog = activity.learnShareDialog
                if (dialog != null) {
                    dialog.setListener(tempListener)
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }

            /**
             * 展示学习证书
             *
             * **/
            override fun showLearnCertification(babyName: String, familyCount: Long) {
                val ctx = this@LearnHomeGameActivity
                // Only the first call builds and fills the certificate. Later calls change
                // nothing, because the stub can no longer be inflated.
                if (ctx.certificateView == null) {
                    LearnTrackerHelper.homePopupView("早教入学证书弹窗")
                    ctx.certificateView = ctx.maskContainer.inflate() as GainCertificateView
                    ctx.certificateView?.updateBabyName("${babyName}家长:")
                    // The date shown is the current time formatted by formatToYYMMDD, not a date
                    // supplied by the page.
                    ctx.certificateView?.updateDate(TimeFormatterUtils.formatToYYMMDD(System.currentTimeMillis()))
                    ctx.certificateView?.updateContent("恭喜您成为“超会陪娃的家长”，特别颁发入学证书荣誉，" +
                            "纪念我们的早教旅程！接下来让我们一起探索神奇的早教世界，更好地陪娃成长吧！")
                    ctx.certificateView?.setOnClickListener {
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    ctx.certificateView?.listener = (object : GainCertificateView.FunListener {
                        override fun showEnterGuide() {
                            val webView = ctx.webViewHolder
                            if (webView != null) {
                                // Tells the game page that the certificate flow has ended. It
                                // loads a JsOrderConfig action built from "exitFromCertOrFirst"
                                // and "true".
                                webView.loadUrl(JsOrderConfig.getGameUpdateAction("exitFromCertOrFirst", "true"))
                            }
                        }

                        override fun onWxClick(bitmap: Bitmap) {
                            val params = ShareBitmapParams(bitmap);
                            ctx.wxService?.shareBitmap(0, params, object : IWXService.ShareListener {
                                override fun shareSuccess() {

                                }

                                override fun shareFail(errorContent: String?) {

                                }
                            })
                        }

                        override fun onPyClick(bitmap: Bitmap) {
                            val params = ShareBitmapParams(bitmap);
                            ctx.wxService?.shareBitmap(1, params, object : IWXService.ShareListener {
                                override fun shareSuccess() {

                                }

                                override fun shareFail(errorContent: String?) {

                                }
                            })
                        }
                    })
                }
            }

            /**
             * 打开关闭地址悬浮窗
             *
             * **/
            override fun operateAddressFloat(open: Boolean, physicalMonth: Int) {
                val activity = this@LearnHomeGameActivity
                if (open) {
                    // The container stays set after the popup closes, so only the first open
                    // request inflates the view and loads the address page.
                    if (activity.addressContainView == null) {
                        activity.addressContainView = addressContainer.inflate() as RelativeLayout
                        activity.addressLinear = activity.addressContainView?.findViewById(R.id.learn_land_address)
                        addressWebViewHolder = object : BaseWebViewHolder(activity) {
                            // The popup's own holder handles its close request. It hides the
                            // linear layout, destroys itself and clears the field, while the main
                            // holder is left alone.
                            override fun operateAddressFloat(open: Boolean, physicalMonth: Int) {
                                if (!open) {
                                    activity.addressLinear?.apply {
                                        visibility = View.GONE
                                    }
                                    addressWebViewHolder?.onDestroy()
                                    addressWebViewHolder = null
                                }
                            }
                        }
                        val webView = addressWebViewHolder?.initWebView()
                        if (activity.addressLinear != null && null != webView) {
                            webView.bindParent(activity.addressLinear!!)
                        }
                        LearnTrackerHelper.homePopupView("填写收货地址弹窗")
                        // physicalMonth is passed through as the month query parameter, for
                        // example month=6 for a call with 6.
                        addressWebViewHolder?.loadUrl(AppUrlAddress.getAppHostUrl() + "education/horizontal/addr?month=" + physicalMonth)
                    }
                }
            }

            /**
             * 打开关注公众号
             *
             * **/
            override fun operateSubPopup(open: Boolean) {
                super.operateSubPopup(open)
                val activity = this@LearnHomeGameActivity
                if (open) {
                    // Follows the same one-time inflate rule as the address popup. Here the nested
                    // holder closes itself when its page calls operateSubPopup(false).
                    if (activity.joinWechatContainView == null) {
                        activity.joinWechatContainView = joinWechatContainer.inflate() as RelativeLayout
                        activity.joinWechatLinear = activity.joinWechatContainView?.findViewById(R.id.learn_land_join_wechat)
                        joinWechatWebViewHolder = object : BaseWebViewHolder(activity) {
                            override fun operateSubPopup(open: Boolean) {
                                super.operateSubPopup(open)
                                if (!open) {
                                    activity.joinWechatLinear?.apply {
                                        visibility = View.GONE
                                    }
                                    joinWechatWebViewHolder?.onDestroy()
                                    joinWechatWebViewHolder = null
                                }
                            }
                        }
                        val webView = joinWechatWebViewHolder?.initWebView()
                        if (null != webView && activity.joinWechatLinear != null) {
                            webView.bindParent(activity.joinWechatLinear!!)
                        }
                        joinWechatWebViewHolder?.loadUrl(AppUrlAddress.getAppHostUrl() + "education/horizontal/popup?type=sub")
                    }
                }
            }

            /////////////////////////////////////////////////////////////////// JS 交互 start

            override fun gameGetMusicStatus() {
                // Answers the page's query with the same inverted music flag that onResume sends.
                if (AudioPlayClient.getInstance().isPlaying) {
                    webViewHolder?.gameOperate("music", "false")
                } else {
                    webViewHolder?.gameOperate("music", "true")
                }
            }

            override fun getBabyCareAudioStatus() {
                val activity = this@LearnHomeGameActivity
                activity.ackBabyCareAudioStatus()
            }

            /////////////////////////////////////////////////////////////////// JS 交互 end

            override fun openLearnCertificatePage(bean: EarlyCertificateBean?) {
                super.openLearnCertificatePage(bean)
                LearnH5HandleUtil.handleLearnCertificate(this@LearnHomeGameActivity, bean)
            }
        }

        val webView = webViewHolder?.initWebView()
        if (null != webView) {
            // Reading the web core name is guarded, so that an exception is printed and the web
            // view is still bound into the container.
            try {
                Tracker.Game.log(WebViewUtils.getCoreName(webView))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            webView.bindParent(webContainer)
        }
    }

    private fun initWebEvent() {
        // Starts the first page load. It relies on url having been built in onCreate before
        // startLoadWeb is called.
        webViewHolder?.loadUrl(url)
    }

    fun normalShare(sence: Int) {
        // Shares the presenter's cached background image when there is one. Without it, the
        // presenter is asked to download the image, and the scene is passed along.
        val bitmap = mPresenter.obtainBgBitmap()
        if (bitmap == null) {
            mPresenter.downloadNormalShareDialogBgBitmap(sence)
        } else {
            val params = ShareBitmapParams(bitmap)
            wxService?.shareBitmap(sence, params, object : IWXService.ShareListener {
                override fun shareSuccess() {

                }

                override fun shareFail(errorContent: String?) {

                }
            })
        }
    }

    override fun shareBitmap(scene: Int, bitmap: Bitmap) {
        // Only scenes above 0 are shared through this entry. A bitmap that arrives with scene 0 is
        // dropped, while scene 1 goes to the WeChat service.
        if (scene > 0) {
            val params = ShareBitmapParams(bitmap)
            wxService?.shareBitmap(scene, params, object : IWXService.ShareListener {
                override fun shareSuccess() {

                }

                override fun shareFail(errorContent: String?) {

                }
            })
        }
        }

    fun distShare(sence: Int) {
        // The icon is decoded from resources on every call. The link is built by DistributionUtil,
        // with user id 0 when globalService is null.
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.learn_dist_share_icon)
        val params = ShareLinkParams(
            "给你推荐小树苗早教盒子",
            "不贵不累免接送，专业早教在家上",
            DistributionUtil.getDistUrl(
                AppUrlAddress.getAppHostUrl() + "education/introduce",
                globalService?.userId ?: 0L
            ),
            bitmap,
            true
        )
        wxService?.shareLink(sence, params, object : IWXService.ShareListener {
            override fun shareSuccess() {

            }

            override fun shareFail(errorContent: String?) {

            }
        })
    }

    /**
     * Shows a toast and closes the share dialog if it is open, so the user is not left on a dialog
     * that cannot share.
     */
    override fun showNoNormalBg() {
        ToastUtils.toast("未获得正确的参数")
        if (learnShareDialog != null) {
            if (learnShareDialog!!.isShowing) {
                learnShareDialog!!.dismiss()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnCourseComplete(event: LearnCourseCompleteEvent) {
        // The page receives a JSON payload such as {"subjectId":3,"courseId":12} under the
        // "courseLearn" command.
        val json = JSONObject()
        json.put("subjectId", event.subjectId)
        json.put("courseId", event.courseId)

        this.webViewHolder?.gameOperate("courseLearn", json.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioChange(event: AudioChangeEvent) {
        // Actions 2, 3, 4, 5, 10, 11 and 12 all report the baby-care audio state again. Any other
        // action is ignored.
        when (event.action) {
            2 -> {
                ackBabyCareAudioStatus()
            }

            3 -> {
                ackBabyCareAudioStatus()
            }

            4 -> {
                ackBabyCareAudioStatus()
            }

            5 -> {
                ackBabyCareAudioStatus()
            }

            10 -> {
                ackBabyCareAudioStatus()
            }

            11 -> {
                ackBabyCareAudioStatus()
            }

            12 -> {
                ackBabyCareAudioStatus()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccess(event: PaySuccessEvent) {
        if (event.isEarlyLearnTrade) { // 早教购买成功
            // onTrail is reset to 0, and the rebuilt URL leaves the onTrail parameter out
            // completely.
            onTrail = 0
            url = AppUrlAddress.getLearnHomeGameUrl() + "?scene=earlyScene&time=" + System.currentTimeMillis()
            webViewHolder?.loadUrl(url)
        }
    }

    fun ackBabyCareAudioStatus() {
        val audioInfo = AudioPlayClient.getInstance().currentAudioInfo
        // Reports only when the current track is flagged as early-learning baby care. The page
        // gets, for example, {"isPlaying":true,"sourceId":42} under "babycareAudioPlay".
        if (audioInfo != null && audioInfo.isLearnEarlyBabyCare) {
            val isPlaying = AudioPlayClient.getInstance().isPlaying

            val json = JSONObject()
            json.put("isPlaying", isPlaying)
            json.put("sourceId", audioInfo.sourceId)

            webViewHolder?.gameOperate("babycareAudioPlay", json.toString())
        }
    }
}
