/*
 * Fetches a share-background URL from LearnModel, downloads it with Glide into a cached bitmap,
 * and tells the view either the bitmap with the scene that asked for it or that no background
 * exists. The URL request has to succeed before a download can load anything. obtainBgBitmap
 * returns the last downloaded bitmap, or null.
 */
package com.dorrotor.niangaomama.learn.v2.home

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.model.LearnModel

class LearnHomeBoughtPresenter(val view: LearnHomeBoughtContract.IView) :
    LearnHomeBoughtContract.IPresenter {
    /**
     * This stays empty until the URL request succeeds, and an empty value makes every download
     * report no background.
     */
    private var normalShareBgUrl = ""
    private var normalShareBgBitmap: Bitmap? = null

    @SuppressLint("CheckResult")
    override fun obtainNormalShareDialogBgUrl(showDialog: Boolean) {
        // On error the URL keeps its earlier value. With showDialog set, the download still runs
        // with scene -1 and reports no background if no URL was ever stored.
        LearnModel.newInstance().sharePicture.subscribe(
            {
                normalShareBgUrl = it
                if (showDialog) downloadNormalShareDialogBgBitmap(-1)
            },
            {
                it?.printStackTrace()
                if (showDialog) downloadNormalShareDialogBgBitmap(-1)
            }
        )
    }

    override fun obtainBgBitmap(): Bitmap? = normalShareBgBitmap

    override fun downloadNormalShareDialogBgBitmap(scene: Int) {
        if (normalShareBgUrl.isEmpty())
            view.showNoNormalBg()
        else {
            // The application context ties the request to the app's lifecycle rather than to a
            // screen.
            Glide
                .with(BaseApplication.get().applicationContext).asBitmap()
                .load(normalShareBgUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The bitmap is cached before it is passed on, so later obtainBgBitmap
                        // calls return it without a new download.
                        normalShareBgBitmap = resource
                        view.shareBitmap(scene, normalShareBgBitmap!!)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        view.showNoNormalBg()
                    }
                })
        }
    }
}
