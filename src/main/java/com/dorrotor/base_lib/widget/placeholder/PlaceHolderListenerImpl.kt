package com.dorrotor.base_lib.widget.placeholder

import com.dorrotor.base_lib.link.H5LinkSkipper
import com.dorrotor.base_lib.tracker.Tracker

/**
 * The usual floating picture listener of a page: a show is tracked as a popup view, a tap opens
 * the picture's link and is tracked as a click, closing is tracked as a click without a jump.
 */
open class PlaceHolderListenerImpl(
    val pageTitle: String?,
    val popupType: String?,
    val popupPosition: String?
) : PlaceHolderView.PlaceHolderViewListener {

    override fun onViewShow(imageDataBean: PlaceHolderView.ImageDataBean?) {
        Tracker.App.popupview(imageDataBean?.adId, popupPosition, popupType)
    }

    override fun openUrlPage(imageDataBean: PlaceHolderView.ImageDataBean?) {
        val link = imageDataBean?.link
        if (!link.isNullOrBlank()) {
            H5LinkSkipper.newInstance().skip(link)
        }
        Tracker.App.popupClick(imageDataBean?.adId, link, popupPosition, true, popupType)
    }

    override fun closeView(imageDataBean: PlaceHolderView.ImageDataBean?) {
        Tracker.App.popupClick(imageDataBean?.adId, imageDataBean?.link, popupPosition, false, popupType)
    }
}
