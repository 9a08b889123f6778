package com.dorrotor.base_lib.tracker

/**
 * Where the user set out from towards a purchase (a banner, a pop-up, ...), so that the purchase
 * can be reported with its start point.
 */
object StartPointTracker {

    private var lastPoint: String = ""
    private var lastPage: String = ""

    /** The start point as the user leaves from it; page is where it stands (a page name or a screen). */
    @JvmStatic
    fun setStartPoint(startPoint: String?, page: Any?) {
        lastPoint = startPoint ?: ""
        lastPage = when (page) {
            null -> ""
            is String -> page
            else -> page.javaClass.simpleName
        }
    }

    /** The last start point, "" when none. */
    @JvmStatic
    fun getLastPointTracker(): String = lastPoint
}
