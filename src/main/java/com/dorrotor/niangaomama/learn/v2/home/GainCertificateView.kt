/*
 * Shows a certificate card with a baby name, a description and a date, and offers close, save and
 * share actions on it. After inflation it binds its child views and sends all their clicks to
 * onClick. Close and save hide the view and ask the listener to show the entry guide. Share opens
 * a second panel with two targets. For saving or sharing, the certificate container is drawn into
 * a bitmap through the hosting Activity's window, and the bitmap goes to the gallery or to the
 * listener.
 */
package com.dorrotor.niangaomama.learn.v2.home

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 早教入学证书弹窗
 */
class GainCertificateView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : RelativeLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private lateinit var closeZone: FrameLayout
    private lateinit var shareOperate: RelativeLayout
    private lateinit var sharePy: LinearLayout
    private lateinit var shareWx: LinearLayout
    /**
     * This is the only view drawn into the bitmap, so the close and share controls stay out of the
     * saved image.
     */
    private lateinit var certificate: RelativeLayout
    private lateinit var babyName: TextView
    private lateinit var content: TextView
    private lateinit var saveImg: TextView
    private lateinit var shareImg: TextView
    private lateinit var timeText: TextView
    /**
     * This may be null. Close and save still hide the view, but the two share targets then make no
     * bitmap at all.
     */
    var listener: FunListener? = null

    /**
     * The lateinit fields are set only here. If the view is built in code without being inflated,
     * update methods and clicks throw UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        closeZone = findViewById(R.id.learn_land_certificate_share_close_container)
        certificate = findViewById(R.id.learn_gain_certificate_container)
        babyName = findViewById(R.id.learn_gain_certificate_baby_name)
        content = findViewById(R.id.learn_gain_certificate_content)
        saveImg = findViewById(R.id.learn_gain_certificate_save)
        shareImg = findViewById(R.id.learn_gain_certificate_share)
        timeText = findViewById(R.id.learn_gain_certificate_time)
        shareOperate = findViewById(R.id.learn_gain_certificate_share_container)
        shareWx = findViewById(R.id.learn_gain_certificate_share_wx)
        sharePy = findViewById(R.id.learn_gain_certificate_share_py)

        closeZone.setOnClickListener(this)
        saveImg.setOnClickListener(this)
        shareImg.setOnClickListener(this)
        shareWx.setOnClickListener(this)
        sharePy.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.learn_land_certificate_share_close_container -> {
                visibility = GONE
                listener?.showEnterGuide()
            }
            R.id.learn_gain_certificate_save -> {
                saveBitMap()
                visibility = GONE
                listener?.showEnterGuide()
            }
            // This only shows the share panel. The popup stays visible until a target or close is
            // tapped.
            R.id.learn_gain_certificate_share -> {
                LearnTrackerHelper.homePopupClick("早教入学证书弹窗", "分享")
                shareOperate.visibility = VISIBLE
            }
            // The bitmap is made only when a listener exists. Hiding the view and requesting the
            // guide run straight after the request, without waiting for the bitmap callback.
            R.id.learn_gain_certificate_share_wx -> {
                listener?.run {
                    generateBitmap {
                       listener?.onWxClick(it)
                    }
                }
                visibility = GONE
                listener?.showEnterGuide()

                // 保存相册
                LearnTrackerHelper.homePopupClick("早教入学证书弹窗", "保存相册")
                LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnEntrance,
                    LearnTrackerHelper.positionHome,
                    "", LearnTrackerHelper.shareTypeWx)
            }
            R.id.learn_gain_certificate_share_py -> {
                listener?.run {
                    generateBitmap {
                        listener?.onPyClick(it)
                    }
                }
                visibility = GONE
                listener?.showEnterGuide()

                LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnEntrance,
                    LearnTrackerHelper.positionHome,
                    "", LearnTrackerHelper.shareTypePy)
            }
        }
        // This runs for every click, including a null view or an id that no branch matches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    fun updateBabyName(name: String) {
        babyName.text = name
    }

    fun updateContent(desc: String) {
        content.text = desc
    }

    fun updateDate(date: String) {
        timeText.text = date
    }

    /**
     * The toast reports the result of the gallery write. If generateBitmap fails, the failure
     * toast comes from there and this callback never runs.
     */
    private fun saveBitMap() {
        generateBitmap {
            val isSuccess = BitmapUtils.saveImageToGallery(context, it)
            if (isSuccess) {
                ToastUtils.toast("保存图片成功")
            } else {
                ToastUtils.toast("保存图片失败")
            }
        }
    }

    /**
     * Only a context that is itself an Activity gives a window. Any other context, such as a
     * wrapper around an Activity, shows the failure toast and never calls result.
     */
    private fun generateBitmap(result: BitmapUtils.BitmapFromViewResult) {
        if (context is Activity) {
            val window = (context as Activity).window
            BitmapUtils.getBitmapFromView(window, certificate, result)
        } else {
            ToastUtils.toast("保存图片失败")
        }
    }

    /**
     * The host implements this to show the guide after the popup closes and to receive the shared
     * bitmap for each target.
     */
    interface FunListener {
        /**
         * 显示引导
         */
        fun showEnterGuide()
        fun onWxClick(bitmap: Bitmap)
        fun onPyClick(bitmap: Bitmap)
    }
}
