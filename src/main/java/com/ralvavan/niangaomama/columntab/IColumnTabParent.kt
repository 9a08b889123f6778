package com.ralvavan.niangaomama.columntab

/**
 * The column tab page as its child pages see it: it shows the search bar that a child asks for,
 * gives the child's tab name and colour, and holds a child's page-view tracking until its tab is
 * selected.
 */
interface IColumnTabParent {

    fun onChildSearchConfigLoaded(who: IColumnTabChild, needShow: Boolean, fromType: Int?, searchSource: String?)

    fun tabName(who: IColumnTabChild): String?

    fun tabColor(who: IColumnTabChild): Int

    fun delegateTrackPageView(who: IColumnTabChild, doTrack: Runnable)
}
