package com.dorrotor.seriescourse.learn.state1

import android.graphics.Color

import com.dorrotor.base_lib.utils.status.PageManager

/**
 * The series pages draw their own background: the loading, retry and empty pages are made
 * transparent so that it shows through them.
 */
fun handleStatusPageBg(pageManager: PageManager?) {
    pageManager ?: return
    pageManager.loadingView?.setBackgroundColor(Color.TRANSPARENT)
    pageManager.retryView?.setBackgroundColor(Color.TRANSPARENT)
    pageManager.emptyView?.setBackgroundColor(Color.TRANSPARENT)
}
