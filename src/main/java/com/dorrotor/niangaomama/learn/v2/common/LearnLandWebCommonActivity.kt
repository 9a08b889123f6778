/*
 * Shows the page named by the routed url inside a BaseWebViewHolder, and turns the page's bridge
 * callbacks into native actions. Those actions are closing this screen, opening certificate,
 * course and log-share screens, sharing links through the injected IWXService, copying links,
 * starting a learning sign-in post, and passing refresh data to LearnHomeRefreshHelper. During
 * onCreate, ARouter injection fills url and wxService and the container view is found before the
 * holder is built, bound to that container and told to load url. Image-based shares load a bitmap
 * through Glide first and only share or show the dialog once it is ready. The share dialog is kept
 * in a field and reused, with its listener replaced on each share.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.bean.PostTopicItem
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.jsbridge.BaseWebViewHolder
import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean
import com.dorrotor.base_lib.jsbridge.bean.LearnLogShareBean
import com.dorrotor.base_lib.jsbridge.callback.JsOrderConfig
import com.dorrotor.base_lib.service.post.PostReleaseParams
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ClipboardMgr
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.NetworkUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.dialog.PermissionPrivacyInformDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.niangaomama.learn.v2.base.LearnH5HandleUtil
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnLandWebCommonActivity : BaseActivity(), View.OnClickListener {

    /**
     * Anonymous subclass built in initWebViewHolder; every bridge override below runs against this
     * activity, so it must exist before onResume sends lifecycle strings to it.
     */
    private lateinit var webViewHolder: BaseWebViewHolder
    private lateinit var webContainer: LinearLayout

    /**
     * Filled by ARouter.inject in onCreate; each share call uses ?. so a null service makes the
     * share do nothing, while the dialog is still dismissed and tracking still sent.
     */
    @Autowired
    @JvmField
    var wxService: IWXService? = null

    /**
     * Route extra named "url"; if the caller omits it, the holder is asked to load the empty
     * default.
     */
    @Autowired(name = "url")
    @JvmField
    var url: String = ""

    /**
     * 社交分享狂
     */
    var socialShareDialog: LearnLandShareDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_activity_web_land_normal)
        // Must run before startLoadWeb, otherwise url would still be its default when initWebEvent
        // loads it.
        ARouter.getInstance().inject(this)
        // Must precede startLoadWeb because initWebViewHolder binds the web view to webContainer,
        // a lateinit that initView sets.
        initView()
        startLoadWeb()

    }

    override fun onResume() {
        super.onResume()
        // Passes the page a lifecycle string built from "resume" through the same loadUrl path the
        // page itself uses, on every return to the foreground.
        webViewHolder?.loadUrl(JsOrderConfig.getLifeCircleStr("resume"))
    }

    private fun initView() {
        webContainer = findViewById(R.id.ll_container)
    }

    override fun onClick(v: View?) {
        // Only reports the click to the Sensors tracker and takes no other action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun startLoadWeb() {
        initWebViewHolder()
        initWebEvent()
    }

    private fun initWebViewHolder() {
        webViewHolder = object : BaseWebViewHolder(this) {

            override fun closeWebPage() {
                super.closeWebPage()
                // Guards against calling finish twice when the page closes while the activity is
                // already finishing.
                if (!this@LearnLandWebCommonActivity.isFinishing) {
                    this@LearnLandWebCommonActivity.finish()
                }
            }

            override fun closeWebPage(url: String?) {
                super.closeWebPage(url)
                if (!this@LearnLandWebCommonActivity.isFinishing) {
                    this@LearnLandWebCommonActivity.finish()
                }
            }

            override fun openLearnCertificatePage(bean: EarlyCertificateBean?) {
                super.openLearnCertificatePage(bean)
                LearnH5HandleUtil.handleLearnCertificate(this@LearnLandWebCommonActivity, bean)
            }

            override fun openInvitePage(extra: String?) {
                super.openInvitePage(extra)
                // A null or empty extra is ignored, so neither the invite share nor its tracking
                // event happens.
                if (extra?.isNotEmpty() == true) {
                    shareLinkToWx(extra)

                    LearnTrackerHelper.shareCommodity(
                        LearnTrackerHelper.columnInvite,
                        LearnTrackerHelper.positionMy,
                        extra,
                        LearnTrackerHelper.shareTypeWx

                    )
                }
            }

            override fun exitFromCertOrFirst(jsonParamsStr: String?) {
                super.exitFromCertOrFirst(jsonParamsStr)
                // Finishes first, then hands the raw JSON to LearnHomeRefreshHelper; the JSON is
                // forwarded even if the screen was already finishing.
                if (!this@LearnLandWebCommonActivity.isFinishing) {
                    this@LearnLandWebCommonActivity.finish()
                }
                LearnHomeRefreshHelper.providerExitFromCertOrFirstJson(jsonParamsStr)
            }

            override fun openLearnLogShare(logShare: LearnLogShareBean) {
                LearnLandShareDialogUtil.openLearnLogShare(this@LearnLandWebCommonActivity, logShare)
            }

            override fun openLearnCourDetail(subjectId: Long, lessonId: Long) {
                ARouterEx.Learn.skipToLearnCourseCombine(subjectId).navigation(this@LearnLandWebCommonActivity)
            }

            override fun postWXShareNew(imgUrl: String?, title: String?, link: String?, content: String?) {

                // The share runs only in onResourceReady, so if imgUrl fails to load, no dialog
                // appears and nothing is shared.
                Glide.with(this@LearnLandWebCommonActivity)
                    .asBitmap()
                    .load(imgUrl)
                    .into(object : CustomTarget<Bitmap>(200, 200) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // The dialog is built only once; later shares reuse it and skip
                            // showLjItem.
                            if (socialShareDialog == null) {
                                socialShareDialog = LearnLandShareDialog(this@LearnLandWebCommonActivity)
                                socialShareDialog?.showLjItem()
                            }


                            // A new listener is built on every share so its clicks use this call's
                            // title, content, link and bitmap rather than those of an earlier
                            // share.
                            val tempListener = object : LearnLandShareDialog.OnShareItemClickListener {
                                override fun onWxClick() {
                                    // The first shareLink argument is 0 here and 1 in onPyClick;
                                    // the two buttons differ only in this value and in the
                                    // tracking share type.
                                    wxService?.shareLink(
                                        0,
                                        ShareLinkParams(title, content, link, resource),
                                        object : IWXService.ShareListener {
                                            override fun shareSuccess() {

                                            }

                                            override fun shareFail(message: String?) {

                                            }
                                        })
                                    socialShareDialog?.dismiss()
                                    // The tracking link falls back to "" when the page sent a null
                                    // link.
                                    LearnTrackerHelper.shareCommodity(
                                        LearnTrackerHelper.columnNameAsk,
                                        LearnTrackerHelper.positionAskDetail,
                                        link ?: "",
                                        LearnTrackerHelper.shareTypeWx
                                    )
                                }

                                override fun onPyClick() {
                                    wxService?.shareLink(
                                        1,
                                        ShareLinkParams(title, content, link, resource),
                                        object : IWXService.ShareListener {
                                            override fun shareSuccess() {

                                            }

                                            override fun shareFail(message: String?) {

                                            }
                                        })
                                    socialShareDialog?.dismiss()
                                    LearnTrackerHelper.shareCommodity(
                                        LearnTrackerHelper.columnNameAsk,
                                        LearnTrackerHelper.positionAskDetail,
                                        link ?: "",
                                        LearnTrackerHelper.shareTypePy
                                    )
                                }

                                override fun onLjClick() {
                                    // Copies the link to the clipboard, toasting success or a hint
                                    // to grant clipboard permission on failure.
                                    ClipboardMgr.getInstance().copyInfoToClipboard(
                                        this@LearnLandWebCommonActivity,
                                        link,
                                        { ToastUtils.toast("复制链接成功") },
                                        { ToastUtils.toast("请到设置-系统权限管理打开剪切板权限后再试~") })
                                    socialShareDialog?.dismiss()
                                    LearnTrackerHelper.shareCommodity(
                                        LearnTrackerHelper.columnNameAsk,
                                        LearnTrackerHelper.positionAskDetail,
                                        link ?: "",
                                        LearnTrackerHelper.shareTypeLj
                                    )
                                }

                                override fun onHbClick() {

                                }
                            }

                            socialShareDialog?.setListener(tempListener)
                            // Shows the dialog only if it is not already showing, so a repeated
                            // share while it is open just swaps the listener.
                            if (socialShareDialog != null && !socialShareDialog!!.isShowing) {
                                socialShareDialog!!.show()
                            }

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })

            }

            override fun socialSign(orderId: Int, subjectId: Long, projectTitle: String?, topicId: Long) {


                // The post is built only after the privacy or permission check named by this key
                // passes; otherwise the Runnable at the end toasts a request to enable storage
                // permission.
                PermissionPrivacyInformDialog.checkPermissionPrivacy(
                    "special_privacy_inform_for_image_storage",
                    Runnable {

                        // Builds a text-and-image post with an empty image list and sign type 0.
                        val builder = PostReleaseParams.Builder().apply {
                            //发图文
                            postImageList(arrayListOf())
                            learnSignType(0)
                        }

                        // A single topic is attached, carrying topicId and projectTitle as its
                        // name; projectTitle also becomes the course title.
                        val topicList = arrayListOf<PostTopicItem>()
                        topicList.add(PostTopicItem().apply {
                            setTopicId(topicId)
                            setTopicName(projectTitle)
                        })

                        builder.topicList(topicList)
                            .courseTitle(projectTitle)
                            .build()
                            .learnSignPost()

                    },
                    Runnable { ToastUtils.toast("需要打开存储权限，请到系统设置打开后再试~") })
            }

            override fun refreshMonth(month: Int) {
                LearnHomeRefreshHelper.providerDetailPhaseMonth(month)
            }
        }

        // If initWebView returns null, the run block is skipped and no web view is attached to the
        // container.
        webViewHolder.initWebView()?.run {
            this.bindParent(webContainer)
        }
    }

    private fun initWebEvent() {
        // Called only after the holder has been bound, so the url loads into the attached web
        // view.
        webViewHolder.loadUrl(url)
    }

    /**
     * Loads a bundled drawable as a 100x100 bitmap, then builds the invite link and shares it
     * through openSharePage.
     */
    fun shareLinkToWx(extra: String) {
        Glide.with(this)
            .asBitmap()
            .load(R.drawable.base_share_learn)
            .into(object : CustomTarget<Bitmap>(100, 100) {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // For example, user id 42 and extra "abc" give the app host followed by
                    // "education/associated?inviter=42&invitationKey=abc"; extra is concatenated
                    // as given.
                    val articleShareUrl = AppUrlAddress.getAppHostUrl() + "education/associated?inviter=" + LoginUtils.getUserId() + "&invitationKey=" + extra

                    this@LearnLandWebCommonActivity.openSharePage(articleShareUrl, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })


    }

    fun openSharePage(articleShareUrl: String?, bitmap: Bitmap?) {


        // With no network, the user is shown the base network-error string and no share is
        // attempted.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.toast(getString(R.string.base_net_error))
            return
        }


        // Shares with the first argument 0 and a fixed title and description; only failures give
        // the user feedback, a toast of the service's message.
        wxService?.shareLink(
            0,
            ShareLinkParams(
                "邀请你加入晨星早教盒子一起陪宝宝玩游戏", "我给宝宝购买了晨星早教盒子，快来加入一起陪宝宝玩游戏吧",
                articleShareUrl, bitmap
            ),
            object : IWXService.ShareListener {
                override fun shareSuccess() {
                }

                override fun shareFail(message: String) {
                    ToastUtils.toast(message)
                }
            }
        )

    }

    override fun needHideNavigationBar(): Boolean {
        // Always returns true for this screen to the base class hook.
        return true
    }
}
