/*
 * Micro-page fragment used as a column tab child: it reports its search configuration to the
 * parent twice, first with no search bar when the view is created and again when page data
 * arrives. It builds its web URL through ColumnTabRoute and keeps its own search bar off.
 */
package com.ralvavan.niangaomama.columntab.child

import android.os.Bundle
import android.view.View
import com.dorrotor.base_lib.bean.MicroPageDataVo
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.constant.SearchResultTabType
import com.ralvavan.niangaomama.columntab.ColumnTabRoute
import com.ralvavan.niangaomama.micropage.NormalMicroPageFragment
import com.ralvavan.niangaomama.micropage.core.MicroAdapterFactory

open class ColumnTabMicroFragment : NormalMicroPageFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first report says no search bar, so the parent has a state before page data loads.
        columnTabParent?.onChildSearchConfigLoaded(this, false, null, null)
    }

    override fun showMicroPageData(pageDataVo: MicroPageDataVo?) {
        super.showMicroPageData(pageDataVo)
        // A null result means no search bar; the position and the page title passed on may then be
        // null.
        val searchBarBean = MicroAdapterFactory.getInstance().filterSearchBar(pageDataVo)
        columnTabParent?.onChildSearchConfigLoaded(
                this,
                searchBarBean != null,
                SearchResultTabType.convert2FromType(searchBarBean?.searchPosition),
                pageDataVo?.title
        )
    }

    override fun getWebUrl(): String {
        return ColumnTabRoute.urlAddTab(AppUrlAddress.getMicroPageH5Url(pageId))
    }

    override fun canShowSearchBar(): Boolean {
        return false
    }
}
