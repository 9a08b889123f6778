/*
 * Bottom dialog whose two buttons share the link in the params set through setShareLinkParams,
 * using the IWXService that ARouter finds, with flag 0 for a WeChat friend and 1 for the timeline.
 * The share listener hears startShare before the service is asked, and shareSuccess when the
 * service reports it. A failure only shows its message as a toast. With no params set, a tap just
 * closes the dialog.
 */
package com.dorrotor.seriescourse.learn.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.base_lib.widget.share.ShareConstants
import com.dorrotor.base_lib.widget.share.ShareDialog
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.seriescourse.databinding.SeriesCourseDialogShareBinding
import com.ralvavan.nicobox.R

/**
 * The series course share panel: the course link to a WeChat friend or to the timeline.
 */
class SeriesCourseShareDialog(context: Context) : Dialog(context, R.style.ShareDialog) {

    private var shareLinkParams: ShareLinkParams? = null
    private var shareListener: ShareDialog.SimpleShareListener? = null

    fun setShareLinkParams(params: ShareLinkParams?) {
        shareLinkParams = params
    }

    fun setShareListener(listener: ShareDialog.SimpleShareListener?) {
        shareListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SeriesCourseDialogShareBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pins the window to the bottom at full width, with its height wrapping the layout.
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.wechatFriendLay.setOnClickListener { share(ShareConstants.WX_SESSION, 0) }
        binding.wechatTimelineLay.setOnClickListener { share(ShareConstants.WX_TIMELINE, 1) }
    }

    private fun share(shareType: String, shareFlag: Int) {
        // Dismissing first means the dialog closes even when the params or the WX service are
        // missing.
        dismiss()
        val params = shareLinkParams ?: return
        shareListener?.startShare(shareType, params.shareLink)
        // With no IWXService registered, the share stops quietly after startShare has already been
        // told.
        val wxService = ARouter.getInstance().navigation(IWXService::class.java) ?: return
        wxService.shareLink(shareFlag, params, object : IWXService.ShareListener {
            override fun shareSuccess() {
                shareListener?.shareSuccess()
            }

            override fun shareFail(msg: String?) {
                ToastUtils.toast(context, msg)
            }
        })
    }
}
