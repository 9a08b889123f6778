package com.dorrotor.evaluation.v2.learn.view.video.dialog

import android.graphics.Color
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAppElementClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonAppPageViewBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupClickBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPopupViewBean
import com.ralvavan.nicobox.R

/** A child education page shown, with the user's pay state. */
fun pageView(pageTitle: String?, pageName: String?, payLessionsStatus: String?) {
    Tracker.App.appPageView(
        CommonAppPageViewBean.Builder().pageTitle(pageTitle).pageName(pageName)
            .payLessionsStatus(payLessionsStatus)
    )
}

/** A child education pop-up shown; the arguments left null are not sent. */
fun popupView(
    popupPosition: String?, popupType: String?, elementName: String? = null, pageTitle: String? = null,
    adLink: String? = null, microPageId: String? = null, adId: String? = null
) {
    val builder = CommonPopupViewBean.Builder().popupPosition(popupPosition).popupType(popupType)
    elementName?.let { builder.elementName(it) }
    pageTitle?.let { builder.pageTitle(it) }
    adLink?.let { builder.adLink(it) }
    microPageId?.let { builder.microPageId(it) }
    adId?.let { builder.adId(it) }
    Tracker.App.popupView(builder)
}

/** A button of a child education pop-up tapped; the arguments left null are not sent. */
fun popupClick(
    popupPosition: String?, popupType: String?, elementName: String?, pageTitle: String? = null,
    adLink: String? = null, microPageId: String? = null, adId: String? = null
) {
    val builder = CommonPopupClickBean.Builder().popupPosition(popupPosition).popupType(popupType)
        .elementName(elementName)
    pageTitle?.let { builder.pageTitle(it) }
    adLink?.let { builder.adLink(it) }
    microPageId?.let { builder.microPageId(it) }
    adId?.let { builder.adId(it) }
    Tracker.App.popupClick(builder)
}

/** An element of a child education page tapped. */
fun recordChildEducation(pageName: String?, elementName: String?) {
    Tracker.App.appElementClick(CommonAppElementClickBean.Builder().pageName(pageName).elementName(elementName))
}

/** How a lesson's tag (e.g. 试听) is drawn: its background and its text colour. */
class ChildEducationCourseTagBgItem(val bgResId: Int, val color: Int)

fun getChildEducationCourseTagBgItem(): ChildEducationCourseTagBgItem? =
    ChildEducationCourseTagBgItem(R.drawable.evaluation_child_education_course_tag_bg, Color.WHITE)

val childEducationCourseTagBgItem: ChildEducationCourseTagBgItem?
    @JvmName("childEducationCourseTagBgItem") get() = getChildEducationCourseTagBgItem()
