package com.dorrotor.niangaomama.learn.index.v2

import com.dorrotor.niangaomama.learn.v2.tracker.LearnTrackerHelper

/**
 * Views, clicks and shares of the learn home, under the page title of its bought or trial state.
 */
object TrackerUtil {
    private fun pageTitle(isBuy: Boolean) = if (isBuy) "早教主页-已购" else "早教主页-未购"

    fun learnViewTracker(isBuy: Boolean) {
        LearnTrackerHelper.homeAppView(pageTitle(isBuy))
    }

    fun learnClickTracker(isBuy: Boolean, elementName: String?) {
        LearnTrackerHelper.homeAppClick(pageTitle(isBuy), elementName)
    }

    /** A share of the home: the shared link and the way it went (the share dialog's two values). */
    fun learnShareTracker(isBuy: Boolean, shareUrl: String?, shareMethod: String?) {
        LearnTrackerHelper.shareCommodity(pageTitle(isBuy), LearnTrackerHelper.positionHome, shareUrl, shareMethod)
    }
}
