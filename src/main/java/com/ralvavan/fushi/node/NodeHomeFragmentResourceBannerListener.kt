/*
 * Each callback builds a ResourceTracker event from the terminal and the popup pair, stamps the
 * wiki home page title on it and sends it through Tracker.App. Taps and dismissals both go out as
 * popup clicks, and only their element name tells them apart.
 */
package com.ralvavan.fushi.node

import androidx.core.util.Pair
import com.dorrotor.base_lib.net.res.ad.AdPopupDetailHo
import com.dorrotor.base_lib.net.res.ad.AdPopupHo
import com.dorrotor.base_lib.resource.ResourceBannerView
import com.dorrotor.base_lib.resource.ResourceTracker
import com.dorrotor.base_lib.tracker.Tracker

/**
 * Tracks the resource banner of the wiki home: shown, tapped and closed.
 */
class NodeHomeFragmentResourceBannerListener : ResourceBannerView.ResourceBannerViewListener {

    override fun onViewPopup(terminal: String, resourceData: Pair<AdPopupHo, AdPopupDetailHo>) {
        // A show or tap event is dropped when either half of the pair is null; a dismissal passes
        // both halves on without this check.
        val ho = resourceData.first ?: return
        val detail = resourceData.second ?: return
        Tracker.App.popupView(ResourceTracker.popupView(terminal, ho, detail).pageTitle(PAGE_TITLE))
    }

    override fun onClickPopup(terminal: String, resourceData: Pair<AdPopupHo, AdPopupDetailHo>) {
        val ho = resourceData.first ?: return
        val detail = resourceData.second ?: return
        Tracker.App.popupClick(ResourceTracker.popupClick(terminal, ho, detail).pageTitle(PAGE_TITLE).elementName("跳转链接"))
    }

    override fun onDismissPopup(terminal: String, resourceData: Pair<AdPopupHo, AdPopupDetailHo>) {
        Tracker.App.popupClick(ResourceTracker.popupClick(terminal, resourceData.first, resourceData.second)
            .pageTitle(PAGE_TITLE).elementName("关闭"))
    }

    private companion object {
        const val PAGE_TITLE = "育儿百科首页"
    }
}
