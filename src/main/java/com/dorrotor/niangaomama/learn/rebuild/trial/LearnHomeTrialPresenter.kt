/*
 * Supplies the background bitmap for the normal share dialog, fetching it in two steps: first the
 * image URL from LearnModel, then the bitmap through Glide. Both results are cached in fields, so
 * a request resumes at whichever step is still missing. Once the bitmap exists, requests are
 * answered at once through view.decorateNormalShareDialog.
 */
package com.dorrotor.niangaomama.learn.rebuild.trial

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.utils.ToastUtils

class LearnHomeTrialPresenter(val view: LearnHomeTrialContract.IView) :
    LearnHomeTrialContract.IPresenter {

    @JvmField
    var normalShareBgBitmap: Bitmap? = null

    @JvmField
    var shareBgUrl = ""

    override fun initShareData() {
        obtainNormalShareDialogBgUrl(false)
    }

    override fun getNormalShareDialogBgBitmap() {
        // For example, if the prefetch failed, shareBgUrl is still empty, so the URL is fetched
        // with isShow true, which then downloads the bitmap and shows the dialog.
        if (normalShareBgBitmap == null) {
            if (TextUtils.isEmpty(shareBgUrl)) {
                obtainNormalShareDialogBgUrl(true)
            } else {
                downloadNormalShareDialogBgBitmap()
            }
        } else {
            view.decorateNormalShareDialog(normalShareBgBitmap!!)
        }
    }

    /**
     * With isShow false this only prefetches the URL. On an error shareBgUrl stays empty and the
     * next request fetches it again; a waiting share request tells the user it failed.
     */
    private fun obtainNormalShareDialogBgUrl(isShow: Boolean) {
        LearnModel.newInstance().sharePicture
            .subscribe({ s ->
                shareBgUrl = s
                if (isShow) {
                    downloadNormalShareDialogBgBitmap()
                }
            }) {
                if (isShow) {
                    ToastUtils.toast("分享失败")
                }
            }
    }

    fun downloadNormalShareDialogBgBitmap() {
        // Loading with the application context keeps the request from being tied to the activity's
        // lifecycle, hence the check below.
        Glide.with(BaseApplication.get().applicationContext)
            .asBitmap()
            .load(shareBgUrl)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    // The bitmap is cached before the finishing check, so a later request reuses
                    // it even if this activity is already gone.
                    normalShareBgBitmap = resource
                    val host = view
                    if (host is Activity && (host.isFinishing || host.isDestroyed)) {
                        return
                    }
                    normalShareBgBitmap?.let {
                        view.decorateNormalShareDialog(it)
                    }
                }

                // Only a toast is shown, so the next share click tries the download again.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    ToastUtils.toast("分享失败")
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

}
