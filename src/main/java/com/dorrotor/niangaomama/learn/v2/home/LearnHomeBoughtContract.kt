/*
 * Share contract: the presenter fetches or downloads a background bitmap, and the view shares it
 * for a scene or shows that there is none.
 */
package com.dorrotor.niangaomama.learn.v2.home

import android.graphics.Bitmap

interface LearnHomeBoughtContract {
    interface IView {
        fun shareBitmap(scene: Int, bitmap: Bitmap)
        fun showNoNormalBg()
    }

    interface IPresenter {
        fun obtainNormalShareDialogBgUrl(showDialog: Boolean)
        fun obtainBgBitmap(): Bitmap?
        fun downloadNormalShareDialogBgBitmap(scene: Int)
    }
}
