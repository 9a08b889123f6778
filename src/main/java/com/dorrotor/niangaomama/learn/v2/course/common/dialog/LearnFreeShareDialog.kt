/*
 * Shows a share dialog whose two buttons pass the given title, desc and shareUrl to
 * IWXService.shareLink, with scene 0 or 1, and log a share event. The close button only dismisses.
 * The dialog is its own share listener, so it closes on success and on failure alike. If wxService
 * is null, a share tap only logs the event and the dialog stays open.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnFreeShareDialog
(context: Context, val title: String, val desc: String, val shareUrl: String) : Dialog(context, R.style.BasicDialog),
    View.OnClickListener, IWXService.ShareListener {
    private lateinit var closeImg: ImageView
    private lateinit var content: TextView
    private lateinit var wxImg: ImageView
    private lateinit var pyImg: ImageView

    // @JvmField makes this a plain public field with no accessors. While it is null, shareLinkToWX
    // returns at once.
    @JvmField
    var wxService: IWXService? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout is set, so wxService is filled in before any click can
        // reach shareLinkToWX.
        ARouter.getInstance().inject(this)
        setContentView(R.layout.learn_course_detail_free_share)
        initView()
    }

    // Must run after setContentView, since findViewById searches the layout set in onCreate.
    private fun initView() {
        content = findViewById(R.id.learn_course_detail_free_share_content)
        wxImg = findViewById(R.id.learn_course_detail_free_share_bottom_wx)
        pyImg = findViewById(R.id.learn_course_detail_free_share_bottom_py)
        closeImg = findViewById(R.id.learn_course_detail_free_share_close)

        wxImg.setOnClickListener(this)
        pyImg.setOnClickListener(this)
        closeImg.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.learn_course_detail_free_share_bottom_wx -> {
                // Here the event is logged before the share call. The other button shares first
                // and then logs.
                LearnTrackerHelper.shareCommodity(
                    title = "早教学习",
                    column = "早教学习课程详情页",
                    desc = shareUrl,
                    itemName = LearnTrackerHelper.shareTypeWx
                )
                shareLinkToWX(0)
            }
            R.id.learn_course_detail_free_share_bottom_py ->{
                shareLinkToWX(1)
                LearnTrackerHelper.shareCommodity(
                    title = "早教学习",
                    column = "早教学习课程详情页",
                    desc = shareUrl,
                    itemName = LearnTrackerHelper.shareTypePy
                )
            }
            R.id.learn_course_detail_free_share_close ->
                dismiss()
        }
        // Runs for every click, close included, and is passed v even when it is null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v as View?)
 }

    private fun shareLinkToWX(scene: Int) {
        if (wxService == null) {
            return
        }

        val shareLinkParams = ShareLinkParams()
        shareLinkParams.setShareTitle(title)
        shareLinkParams.setShareDesc(desc)
        shareLinkParams.setShareLink(shareUrl)
        // Passing this routes the result to shareSuccess or shareFail, which both dismiss.
        wxService!!.shareLink(scene, shareLinkParams, this)
    }

    override fun shareSuccess() {
        dismiss()
    }

    // The message is dropped; failure closes the dialog the same way success does.
    override fun shareFail(msg: String?) {
        dismiss()
    }
}
