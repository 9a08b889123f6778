/*
 * Wraps the Tracker calls so callers pass only titles and element names. The home, course and
 * music variants fix the page name, and the home pop-up variants fix both the position and the
 * page title. Every report builds a new builder and passes every argument on as it is, nulls
 * included.
 */
package com.dorrotor.niangaomama.learn.v2.tracker

import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.dorrotor.base_lib.tracker.bean.common.CommonShareCommodityBean

/**
 * Page views, clicks, pop-ups and shares of the early-education (learn) pages, reported through
 * [Tracker] under the page names of the home, course and music pages.
 */
object LearnTrackerHelper {
    /**
     * The three page names passed as pageName by the page-specific helpers below.
     */
    const val pageNameHome = "早教主页"
    const val pageNameCourse = "早教课程页"
    const val pageNameMusic = "早教音乐页"

    /**
     * Column values that callers can pass as the column of shareCommodity.
     */
    const val columnEntrance = "早教入学证书"
    const val columnInvite = "邀请家人"
    const val columnMyGain = "我的收获"
    const val columnNameAsk = "早教问答"

    /**
     * positionHome holds the same text as pageNameHome, so a home pop-up reports one string as
     * both position and page title.
     */
    const val positionHome = "早教主页"
    const val positionMy = "我的"
    const val positionAskDetail = "问答详情页"

    /**
     * Share-way values that callers can pass as itemName to shareCommodity.
     */
    const val shareTypeWx = "微信好友"
    const val shareTypePy = "朋友圈"
    const val shareTypeBc = "保存图片"
    const val shareTypeLj = "复制链接"

    @JvmStatic
    fun appViewTracker(pageName: String?, pageTitle: String?) {
        // The builder is handed to Tracker without being built here.
        Tracker.App.appPageView(CommonAppPageViewBean.Builder().pageName(pageName).pageTitle(pageTitle))
    }

    @JvmStatic
    fun appClickTracker(pageName: String?, pageTitle: String?, elementName: String?) {
        // An element click carries the page name, the title and the element name together.
        Tracker.App.appElementClick(
            CommonAppElementClickBean.Builder().pageName(pageName).pageTitle(pageTitle).elementName(elementName)
        )
    }

    @JvmStatic
    fun homeAppView(pageTitle: String?) = appViewTracker(pageNameHome, pageTitle)

    @JvmStatic
    fun homeAppClick(pageTitle: String?, elementName: String?) = appClickTracker(pageNameHome, pageTitle, elementName)

    @JvmStatic
    fun courseAppView(pageTitle: String?) = appViewTracker(pageNameCourse, pageTitle)

    @JvmStatic
    fun courseAppClick(pageTitle: String?, elementName: String?) = appClickTracker(pageNameCourse, pageTitle, elementName)

    @JvmStatic
    fun musicAppView(pageTitle: String?) = appViewTracker(pageNameMusic, pageTitle)

    @JvmStatic
    fun musicAppClick(pageTitle: String?, elementName: String?) = appClickTracker(pageNameMusic, pageTitle, elementName)

    @JvmStatic
    fun popupView(popupPosition: String?, popupType: String?, pageTitle: String?) {
        // Pop-up views are keyed by position and type, not by page name.
        Tracker.App.popupView(
            CommonPopupViewBean.Builder().popupPosition(popupPosition).popupType(popupType).pageTitle(pageTitle)
        )
    }

    @JvmStatic
    fun popupClick(popupPosition: String?, popupType: String?, pageTitle: String?, elementName: String?) {
        // Same fields as popupView plus the clicked element.
        Tracker.App.popupClick(
            CommonPopupClickBean.Builder().popupPosition(popupPosition).popupType(popupType)
                .pageTitle(pageTitle).elementName(elementName)
        )
    }

    /** A pop-up of the home page, by its type. */
    @JvmStatic
    fun homePopupView(popupType: String?) = popupView(positionHome, popupType, pageNameHome)

    /**
     * The page title sent is pageNameHome, not a title from the caller.
     */
    @JvmStatic
    fun homePopupClick(popupType: String?, elementName: String?) =
        popupClick(positionHome, popupType, pageNameHome, elementName)

    /** A share from a learn page: its column, position, shared link (desc) and way (itemName). */
    @JvmStatic
    @JvmOverloads
    fun shareCommodity(column: String?, position: String? = null, desc: String?, itemName: String?, title: String? = null) {
        // A null title falls back to the fixed business-line constant. From Java, @JvmOverloads
        // adds a four-argument form without title and a three-argument form (column, desc,
        // itemName) without position or title. Kotlin callers skip position by naming the
        // arguments.
        Tracker.App.shareTrackerCommon(
            CommonShareCommodityBean.Builder().businessLine(title ?: "早教").columnName(column)
                .position(position).shareUrl(desc).shareMethod(itemName)
        )
    }
}
