/*
 * Social variant of the learn sign-in screen, filling the base activity's hooks with its own
 * content layout, presenter and result card. ARouter injection supplies the optional global and
 * WeChat services. The presenter reports back through signSuccess, which builds a shareable card
 * with the cover image, post text and a QR code of the post link. generateResultBitmap renders
 * that card's container to a bitmap.
 */
package com.dorrotor.app.post.learn.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.app.post.learn.base.LearnSignBaseActivity
import com.dorrotor.app.post.learn.base.LearnSignBaseContract
import com.dorrotor.app.post.learn.base.LearnSignResultBaseView
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.post.PostReleaseContentMgr
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.widget.span.NgmmSpanEditText
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnSignSocialActivity : LearnSignBaseActivity() {

    @JvmField
    var globalService: IGlobalService? = null

    @JvmField
    var wxService: IWXService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before wxService is copied into innerWxService, or the base class
        // receives null.
        ARouter.getInstance().inject(this)
        // The title view is looked up by id, so the social content layout must already be in the
        // hierarchy.
        initSocialView()
        innerWxService = wxService
    }

    override fun generateNeedView() {
        val viewContent =
            LayoutInflater.from(this).inflate(R.layout.post_learn_sign_content_social, contentContainer, false)
        contentContainer.addView(viewContent)

        val contentEdit: NgmmSpanEditText = findViewById(R.id.post_learn_sign_content_social_content_edit)
        this.contentEdit = contentEdit

        val imgList: RecyclerView = findViewById(R.id.post_learn_sign_content_social_img_list)
        imgRecycler = imgList
    }

    override fun generatePresenter(): LearnSignBaseContract.IPresenter {
        return LearnSignSocialPresenter((this as LearnSignBaseContract.IView))
    }

    override fun generateResultBitmap(result: BitmapUtils.BitmapFromViewResult) {
        val targetView: RelativeLayout = findViewById(R.id.post_learn_sign_result_base_content_container)
        // Targets the result card container that signSuccess fills; BitmapUtils also receives the
        // window and the callback.
        BitmapUtils.getBitmapFromView(window, targetView, result)
    }

    private fun initSocialView() {
        val contentTitle: TextView = findViewById(R.id.post_learn_sign_content_social_content_title)
        contentTitle.text = PostReleaseContentMgr.params().courseTitle
    }

    override fun signSuccess(title: String, content: String, imgUrl: String?, postId: Long) {
        resultContainer.visibility = View.VISIBLE

        val resultView = layoutInflater.inflate(
            R.layout.post_learn_sign_result_base,
            resultContainer,
            false
        ) as LearnSignResultBaseView
        resultView.resultListener = shareItemClickListener
        // The listener only tracks the click, but it also makes the card clickable, so taps do not
        // pass through to views beneath it.
        resultView.setOnClickListener { v ->
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        val contentView =
            layoutInflater.inflate(
                R.layout.post_learn_sign_result_content_social,
                resultView.contentContainer,
                false
            )

        val icon: ImageView = contentView.findViewById(R.id.post_learn_sign_result_content_social_icon)
        val resultTitle: TextView = contentView.findViewById(R.id.post_learn_sign_result_content_social_title)
        val resultContent: TextView = contentView.findViewById(R.id.post_learn_sign_result_content_social_content)
        val qr: ImageView = contentView.findViewById(R.id.post_learn_sign_result_content_social_qr)

        Glide.with(this)
            .load(imgUrl)
            .into(icon)

        resultTitle.text = "我的记录"

        resultContent.text = content

        // The share link starts as the post's H5 page for postId. When the global service is
        // present, DistributionUtil rewrites it from the distribution membership flag and the user
        // id. The QR code encodes the final link.
        var appShareUrl: String = AppUrlAddress.getSharePostH5Url(postId)
        if (globalService != null) {
            appShareUrl = DistributionUtil.getFinalLink(
                globalService!!.isJoinDistribution(), appShareUrl, LoginUtils.getUserId()
            )
        }
        Glide.with(this)
            .load(createArticleQR(appShareUrl))
            .into(qr)

        resultView.contentContainer.addView(contentView)
        resultContainer.addView(resultView)
    }

    override fun showRate() {
        // Closes the screen instead of showing a rating, and skips finish when the activity is
        // already closing.
        if (!isFinishing) {
            finish()
        }
    }

    /**
     * The presenter passes this as the context of its network observer.
     */
    override fun getViewContext(): LearnSignSocialActivity {
        return this
    }
}
