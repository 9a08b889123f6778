/*
 * Value holder for one tab's name, url and colour string. The presenter builds one per fetched
 * tab.
 */
package com.ralvavan.niangaomama.columntab

data class ColumnTabBean(
    var tabName: String?,
    var tabUrl: String?,
    var tabColor: String?
)
