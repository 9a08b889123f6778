/*
 * Drives a check-in screen that moves through three overlaid views: a sign view for composing and
 * posting, a result view shown after a successful post, and a rate view offered on the way out.
 * onCreate injects the ARouter-autowired services, binds the views, then creates the presenter and
 * asks it for data. The presenter answers through decorTaskInfo, signSuccess, toastMessage and
 * updateLoading. From the result view the user can share to one of two targets or save to the
 * gallery; each path renders the result's share-content layout to a bitmap, records a tracking
 * event and closes the screen. Back handling uses the everBack flag, so the rate prompt is tried
 * at most once.
 */
package com.dorrotor.app.post.learn

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.base.BaseActivity
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.ARouterUtils
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.utils.navigation
import com.dorrotor.base_lib.widget.ProgressDialogUtil
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SignFormalActivity : BaseActivity(), SignFormalContract.IView, View.OnClickListener {
    private lateinit var backImg: ImageView

    private lateinit var signView: SignFormalSignView
    private lateinit var resultView: SignFormalResultView
    lateinit var rateView: SignFormalRateView
    /**
     * Set on the first back press; any later back press finishes at once, so the rate prompt
     * cannot hold the user here a second time.
     */
    private var everBack = false
    /**
     * Filled by ARouter.inject in onCreate; while null, the distribution rewrite of the share link
     * is skipped.
     */
    @JvmField
    @Autowired
    var globalService: IGlobalService? = null
    /**
     * Also injected; when null, shareBitmap still renders and tracks the bitmap but sends nothing.
     */
    @JvmField
    @Autowired
    var wxService: IWXService? = null
    lateinit var presenter: SignFormalContract.IPresenter

    // Refreshes the sign view when the gallery page returns
    val launcher: ActivityResultLauncher<Intent> = ARouterUtils.createLauncher(this) {
        signView.notifyData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.post_activity_sign_formal)
        ARouter.getInstance()
                .inject(this)
        // Views must be bound before the presenter is created, because obtainData may call back
        // into decorTaskInfo, which touches signView.
        initView()
        presenter = SignFormalPresenter(this)
        presenter.obtainData()
    }

    /**
     * Routes system back through the same one-shot logic as the back icon.
     */
    override fun onBackPressed() {
        onBackClick()
    }

    override fun decorTaskInfo(taskInfo: EarlyTaskStatisticsRes?) {
        signView.updateActivityInfo(taskInfo)
    }

    /**
     * Called by the presenter after a post succeeds. It shows the result view, wires its three
     * actions, then fills it with task statistics, course text, the image and a share link.
     */
    override fun signSuccess(content: String, imgUrl: String?, postId: Long) {
        ToastUtils.toast("打卡成功")

        resultView.visibility = View.VISIBLE
        resultView.setResultListener(object : SignFormalResultView.ResultFunListener {
            override fun wxClick() {
                // 0 selects the first share way in shareBitmap; finish is requested right after
                // the share starts, without waiting for its outcome.
                shareBitmap(0)
                finishActivity()
            }

            override fun pyClick() {
                shareBitmap(1)
                finishActivity()
            }

            override fun bcClick() {
                // The bitmap arrives through a callback, so the save, toast, tracking and finish
                // all run inside it, after rendering ends.
                generateResultBitmap { bitmap ->
                    val saveSuccess = BitmapUtils.saveImageToGallery(this@SignFormalActivity, bitmap)
                    if (saveSuccess) {
                        ToastUtils.toast("保存成功")
                    } else {
                        ToastUtils.toast("保存失败")
                    }

                    val params = CommonShareCommodityBean.Builder()
                    params.businessLine("早教")
                            .columnName("早教打卡")
                            .position("早教学习打卡页")
                            .shareMethod("保存相册")
                    Tracker.App.shareTrackerCommon(params)
                    finishActivity()
                }
            }
        })

        val taskInfo = presenter.getEarlyTaskStatisticsRes()
        resultView.updateActivityInfo(taskInfo)

        // Base H5 link for the post; when the global service exists, DistributionUtil rewrites it
        // using the distribution flag and the user id.
        var shareLink = AppUrlAddress.getSharePostH5Url(postId)
        globalService?.let {
            val isJoinDistribution = it.isJoinDistribution()
            shareLink = DistributionUtil.getFinalLink(isJoinDistribution, shareLink, LoginUtils.getUserId())
        }

        val courseTitle = PostReleaseContentMgr.params().getCourseTitle()
        val ability = PostReleaseContentMgr.params().getAbility()
        resultView.updateArticle(courseTitle, ability, content)
        resultView.updateImg(imgUrl, shareLink)
    }

    override fun toastMessage(message: String) {
        ToastUtils.toast(message)
    }

    private fun initView() {
        backImg = findViewById(R.id.post_learn_activity_sign_base_back)
        signView = findViewById(R.id.post_learn_sign_formal_sign)
        resultView = findViewById(R.id.post_learn_sign_formal_result)
        rateView = findViewById(R.id.post_learn_sign_formal_rate)

        backImg.setOnClickListener(this)

        // A null course title or ability becomes an empty string here, unlike in signSuccess,
        // which passes the values on as read.
        val courseTitle = PostReleaseContentMgr.params().getCourseTitle() ?: ""
        val ability = PostReleaseContentMgr.params().getAbility() ?: ""
        signView.updateBasicInfo(courseTitle, ability)
        signView.setSignListener(object : SignFormalSignView.SignFunListener {
            override fun postClick() {
                presenter.postArticle()
            }

            override fun openGallery() {
                val postcard = ARouterEx.Post.skipToLearnSignGallery()
                postcard.navigation(this@SignFormalActivity, launcher)
            }

        })
    }

    /**
     * Example: on the first back press with the result view visible, the rate prompt is tried;
     * with the result view hidden, or on any second press, the screen finishes.
     */
    private fun onBackClick() {
        if (!everBack) {
            everBack = true

            if (resultView.visibility == View.VISIBLE) {
                tryShowRate()
            } else {
                finishActivity()
            }
        } else {
            finishActivity()
        }
    }

    /**
     * Several paths can request finishing (share, save, rate buttons, back), so the isFinishing
     * check keeps finish from being called twice.
     */
    fun finishActivity() {
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * If the presenter declines the rate prompt, the screen finishes straight away.
     */
    private fun tryShowRate() {
        if (presenter.canShowRate()) {
            rateView.visibility = View.VISIBLE

            rateView.setRateFunListener(object : SignFormalRateView.RateFunListener {
                override fun likeClick() {
                    presenter.likeCourse()
                    finishActivity()
                }

                override fun feedClick() {
                    val courseId = PostReleaseContentMgr.params().getCourseId()
                    val courseType = 1
                    val scoreInterface = 3
                    val courseName = PostReleaseContentMgr.params().getCourseTitle()
                    // Opens a feedback page with course type 1 and score interface 3. The rate
                    // view is hidden but this activity stays open, and because everBack is already
                    // true, the next back press finishes it.
                    val postcard = ARouterEx.Base.skipToDownVote(courseId, courseType, scoreInterface, courseName)
                    postcard.navigation()
                    rateView.visibility = View.GONE
                }

                override fun closeClick() {
                    finishActivity()
                }
            })
        } else {
            finishActivity()
        }
    }

    /**
     * way 0 is tracked as the first share method and any other value as the second; the same value
     * is passed on to wxService.
     */
    fun shareBitmap(way: Int) {
        generateResultBitmap { bitmap ->
            val shareBitmapParams = ShareBitmapParams(bitmap)
            wxService?.shareBitmap(way, shareBitmapParams, object : IWXService.ShareListener {
                // Share results are ignored, and the tracking below runs whether the share
                // succeeds, fails or wxService is null.
                override fun shareSuccess() {}
                override fun shareFail(msg: String?) {}
            })

            var classifyNameForTrack = "微信"
            if (way != 0) {
                classifyNameForTrack = "朋友圈"
            }

            val params = CommonShareCommodityBean.Builder()
            params.businessLine("早教")
                    .columnName("早教打卡")
                    .position("早教学习打卡页")
                    .shareMethod(classifyNameForTrack)
            Tracker.App.shareTrackerCommon(params)
        }
    }

    /**
     * Captures only the share-content layout inside resultView, using the window, and hands the
     * resulting bitmap to result.
     */
    fun generateResultBitmap(result: BitmapUtils.BitmapFromViewResult) {
        val shareContentView = resultView.findViewById<RelativeLayout>(R.id.post_learn_sign_formal_result_share_content)
        BitmapUtils.getBitmapFromView(window, shareContentView, result)
    }

    override fun updateLoading(isLoading: Boolean, message: String) {
        if (isLoading) {
            ProgressDialogUtil.startLoad(this, message)
        } else {
            ProgressDialogUtil.stopLoad()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.post_learn_activity_sign_base_back) {
            onBackClick()
        }

        // Runs on every click, including clicks on views other than the back icon.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
