/*
 * Builds a share dialog for a post and wires its two WeChat items to one lambda, which shares the
 * link, dismisses the dialog and logs the share. The link and the title are computed once, before
 * the dialog is shown.
 */
package com.dorrotor.niangaomama.learn.v2.common

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.jsbridge.bean.LearnLogShareBean
import com.dorrotor.base_lib.service.wx.IWXService
import com.dorrotor.base_lib.widget.share.params.ShareLinkParams
import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

/**
 * Shares a learning log (a post) to WeChat friends or moments as a link to the post's page, titled
 * with its author and text.
 */
object LearnLandShareDialogUtil {

    @JvmStatic
    fun openLearnLogShare(context: Context, logShare: LearnLogShareBean) {
        val dialog = LearnLandShareDialog(context)
        // A null postID falls back to 0L in the share URL.
        val link = AppUrlAddress.getSharePostH5Url(logShare.postID ?: 0L)
        val title = "${logShare.nameText ?: ""}的早教学习记录"
        // The share goes out only if IWXService resolves, but the dialog is dismissed and tracked
        // either way; the Wx item passes flag 0, the Py item flag 1.
        val share = { flag: Int, shareType: String ->
            ARouter.getInstance().navigation(IWXService::class.java)
                ?.shareLink(flag, ShareLinkParams(title, logShare.contentAttText, link, null), null)
            dialog.dismiss()
            LearnTrackerHelper.shareCommodity(LearnTrackerHelper.columnMyGain, LearnTrackerHelper.positionMy, link, shareType)
        }
        dialog.setListener(object : LearnLandShareDialog.OnShareItemClickListener {
            override fun onWxClick() {
                share(0, LearnTrackerHelper.shareTypeWx)
            }

            override fun onPyClick() {
                share(1, LearnTrackerHelper.shareTypePy)
            }

            override fun onHbClick() {
            }

            override fun onLjClick() {
            }
        })
        dialog.show()
    }
}
