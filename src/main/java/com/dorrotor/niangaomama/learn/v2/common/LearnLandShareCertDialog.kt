/*
 * Shows a full-screen certificate for a 100- or 300-day plan, with the baby's avatar, name, date
 * and a QR image, and lets the user share a snapshot of the certificate area to WeChat or save it
 * to the gallery. Callers must call updateData before the dialog is first shown, because onCreate
 * reads the stored fields once to fill the views. Each share button captures certificateContainer
 * through generateBitmap, and the bitmap goes to a callback that shares or saves it and then
 * dismisses. ARouter injects wxService in onCreate.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.learn.LearnLandShareItemView
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import de.hdodenhof.circleimageview.CircleImageView

class LearnLandShareCertDialog(context: Context) :
        Dialog(context, R.style.BaseFullScreenDialog), View.OnClickListener {

    /**
     * Stays null until onCreate injects it. Share calls use safe calls, so with no service nothing
     * is shared, but the dialog still dismisses and the event is still tracked.
     */
    @Autowired
    @JvmField
    var wxService: IWXService? = null

    /**
     * The -1 defaults match no branch in onCreate's when. The certificate image, description and
     * QR then keep whatever the layout defines.
     */
    private var achieveType: Int = -1
    /**
     * Feeds both the start description and the date line. It is formatted even when it is still
     * -1.
     */
    private var achieveTime: Long = -1L
    private var babyHead: String? = null
    private var babyNameText: String? = null

    private lateinit var shareItems: LearnLandShareItemView
    private lateinit var certificateContainer: RelativeLayout
    private lateinit var closeContainer: FrameLayout
    private lateinit var certificateImg: ImageView
    private lateinit var babyIcon: CircleImageView
    private lateinit var babyName: TextView
    private lateinit var qrImg: ImageView
    private lateinit var desc: TextView
    private lateinit var date: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any share click can reach wxService.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.learn_land_certificate_share)
        // Runs after setContentView so the window fills the screen.
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        // Must come before the when below, because the lateinit views it touches would throw if
        // accessed before assignment.
        initView()
        // achieveType: 2/3 = 100/300 day plan started, 4/5 = 100/300 day plan completed
        when (achieveType) {
            // For example, type 2 puts the formatted achieveTime into the %s slot of the 100-day
            // text, with the 100-day start image and the 100-day QR.
            2 -> {
                certificateImg.setImageResource(R.drawable.learn_sign_100_certificate_start)
                desc.text = String.format("您于%s加入了100天陪玩计划，接下来的100天，每天都要完成任务哦！一起加油!",
                        TimeFormatterUtils.formatToYYMMDD(achieveTime))
                qrImg.setImageResource(R.drawable.learn_land_certificate_share_qr_100)
            }
            3 -> {
                certificateImg.setImageResource(R.drawable.learn_sign_300_certificate_start)
                desc.text = String.format("您于%s加入了300天陪玩计划，接下来的300天，每天都要完成任务哦！一起加油!",
                        TimeFormatterUtils.formatToYYMMDD(achieveTime))
                qrImg.setImageResource(R.drawable.learn_land_certificate_share_qr_300)
            }
            // Completion types use fixed string resources, so achieveTime appears only in the date
            // line.
            4 -> {
                certificateImg.setImageResource(R.drawable.learn_sign_100_certificate_end)
                desc.text = context.getString(R.string.learn_100_day_success)
                qrImg.setImageResource(R.drawable.learn_land_certificate_share_qr_100)
            }
            5 -> {
                certificateImg.setImageResource(R.drawable.learn_sign_300_certificate_end)
                desc.text = context.getString(R.string.learn_300_day_success)
                qrImg.setImageResource(R.drawable.learn_land_certificate_share_qr_300)
            }
        }
        Glide.with(context).load(babyHead).into(babyIcon)
        // With a null name, only the suffix is shown.
        babyName.text = String.format("%s家长", babyNameText ?: "")
        date.text = TimeFormatterUtils.formatToYYMMDD(achieveTime)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A click on the share items container itself does nothing. The individual share
            // buttons are handled by the listener set in initView.
            R.id.base_learn_land_share_items_container -> {
            }
            R.id.learn_land_certificate_share_close_container -> {
                dismiss()
            }
        }
        // Runs for every click, including close, after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only stores values. Views are filled in onCreate, so calls made after the first show do not
     * change what is displayed.
     */
    fun updateData(achieveType: Int, achieveTime: Long, babyHead: String?, babyName: String?) {
        this.achieveType = achieveType
        this.achieveTime = achieveTime
        this.babyHead = babyHead
        this.babyNameText = babyName
    }

    private fun initView() {
        shareItems = findViewById(R.id.base_learn_land_share_items_container)
        certificateContainer = findViewById(R.id.learn_land_certificate_share_certificate_container)
        closeContainer = findViewById(R.id.learn_land_certificate_share_close_container)
        certificateImg = findViewById(R.id.learn_land_certificate_share_certificate)
        babyIcon = findViewById(R.id.learn_land_certificate_share_icon)
        babyName = findViewById(R.id.learn_land_certificate_share_title)
        qrImg = findViewById(R.id.learn_land_certificate_share_qr)
        desc = findViewById(R.id.learn_land_certificate_share_desc)
        date = findViewById(R.id.learn_land_certificate_share_date)
        shareItems.showBcItem()
        shareItems.setClickListener(object : LearnLandShareItemView.OnShareItemClickListener {
            override fun onWxClick() {
                // Dismissing and tracking run inside the capture callback, so they happen only
                // once a bitmap is delivered.
                generateBitmap {
                    val shareParams = ShareBitmapParams(it)
                    // The first argument, 0 here and 1 in onPyClick, and the tracker share type
                    // are the only differences between the two WeChat handlers.
                    wxService?.shareBitmap(0, shareParams, object : IWXService.ShareListener {
                        override fun shareSuccess() {
                        }

                        override fun shareFail(s: String?) {
                        }
                    })
                    dismiss()
                    LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain,
                            LearnTrackerHelper.positionMy, "",
                            LearnTrackerHelper.shareTypeWx)
                }
            }

            override fun onPyClick() {
                generateBitmap {
                    val shareParams = ShareBitmapParams(it)
                    wxService?.shareBitmap(1, shareParams, object : IWXService.ShareListener {
                        override fun shareSuccess() {
                        }

                        override fun shareFail(s: String?) {
                        }
                    })
                    dismiss()
                    LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain,
                            LearnTrackerHelper.positionMy, "",
                            LearnTrackerHelper.shareTypePy)
                }
            }

            // Unlike the WeChat handlers, tracking here runs right away, outside the callback, so
            // it is recorded even if no bitmap ever arrives.
            override fun onBcClick() {
                generateBitmap {
                    BitmapUtils.saveImageToGallery(context, it)
                    ToastUtils.toast("保存成功")
                    dismiss()
                }
                LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain,
                        LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypeBc)
            }

            // Both the onHbClick and onLjClick handlers are left empty, so those items have no
            // effect.
            override fun onHbClick() {
            }

            override fun onLjClick() {
            }

        })
        shareItems.setOnClickListener(this)
        closeContainer.setOnClickListener(this)
    }

    /**
     * Captures only certificateContainer, not the share items or close button. If the dialog has
     * no window, the callback never runs, so nothing is shared, saved or dismissed.
     */
    fun generateBitmap(result: BitmapUtils.BitmapFromViewResult) {
        window?.let { BitmapUtils.getBitmapFromView(it, certificateContainer, result) }
    }

    /**
     * Not called anywhere in this class. Unlike onBcClick, it records no tracking event.
     */
    fun saveBitMap() {
        // Saving happens inside the capture callback. No toast or dismiss happens here.
        generateBitmap {
            BitmapUtils.saveImageToGallery(context, it)
        }
    }
}
