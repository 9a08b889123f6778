/*
 * Mutable search settings for one tab child: whether to show search, plus its type and source.
 */
package com.ralvavan.niangaomama.columntab

class ColumnChildSearchConfig(
    var needShowSearch: Boolean,
    var searchFromType: Int?,
    var searchSource: String?
)
