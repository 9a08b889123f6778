/*
 * Fills one cover view from an item's cover URL, tag and praise data. It then attaches a click
 * that asks the outer adapter to open the video list page and record the click. Finally it
 * registers the view for exposure with a node bean built from the item.
 */
package com.ralvavan.niangaomama.micropage.component.nico60

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.nico60.HomeLoreRes
import com.ralvavan.niangaomama.library.databinding.LibraryNico60ItemBinding
import com.ralvavan.niangaomama.micropage.component.base.MicroNodeUtil

/***
 * @description: nico60 item
 */
class MicroNico60ItemHolder(
    private val outerAdapter: MicroNico60Adapter,
    var bind: LibraryNico60ItemBinding
    ) : RecyclerView.ViewHolder(bind.root) {

    fun wrapperItem(ivCover: Nico60CoverView, loreVOListItem:HomeLoreRes.LoreVOListItem, index:Int) {
        ivCover.visibility = View.VISIBLE
        ivCover.setCoverUrl(loreVOListItem.frontCoverUrl)
        ivCover.setVideoTag(loreVOListItem.tag)
        ivCover.setPraiseNum(loreVOListItem.praiseNumStr)
        ivCover.setPraiseState(loreVOListItem.praised)

        RxHelper.clickViews({
            // Both calls share one try, so if openVideoListPage throws, the click is not recorded
            // and the exception is only printed.
            try {
                outerAdapter.openVideoListPage(loreVOListItem)
                outerAdapter.recordExViewClick(index, ivCover)
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }, 2000L, ivCover)

        // This runs on every bind, so a recycled view is registered again with its new index and
        // item.
        outerAdapter.initExposure(index, MicroNodeUtil.createMicroNodeBeanNico60(loreVOListItem), ivCover)
    }
}
