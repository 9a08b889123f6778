package com.ralvavan.niangaomama.columntab

import android.net.Uri

/**
 * Routes of the column tab page: the pages shown inside a tab are marked as such in their URL.
 */
object ColumnTabRoute {

    /** The tab marker that the column tab page's deep links carry. */
    const val TAB_CHANNEL_COLUMN = "tab_channelColumn"

    /** The url with the column tab marker (query parameter tab) added, once. */
    @JvmStatic
    fun urlAddTab(url: String): String {
        if (Uri.parse(url).getQueryParameter("tab") != null) return url
        return Uri.parse(url).buildUpon().appendQueryParameter("tab", TAB_CHANNEL_COLUMN).build().toString()
    }
}
