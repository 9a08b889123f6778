/*
 * Shows a tip that can be closed, with its closed state remembered per key in shared preferences.
 * bindMessage hides the view if that key was already cleared or the text is null or empty, and
 * otherwise shows the text. Tapping the guideKnow button saves the key as cleared and hides the
 * view.
 */
package com.ralvavan.niangaomama.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.niangaomama.library.databinding.LibraryWidgetGuideBinding

/**
 * 微页面——小贴士
 * */
class MicroGuideView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Held so the click handler saves the key from the latest bindMessage; a null key is stored as
     * an empty string.
     */
    private var mGuideTextKey = ""
    private val bind: LibraryWidgetGuideBinding = LibraryWidgetGuideBinding
            .inflate(LayoutInflater.from(context), this, true)

    fun bindMessage(guideTextKey: String?, guideText: String?) {
        mGuideTextKey = guideTextKey ?: ""
        if (SharePreferenceUtils.isGuideTextCleared(guideTextKey)) {
            visibility = View.GONE
        } else {
            if (!guideText.isNullOrEmpty()) {
                visibility = View.VISIBLE
                bind.guideTip.text = guideText
            } else {
                visibility = View.GONE
            }
        }
        RxHelper.clickViews({
            SharePreferenceUtils.saveGuideTextCleared(mGuideTextKey)
            visibility = View.GONE
        }, bind.guideKnow)
    }
}
