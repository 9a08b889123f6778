/*
 * Shows a sign-in result card for social sharing and lets the user share it or save it. onCreate
 * injects route extras and services through ARouter, then initView builds the card from imgUrl,
 * title, desc and a QR code of link inside the base result view. Buttons on the base view reach
 * shareItemClickListener. Every share or save path first snapshots the content container through
 * generateResultBitmap, then passes the bitmap to the WeChat service or to the gallery.
 */
package com.dorrotor.app.post.learn.social

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.app.post.learn.base.LearnSignResultBaseView
import com.dorrotor.base_lib.service.IGlobalService
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.DistributionUtil
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import android.content.Intent

class LearnSignSocialResultActivity : Activity() {

    private lateinit var baseView : LearnSignResultBaseView

    /**
     * Filled by ARouter.inject in onCreate; when it stays null, the link is encoded unchanged.
     */
    @JvmField @Autowired
    var globalService: IGlobalService? = null

    @JvmField @Autowired
    var wxService: IWXService? = null

    /**
     * Route extras default to an empty string, so a missing extra gives empty text in the card.
     */
    @JvmField @Autowired
    var imgUrl: String = ""
    @JvmField @Autowired
    var title : String = ""
    @JvmField @Autowired
    var link : String = ""
    @JvmField @Autowired
    var desc : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads the injected fields; otherwise the card is built
        // from the empty defaults.
        ARouter.getInstance().inject(this@LearnSignSocialResultActivity)
        setContentView(R.layout.post_activity_learn_sign_result_social)
        initView()
    }

    private fun initView(){
        baseView = findViewById(R.id.post_learn_sign_result_base)
        baseView.resultListener = shareItemClickListener
        // This listener only reports the click to Sensors analytics.
        baseView.setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        val container = findViewById<RelativeLayout>(R.id.post_learn_sign_result_base_content_container)
        val socialContentView = layoutInflater.inflate(R.layout.post_learn_sign_result_content_social, container, false)
        socialContentView.apply {
            val userIcon = findViewById<ImageView>(R.id.post_learn_sign_result_content_social_icon)
            val shareTitle = findViewById<TextView>(R.id.post_learn_sign_result_content_social_title)
            val shareContent = findViewById<TextView>(R.id.post_learn_sign_result_content_social_content)
            val qrImg = findViewById<ImageView>(R.id.post_learn_sign_result_content_social_qr)
            Glide.with(this@LearnSignSocialResultActivity)
                .load(imgUrl)
                .into(userIcon)
            shareTitle.text = title
            shareContent.text = desc
            // Starts as the raw link. When the global service is present, DistributionUtil may
            // rewrite it from the distribution flag and the current user id before it is encoded.
            var finaleLink = link
            globalService?.let {
                finaleLink = DistributionUtil.getFinalLink(it.isJoinDistribution, finaleLink, LoginUtils.getUserId())
            }
            Glide.with(this@LearnSignSocialResultActivity)
                .load(createArticleQR(finaleLink))
                .into(qrImg)
        }
        baseView.contentContainer.addView(socialContentView)
    }

    private val shareItemClickListener = object : LearnSignResultBaseView.ResultFunListener {
        override fun onResultBackClick() {
            if(!this@LearnSignSocialResultActivity.isFinishing){
                finish()
            }
        }

        override fun onResultWxClick() {
            // Way 0 here and way 1 below go straight to IWXService.shareBitmap, which picks the
            // channel.
            shareBitmap(0)
        }

        override fun onResultPyClick() {
            shareBitmap(1)
        }

        override fun onResultBcClick() {
            // The snapshot is saved to the gallery, and a success or failure toast follows from
            // the boolean result.
            generateResultBitmap {
                if (BitmapUtils.saveImageToGallery(this@LearnSignSocialResultActivity, it)) {
                    ToastUtils.toast("保存成功")
                } else {
                    ToastUtils.toast("保存失败")
                }
            }
        }
    }

    fun shareBitmap(way: Int){
        generateResultBitmap {
            val shareParams = ShareBitmapParams(it)
            // With no injected service, the bitmap is made but not shared, and both callbacks are
            // empty.
            wxService?.shareBitmap(way, shareParams, object : IWXService.ShareListener{
                override fun shareFail(msg: String?) {}
                override fun shareSuccess() {}
            })
        }
    }

    fun generateResultBitmap(result : BitmapUtils.BitmapFromViewResult){
        // The container is found by id on each call, and BitmapUtils renders it with the window,
        // delivering the bitmap through result.
        val container = findViewById<RelativeLayout>(R.id.post_learn_sign_result_base_content_container)
        BitmapUtils.getBitmapFromView(window, container, result)
    }

    private fun createArticleQR(url : String) : Bitmap?{
        // Gives a 150 by 150 code with margin "0", UTF-8 text and error correction level H, drawn
        // black on the base_whiteF7 colour.
        val qrLenSize = 150
        val qrCodeMarginSize = "0"
        val qrCodeCharSet = "UTF-8"
        val qrCodeEccLevel = "H"
        return BitmapUtils.createQRCodeBitmap(url, qrLenSize, qrLenSize, qrCodeCharSet, qrCodeEccLevel, qrCodeMarginSize, Color.BLACK, ContextCompat.getColor(this, R.color.base_whiteF7))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

}
