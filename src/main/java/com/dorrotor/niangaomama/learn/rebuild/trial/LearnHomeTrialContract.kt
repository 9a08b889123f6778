/*
 * The presenter prepares share data and loads a bitmap that the view uses for its share dialog.
 */
package com.dorrotor.niangaomama.learn.rebuild.trial

import android.graphics.Bitmap

interface LearnHomeTrialContract {
    interface IView {
        fun decorateNormalShareDialog(bitmap: Bitmap)
    }

    interface IPresenter {
        fun initShareData()

        fun getNormalShareDialogBgBitmap()
    }
}
