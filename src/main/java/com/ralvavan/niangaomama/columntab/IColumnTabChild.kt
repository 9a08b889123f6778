package com.ralvavan.niangaomama.columntab

import androidx.fragment.app.Fragment

/**
 * A page shown as one tab of a ColumnTabFragment. The parent is handed in before the page shows;
 * without one the page runs on its own (not in column tab mode). onRealResume/onRealPause follow
 * the tab being the one on screen.
 */
interface IColumnTabChild {

    fun asFragment(): Fragment

    fun setColumnParent(columnTabParent: IColumnTabParent)

    fun isColumnTabMode(): Boolean

    fun onRealResume()

    fun onRealPause()
}
