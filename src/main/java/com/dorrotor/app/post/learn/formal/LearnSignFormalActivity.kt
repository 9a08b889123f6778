/*
 * Runs the formal-course sign-in post screen. It puts an edit field and image list into the base
 * content container and shows a header card of baby and task statistics taken from the presenter.
 * After a successful sign-in it builds a result card that repeats those statistics and adds the
 * post text, an image and a QR code for the post's share link. Pressing back on the result for the
 * first time opens a rating panel, and later presses fall through to the base behaviour. The
 * header and the result card fill their views with the same branch rules, so a change to one needs
 * the same change in the other.
 */
package com.dorrotor.app.post.learn.formal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dorrotor.app.post.learn.base.LearnSignBaseActivity
import com.dorrotor.app.post.learn.base.LearnSignBaseContract
import com.dorrotor.app.post.learn.base.LearnSignResultBaseView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.net.res.learn.EarlyTaskStatisticsRes
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.ralvavan.nicobox.R

import de.hdodenhof.circleimageview.CircleImageView

import io.github.rockerhieu.emojicon.EmojiconTextView

class LearnSignFormalActivity : LearnSignBaseActivity(), FormalViewExtend {

    /**
     * Holds the inflated rating panel so that likeCourse can hide it later; it stays null until
     * showRate inflates it.
     */
    private var rateView: View? = null

    /**
     * Set by the first result back press and never reset, so the rating step is offered at most
     * once for each activity instance.
     */
    private var resultBackUserClick: Boolean = false

    private lateinit var infoContainer: LinearLayout
    private lateinit var infoIcon: CircleImageView
    private lateinit var infoName: EmojiconTextView
    private lateinit var infoDesc: TextView
    private lateinit var calendarContainer: RelativeLayout
    private lateinit var infoActivityDay: TextView
    private lateinit var infoActivityName: TextView
    private lateinit var infoSignDay: TextView
    private lateinit var courseTitleTV: TextView
    private lateinit var courseDescTV: TextView
    private lateinit var signInfoProgress: ProgressBar

    private var rabbitBabyHead: String = ""
    /**
     * The placeholder shows while the avatar loads, and Glide shows the fallback when the loaded
     * model is null, so a missing babyHead still shows the default image.
     */
    private var iconRequestOptions: RequestOptions = RequestOptions()
            .placeholder(R.drawable.base_learn_common_nico)
            .fallback(R.drawable.base_learn_common_nico)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before wxService is copied on the next lines, so the copy sees whatever
        // the router set.
        ARouter.getInstance().inject(this)
        initFormalView()
        innerWxService = wxService
    }

    /**
     * Inflates the formal content layout with attachToRoot false and then adds it by hand, so the
     * lookups that follow find the edit field and image list, which the base class then uses
     * through contentEdit and imgRecycler.
     */
    override fun generateNeedView() {
        val view: View = LayoutInflater.from(this)
                .inflate(R.layout.post_learn_sign_content_formal,contentContainer, false)
        contentContainer.addView(view)
        contentEdit = findViewById(R.id.post_learn_sign_content_formal_content_edit)
        imgRecycler = findViewById(R.id.post_learn_sign_content_formal_img_list)
    }

    override fun generatePresenter(): LearnSignBaseContract.IPresenter {
        return LearnSignPresenter(this)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the edit field and moves the cursor to the end of any existing text; the
        // selection step is skipped when the text is null.
        contentEdit.requestFocus()
        contentEdit.text?.run {
            contentEdit.setSelection(this.length)
        }
    }

    /**
     * Binds the header card views once and fills the course title and ability from the shared
     * release parameters; the statistics themselves are applied later in decorInfoView.
     */
    private fun initFormalView(){
        infoContainer = findViewById(R.id.post_learn_sign_result_content_formal_sign_info)
        infoIcon = findViewById(R.id.post_learn_sign_content_formal_sign_info_head)
        infoName = findViewById(R.id.post_learn_sign_content_formal_sign_info_name)
        infoDesc = findViewById(R.id.post_learn_sign_content_formal_sign_info_phase)
        calendarContainer = findViewById(R.id.post_learn_sign_content_formal_sign_info_calendar_container)
        infoActivityDay = findViewById(R.id.post_learn_sign_content_formal_sign_info_days)
        infoActivityName = findViewById(R.id.post_learn_sign_content_formal_sign_info_date_desc)
        infoSignDay = findViewById(R.id.post_learn_sign_content_formal_sign_info_desc_2)
        courseTitleTV = findViewById(R.id.post_learn_sign_content_formal_content_title)
        courseDescTV = findViewById(R.id.post_learn_sign_content_formal_content_target)
        signInfoProgress = findViewById(R.id.post_learn_sign_content_formal_sign_info_progress)

        courseTitleTV.text = PostReleaseContentMgr.params().courseTitle
        courseDescTV.text = PostReleaseContentMgr.params().ability
    }

    override fun decorInfoView() {
        // The cast needs the presenter made by generatePresenter to implement
        // FormalPresenterExtend, or it throws; a null result hides the whole card with INVISIBLE,
        // which keeps its space in the layout.
        val earlyTaskStatisticsRes: EarlyTaskStatisticsRes? = (mPresenter as FormalPresenterExtend).getEarlyTaskStatisticsRes()
        if (earlyTaskStatisticsRes == null) {
            infoContainer.visibility = View.INVISIBLE
        } else {
            infoContainer.visibility = View.VISIBLE
            Glide.with(this).load(earlyTaskStatisticsRes.babyHead).apply(iconRequestOptions).into(infoIcon)
            infoName.text = earlyTaskStatisticsRes.babyName
            infoDesc.text = String.format("%d月龄", earlyTaskStatisticsRes.monthPhase)
            // An activityType of 0 or less hides only the calendar block; 1 uses a 21-day target,
            // 2 uses a 300-day target, and any other positive value uses a 100-day target.
            if (earlyTaskStatisticsRes.activityType > 0) {
                calendarContainer.visibility = View.VISIBLE
                if (earlyTaskStatisticsRes.activityType == 1) {
                    infoActivityDay.text = getString(R.string.post_day_21)
                    infoActivityName.text = "天打卡"
                    infoSignDay.text = String.format("连续打卡%d天", earlyTaskStatisticsRes.taskTotalDays)
                    if (earlyTaskStatisticsRes.taskTotalDays >= 21) {
                        signInfoProgress.progress = 100
                    } else {
                        // Integer percent of a 21-day run, for example 10 days gives 1000 / 21 =
                        // 47.
                        signInfoProgress.progress = earlyTaskStatisticsRes.taskTotalDays * 100 / 21
                    }
                } else {
                    infoActivityName.text = "天陪娃"
                    infoSignDay.text = String.format("累计打卡%d天", earlyTaskStatisticsRes.taskTotalDays)
                    if (earlyTaskStatisticsRes.activityType == 2) {
                        infoActivityDay.text = getString(R.string.post_day_300)
                        if (earlyTaskStatisticsRes.taskTotalDays >= 300) {
                            signInfoProgress.progress = 100
                        } else {
                            // Same as days * 100 / 300 for the 300-day target, for example 150
                            // days gives 50, and 299 days gives 99 before the cap above takes
                            // over.
                            signInfoProgress.progress = earlyTaskStatisticsRes.taskTotalDays / 3
                        }
                    } else {
                        infoActivityDay.text = getString(R.string.post_day_100)
                        if (earlyTaskStatisticsRes.taskTotalDays >= 100) {
                            signInfoProgress.progress = 100
                        } else {
                            // With a 100-day target the day count is already the percent, for
                            // example 40 days gives 40.
                            signInfoProgress.progress = earlyTaskStatisticsRes.taskTotalDays
                        }
                    }
                }
            } else {
                calendarContainer.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Builds a fresh result card each time it is called and adds it to resultContainer. The card
     * is filled completely before it is attached: contentView goes into layoutView's container,
     * then layoutView goes into resultContainer.
     */
    override fun signSuccess(title: String, content: String, imgUrl: String?, postId: Long) {
        resultContainer.visibility = View.VISIBLE
        val layoutView = layoutInflater.inflate(R.layout.post_learn_sign_result_base, resultContainer, false) as LearnSignResultBaseView
        // Passes the base class's share listener to the result view.
        layoutView.resultListener = shareItemClickListener
        // An empty click listener consumes taps on the card so they do not reach views beneath it.
        layoutView.setOnClickListener { view: View? -> }
        val contentView: View = layoutInflater.inflate(R.layout.post_learn_sign_result_content_formal, layoutView.contentContainer, false)
        // These are local views from the newly inflated result layout, not the header fields with
        // the same names, so filling them leaves the header card unchanged.
        val infoContainer = contentView.findViewById<LinearLayout>(R.id.post_learn_sign_result_content_formal_sign_info)
        val infoIcon = contentView.findViewById<ImageView>(R.id.post_learn_sign_result_content_formal_sign_info_head)
        val infoName = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_sign_info_name)
        val infoDesc = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_sign_info_phase)
        val calendarContainer = contentView.findViewById<RelativeLayout>(R.id.post_learn_sign_content_formal_sign_info_calendar_container)
        val infoActivityDay = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_sign_info_days)
        val infoActivityName = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_sign_info_desc)
        val infoSignDay = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_sign_info_desc_2)
        val courseTitleTV = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_content_title)
        val courseDescTV = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_content_target)
        val contentTV = contentView.findViewById<TextView>(R.id.post_learn_sign_result_content_formal_content_text)
        val signImg = contentView.findViewById<ImageView>(R.id.post_learn_sign_result_content_formal_img)
        val signQR = contentView.findViewById<ImageView>(R.id.post_learn_sign_result_content_formal_qr)
        val signInfoProgress = contentView.findViewById<ProgressBar>(R.id.post_learn_sign_content_formal_sign_info_progress)

        // Follows the same branch and progress rules as decorInfoView, applied here to the result
        // card's own views.
        val earlyTaskStatisticsRes: EarlyTaskStatisticsRes? = (mPresenter as FormalPresenterExtend).getEarlyTaskStatisticsRes()
        if (earlyTaskStatisticsRes == null) {
            infoContainer.visibility = View.INVISIBLE
        } else {
            infoContainer.visibility = View.VISIBLE
            Glide.with(this).load(earlyTaskStatisticsRes.babyHead).apply(iconRequestOptions).into(infoIcon)
            infoName.text = earlyTaskStatisticsRes.babyName
            infoDesc.text = String.format("%d月龄", earlyTaskStatisticsRes.monthPhase)

            if (earlyTaskStatisticsRes.activityType > 0) {
                calendarContainer.visibility = View.VISIBLE
                if (earlyTaskStatisticsRes.activityType == 1) {
                    infoActivityDay.text = getString(R.string.post_day_21)
                    infoActivityName.text = "天打卡"
                    infoSignDay.text = String.format("连续打卡%d天", earlyTaskStatisticsRes.taskTotalDays)
                    if (earlyTaskStatisticsRes.taskTotalDays >= 21) {
                        signInfoProgress.progress = 100
                    } else {
                        signInfoProgress.progress = earlyTaskStatisticsRes.taskTotalDays * 100 / 21
                    }
                } else {
                    infoActivityName.text = "天陪娃"
                    infoSignDay.text = String.format("累计打卡%d天", earlyTaskStatisticsRes.taskTotalDays)
                    if (earlyTaskStatisticsRes.activityType == 2) {
                        infoActivityDay.text = getString(R.string.post_day_300)
                        if (earlyTaskStatisticsRes.taskTotalDays >= 300) {
                            signInfoProgress.progress = 100
                        } else {
                            signInfoProgress.progress = earlyTaskStatisticsRes.taskTotalDays / 3
                        }
                    } else {
                        infoActivityDay.text = getString(R.string.post_day_100)
                        if (earlyTaskStatisticsRes.taskTotalDays >= 100) {
                            signInfoProgress.progress = 100
                        } else {
                            signInfoProgress.progress = earlyTaskStatisticsRes.taskTotalDays
                        }
                    }
                }
            } else {
                calendarContainer.visibility = View.INVISIBLE
            }
        }
        courseTitleTV.text = PostReleaseContentMgr.params().courseTitle
        courseDescTV.text = PostReleaseContentMgr.params().ability

        // The post text is filled whether or not statistics exist.
        contentTV.text = content

        // A null imgUrl is passed straight to Glide with no request options, so this image has no
        // placeholder.
        Glide.with(this).load(imgUrl).into(signImg)
        // Starts from the share page URL for postId; when globalService is present, the link is
        // rewritten from its distribution flag and the current user id, and otherwise the plain
        // URL is kept.
        var distributionUrl = AppUrlAddress.getSharePostH5Url(postId)
        globalService?.let {
            distributionUrl = DistributionUtil.getFinalLink(it.isJoinDistribution, distributionUrl, LoginUtils.getUserId())
        }
        // The QR image is generated from the final link, so it encodes the distribution-adjusted
        // URL whenever the rewrite above ran.
        Glide.with(this)
                .load(createArticleQR(distributionUrl))
                .into(signQR)
        layoutView.contentContainer.addView(contentView)
        resultContainer.addView(layoutView)
    }

    /**
     * Shows the rating panel only when the presenter allows it and finishes the activity at once
     * otherwise. Each action on the panel ends in closeActivity, which the base class provides.
     */
    override fun showRate() {
        if (mPresenter.showRate()) {
            rateContainer.visibility = View.VISIBLE
            rateView = LayoutInflater.from(this)
                    .inflate(R.layout.post_learn_sign_rate, rateContainer, false)?.also {
                        val ratingView = it.findViewById<View>(R.id.post_learn_sign_rate_like_container)
                        val feedbackView = it.findViewById<View>(R.id.post_learn_sign_rate_feedback_container)
                        val closeView = it.findViewById<View>(R.id.post_learn_sign_rate_close_container)

                        // Reports a like through the presenter and then closes the screen; the
                        // presenter's result comes back through likeCourse.
                        ratingView.setOnClickListener { v: View? ->
                            (mPresenter as FormalPresenterExtend).likeCourse()
                            closeActivity()
                        }

                        feedbackView.setOnClickListener { v: View? ->
                            (mPresenter as FormalPresenterExtend).feedBackCourse()
                            closeActivity()
                        }

                        closeView.setOnClickListener { v: View? ->
                            rateContainer.visibility = View.GONE

                            closeActivity()
                        }

                        // An empty listener on the panel root stops taps on its background from
                        // reaching the views below.
                        it.setOnClickListener {}
                    }

            // rateView is attached to rateContainer here.
            rateContainer.addView(rateView)
        } else {
            finish()
        }
    }

    /**
     * On success only the rating panel is hidden while rateContainer stays visible; on failure the
     * panel stays and the message is shown as a toast.
     */
    override fun likeCourse(state: Boolean, message: String) {
        if (state) {
            rateView?.visibility = View.GONE
        } else {
            ToastUtils.toast(message)
        }
    }

    /**
     * Hides the whole rating container, unlike likeCourse, which hides only the panel.
     */
    override fun feedBackCourse() {
        rateContainer.visibility = View.GONE
    }

    /**
     * Captures the result card's content area into a bitmap for the given callback; the view
     * looked up by id has to exist, so this depends on signSuccess having already added the result
     * layout.
     */
    override fun generateResultBitmap(result: BitmapUtils.BitmapFromViewResult) {
        val resultContent = findViewById<RelativeLayout>(R.id.post_learn_sign_result_base_content_container)
        BitmapUtils.getBitmapFromView(window, resultContent, result)
    }

    /**
     * The first back press on the result offers the rating step, or finishes the activity when
     * showRate declines; every later press goes to the base handling.
     */
    override fun resultBackClick() {
        if (!resultBackUserClick) {
            resultBackUserClick = true
            showRate()
        } else {
            super.resultBackClick()
        }
    }

    //暴露方法
    override fun getViewContext(): LearnSignFormalActivity {
        // Gives the presenter the concrete activity.
        return this
    }

    /**
     * Read in signSuccess to decide the share link; a null value leaves the plain post URL.
     */
    @JvmField
    var globalService: IGlobalService? = null

    /**
     * Copied into the base class's innerWxService during onCreate; a value assigned after onCreate
     * is not copied there.
     */
    @JvmField
    var wxService: IWXService? = null
}
