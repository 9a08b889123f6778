/*
 * Web-view fragment that acts as a column tab child only after setColumnParent gives it a parent.
 * It reports no search bar when its view is created. Only a page whose h5Url contains the baike
 * index path, in column mode, gets a search container tinted with the parent's tab color, a stored
 * hint for the position's type, and visibility turned on.
 */
package com.ralvavan.niangaomama.columntab.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.dorrotor.base_lib.constant.SearchResultTabType
import com.dorrotor.base_lib.jsbridge.NormalWebViewFragment
import com.dorrotor.base_lib.utils.SharePreferenceUtils
import com.ralvavan.niangaomama.columntab.IColumnTabChild
import com.ralvavan.niangaomama.columntab.IColumnTabParent

class ColumnTabWebFragment : NormalWebViewFragment(), IColumnTabChild {

    /**
     * Stays null when the fragment is used on its own, and isColumnTabMode depends on that.
     */
    var columnTabParent: IColumnTabParent? = null

    override fun setColumnParent(columnTabParent: IColumnTabParent) {
        this.columnTabParent = columnTabParent
    }

    override fun isColumnTabMode(): Boolean {
        return columnTabParent != null
    }

    override fun asFragment(): Fragment {
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        columnTabParent?.onChildSearchConfigLoaded(this, false, null, null)
    }

    override fun showSearchBar(searchPosition: String) {
        super.showSearchBar(searchPosition)
        // For any other URL, or outside column mode, only the base class's showSearchBar applies.
        if (h5Url.contains("parentingChannel/baike/index") && isColumnTabMode()){
            columnTabParent?.let {
                searchContainer.setBackgroundColor(it.tabColor(this))
                // The position string goes through the same from-type conversion as in
                // ColumnTabMicroFragment before the hint is stored.
                SharePreferenceUtils.setSearchHintTips(searchHint, SearchResultTabType.convert2FromType(searchPosition))
                searchContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both overrides have empty bodies and do not call super.
     */
    override fun onRealResume() {

    }

    override fun onRealPause() {

    }

}
