/*
 * Shows a full-screen dialog with a certificate card holding a name and a date, and lets the user
 * share a snapshot of that card through the injected wx service or save it to the gallery. Callers
 * must set the data with updateData before the dialog is first shown, because onCreate builds the
 * views and copies the stored values into them once. Every share action renders
 * certificateContainer to a bitmap asynchronously through generateBitmap and does its work in the
 * callback, then dismisses the dialog and records a tracking event.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.learn.LearnLandShareItemView
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 学习乐园-入园凭证
 */
class LearnLandShareCertEnterDialog(context: Context) : Dialog(context, R.style.BaseFullScreenDialog),
    View.OnClickListener {
    private lateinit var closeContainer : FrameLayout
    private lateinit var babyName : TextView
    private lateinit var gainTime : TextView
    private lateinit var shareItems : LearnLandShareItemView
    private lateinit var certificateContainer : RelativeLayout

    /**
     * These hold the values from updateData until initView copies them into the views. If
     * updateData is never called, the label shows an empty name and the date is formatted from 0L.
     */
    private var babyNameTemp : String = ""
    private var gainTimeTemp : Long = 0L

    /**
     * ARouter.inject fills this in onCreate. When it stays null, the share calls are skipped, but
     * the dialog still dismisses and the event is still tracked.
     */
    @JvmField
    @Autowired
    var wxService: IWXService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.learn_land_certificate_share_enter)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    /**
     * closeContainer is the only view this file registers with this listener. The tracking call
     * runs after every click, including the one that dismisses.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.base_learn_land_share_items_container -> {

            }
            R.id.learn_land_certificate_share_enter_container_close_container -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initView() {
        closeContainer = findViewById(R.id.learn_land_certificate_share_enter_container_close_container)
        babyName = findViewById(R.id.learn_land_certificate_share_enter_container_baby_name)
        gainTime = findViewById(R.id.learn_land_certificate_share_enter_container_gain_time)
        shareItems = findViewById(R.id.base_learn_land_share_items_container)
        certificateContainer = findViewById(R.id.learn_land_certificate_share_enter_container)

        // With a stored name of A, the label reads "A家长:". The text is set only once, so a later
        // updateData call does not refresh it.
        babyName.text = String.format("%s家长:", babyNameTemp)
        gainTime.text = TimeFormatterUtils.formatToYYMMDD(gainTimeTemp)
        closeContainer.setOnClickListener(this)
        shareItems.showBcItem()
        shareItems.setClickListener(object : LearnLandShareItemView.OnShareItemClickListener {
            override fun onWxClick() {
                // The share happens inside the bitmap callback, so nothing is sent and nothing is
                // dismissed if the window is null and the callback never runs.
                generateBitmap {
                    val shareBitmapParams = ShareBitmapParams(it)
                    wxService?.shareBitmap(0,shareBitmapParams,
                        object : IWXService.ShareListener{
                            override fun shareSuccess() {
                            }

                            override fun shareFail(msg: String?) {
                            }
                        })
                    this@LearnLandShareCertEnterDialog.dismiss()
                    LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypeWx)
                }
            }

            override fun onPyClick() {
                generateBitmap {
                    val shareBitmapParams = ShareBitmapParams(it)
                    wxService?.shareBitmap(1,shareBitmapParams,
                        object : IWXService.ShareListener{
                            override fun shareSuccess() {
                            }

                            override fun shareFail(msg: String?) {
                            }
                        })
                    this@LearnLandShareCertEnterDialog.dismiss()
                    LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypePy)
                }
            }

            // Unlike the two share actions, this tracking call sits outside the callback. The save
            // is therefore tracked as soon as it is tapped, even if no bitmap is produced.
            override fun onBcClick() {
                generateBitmap {
                    BitmapUtils.saveImageToGallery(context, it)
                    ToastUtils.toast("保存成功")
                    this@LearnLandShareCertEnterDialog.dismiss()
                }
                LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypeBc)
            }

            override fun onHbClick() {

            }

            override fun onLjClick() {
            }
        })
    }

    /**
     * This must be called before the first show to take effect. A null name keeps the earlier
     * value rather than clearing it.
     */
    fun updateData(gainTime: Long, babyName: String?) {
        this.gainTimeTemp = gainTime
        babyName?.let{
            this.babyNameTemp = it
        }

    }

    /**
     * Renders certificateContainer from the current window into a bitmap and hands it to result.
     * It needs onCreate to have run first, since certificateContainer is lateinit and reading it
     * earlier throws.
     */
    fun generateBitmap(result: BitmapUtils.BitmapFromViewResult) {
        window?.let { BitmapUtils.getBitmapFromView(it, certificateContainer, result) }
    }

    /**
     * Saves the rendered card without the toast or the dismiss that onBcClick adds.
     */
    fun saveBitMap() {
        generateBitmap {
            BitmapUtils.saveImageToGallery(context, it)
        }
    }
}
