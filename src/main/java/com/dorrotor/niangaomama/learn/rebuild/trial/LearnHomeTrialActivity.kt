/*
 * Hosts the trial (not yet purchased) learning home by adding LearnTrialFragment and acting as
 * that fragment's host for customer service, distribution checks, closing and sharing. Sharing
 * takes one of two paths. Distribution members get a link dialog built here, while others wait
 * while LearnHomeTrialPresenter fetches a background bitmap and calls back
 * decorateNormalShareDialog. Each dialog is built once and reused for the life of the activity.
 */
package com.dorrotor.niangaomama.learn.rebuild.trial

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.IOnlineService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.niangaomama.learn.index.v2.IECEHomeActivity
import com.dorrotor.niangaomama.learn.index.v2.home.LearnHomeDataManager
import com.dorrotor.niangaomama.learn.index.v2.home.trial.LearnTrialFragment
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R

class LearnHomeTrialActivity : BaseActivity(), LearnHomeTrialContract.IView, IECEHomeActivity {
    private lateinit var presenter: LearnHomeTrialPresenter

    @JvmField
    @Autowired
    var onlineService: IOnlineService? = null

    @JvmField
    @Autowired
    var globalService: IGlobalService? = null

    private var immersionBar: ImmersionBar? = null

    @JvmField
    @Autowired(name = "fromType")
    var fromType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_activity_trail)
        LearnTrackerHelper.homeAppView("早教主页-未购")
        // Injection happens before fromType is read below, so the fragment receives the routed
        // value rather than the empty default.
        ARouter.getInstance().inject(this)
        initImmersionBar()
        val learnTrailFragment = LearnTrialFragment.newInstance(fromType)
        learnTrailFragment.attachHostActivity(this)
        supportFragmentManager.beginTransaction()
            .add(R.id.learn_activity_trail_content, learnTrailFragment)
            .commitAllowingStateLoss()
        LearnHomeDataManager.getInstance(this).initData()
        // Creating the presenter here starts loading the share background URL at once. shareClick
        // depends on this, since presenter is lateinit and would throw if used before this line.
        presenter = LearnHomeTrialPresenter(this)
        presenter.initShareData()
    }

    override fun onDestroy() {
        super.onDestroy()
        immersionBar = null
    }

    private fun initImmersionBar() {
        immersionBar = ImmersionBar.with(this)
        immersionBar?.apply {
            transparentStatusBar()?.fitsSystemWindows(false)?.statusBarDarkFont(true)?.init()
        }
    }

    override fun  openCustomer(pageName: String) {
        // Does nothing when the injected service is null.
        onlineService?.openOnlineServicePage(pageName,null)
    }

    override fun  isDistUser(): Boolean {
        // A missing service counts as not a distribution user.
        return globalService?.isJoinDistribution?: false
    }

    override fun closeHostActivity() {
        // The isFinishing check keeps a repeated close from calling finish again.
        if (!isFinishing) finish()
    }

    private var normalShareDialog: ShareDialog? = null
    private var distShareDialog: ShareDialog? = null;
    override fun shareClick() {
        // This is the same test as isDistUser: a null service falls through to the normal dialog.
        if (globalService != null && globalService!!.isJoinDistribution) {
            showDistShareDialog()
        } else {
            showNormalShareDialog()
        }
    }

    private fun showDistShareDialog() {
        // The dialog is built lazily on the first click and later clicks reuse it, so the link
        // keeps the user id read at that first click.
        if (distShareDialog == null) {
            val shareIcon = BitmapFactory.decodeResource(resources, R.drawable.learn_dist_share_icon)
            // The user id is combined with the introduce page URL by DistributionUtil to form the
            // shared link.
            val shareUrl = DistributionUtil.getDistUrl(AppUrlAddress.getAppHostUrl() + "education/introduce", LoginUtils.getUserId())
            val shareLinkParams = ShareLinkParams(
                "给你推荐小树苗早教盒子",
                "不贵不累免接送，专业早教在家上",
                shareUrl,
                shareIcon,
                true
            )
            distShareDialog = ShareDialog.Builder(this)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareLinkParams(shareLinkParams)
                .setShareListener(object : ShareDialog.SimpleShareListener() {
                    override fun startShare(shareMethod: String, shareLink: String) {
                        // Logs each share start with the chosen method and link under the presale
                        // column and position.
                        Tracker.Share.shareCommodity(CommonShareCommodityBean.Builder()
                            .shareUrl(shareLink)
                            .shareMethod(shareMethod)
                            .businessLine("早教")
                            .columnName("早教售前")
                            .position("早教售前页")
                            .build())
                    }
                })
                .build()
        }
        // Skips show while the same dialog is already on screen.
        if (!distShareDialog!!.isShowing) {
            distShareDialog!!.show()
        }
    }

    private fun showNormalShareDialog() {
        // The toast appears every time, even when the presenter already holds the bitmap and calls
        // back immediately.
        ToastUtils.toast("努力下载分享图片中，请稍候~")
        presenter.getNormalShareDialogBgBitmap()
    }

    override fun decorateNormalShareDialog(bitmap: Bitmap) {
        // Only the first bitmap delivered builds the dialog; later calls reuse it with that first
        // bitmap.
        if (normalShareDialog == null) {
            normalShareDialog = ShareDialog.Builder(this@LearnHomeTrialActivity)
                .setShareItems("wxSession", "wxTimeline", "copyLink")
                .setShareBitmapParams(ShareBitmapParams(bitmap))
                .setShareListener(object : ShareDialog.SimpleShareListener() {
                    override fun startShare(shareMethod: String, shareLink: String) {
                        Tracker.Share.shareCommodity(CommonShareCommodityBean.Builder()
                            .shareUrl(shareLink)
                            .shareMethod(shareMethod)
                            .businessLine("早教")
                            .columnName("早教售前")
                            .position("早教售前页")
                            .build())
                    }
                })
                .build()
        }
        if (!normalShareDialog!!.isShowing) {
            normalShareDialog!!.show()
        }
    }
}
