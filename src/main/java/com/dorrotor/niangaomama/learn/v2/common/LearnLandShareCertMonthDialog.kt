/*
 * Shows a full-screen dialog that displays a poster bitmap supplied by the caller and lets the
 * user share it through the injected wx service or save it to the gallery. The caller sets
 * posterBitmap before the first show, because initView copies it into ivPoster only once during
 * onCreate. Every action gets its image through generateBitmap. That method reuses the cached
 * posterBitmap or, when it is null, renders ivPoster and caches the result; the action then works
 * in the callback, dismisses and tracks.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.jsbridge.bean.EarlyCertificateBean
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.BitmapUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.learn.LearnLandShareItemView
import com.dorrotor.base_lib.widget.share.params.ShareBitmapParams
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * 学习乐园-月度勋章分享
 */
class LearnLandShareCertMonthDialog(context: Context, var certificateBean: EarlyCertificateBean?) :
    Dialog(context, R.style.BaseFullScreenDialog), View.OnClickListener {

    private lateinit var shareItems: LearnLandShareItemView
    private lateinit var ivClose: ImageView
    private lateinit var ivPoster : ImageView

    /**
     * ARouter.inject fills this in onCreate. If it stays null, sharing is skipped while the
     * dismiss and the tracking still happen.
     */
    @JvmField
    @Autowired
    var wxService: IWXService? = null
    /**
     * Serves both as the input for ivPoster and as the cache for generateBitmap. Once set, every
     * later share or save reuses it instead of rendering again.
     */
    var posterBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        setContentView(R.layout.learn_land_certificate_share_month_medal)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    /**
     * Both shareItems and ivClose are registered with this listener. Only ivClose acts, by
     * dismissing, and every click is tracked.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.base_learn_land_share_items_container -> {

            }
            R.id.iv_close -> {
                dismiss()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun initView() {
        shareItems = findViewById(R.id.base_learn_land_share_items_container)
        ivClose = findViewById(R.id.iv_close)
        ivPoster = findViewById(R.id.iv_poster)

        // A null posterBitmap leaves the poster empty, and generateBitmap then captures that view
        // as it is.
        ivPoster.setImageBitmap(posterBitmap)
        shareItems.showBcItem()
        shareItems.setClickListener(object : LearnLandShareItemView.OnShareItemClickListener {
            override fun onWxClick() {
                generateBitmap {
                    val shareBitmapParams = ShareBitmapParams(it)
                    wxService?.shareBitmap(0, shareBitmapParams,
                        object : IWXService.ShareListener {
                            override fun shareSuccess() {
                            }

                            override fun shareFail(msg: String?) {
                            }
                        })
                    this@LearnLandShareCertMonthDialog.dismiss()
                    LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypeWx)
                }
            }

            override fun onPyClick() {
                generateBitmap {
                    val shareBitmapParams = ShareBitmapParams(it)
                    wxService?.shareBitmap(1, shareBitmapParams,
                        object : IWXService.ShareListener {
                            override fun shareSuccess() {
                            }

                            override fun shareFail(msg: String?) {
                            }
                        })
                    this@LearnLandShareCertMonthDialog.dismiss()
                    LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypePy)
                }
            }

            // This save is tracked at tap time, outside the callback, while the two share actions
            // are tracked only after the bitmap arrives.
            override fun onBcClick() {
                generateBitmap {
                    BitmapUtils.saveImageToGallery(context, it)
                    ToastUtils.toast("保存成功")
                    this@LearnLandShareCertMonthDialog.dismiss()
                }
                LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, "", LearnTrackerHelper.shareTypeBc)
            }

            override fun onHbClick() {

            }

            override fun onLjClick() {
            }
        })
        shareItems.setOnClickListener(this)
        ivClose.setOnClickListener(this)
    }

    /**
     * The return inside let leaves the method, so a cached bitmap is delivered synchronously and
     * the window is never captured. Otherwise delivery waits for the render callback, and nothing
     * is delivered when the window is null.
     */
    fun generateBitmap(result: BitmapUtils.BitmapFromViewResult) {
        posterBitmap?.let {
            result.onGetBitmap(it)
            return
        }
        window?.let {
            BitmapUtils.getBitmapFromView(it, ivPoster) {
                posterBitmap = it
                result.onGetBitmap(it)
            }
        }
    }

    fun saveBitMap() {
        generateBitmap {
            // Passes the field rather than the callback argument. Both paths in generateBitmap set
            // posterBitmap before invoking the callback, so the two refer to the same bitmap.
            BitmapUtils.saveImageToGallery(context, posterBitmap)
        }
    }
}
