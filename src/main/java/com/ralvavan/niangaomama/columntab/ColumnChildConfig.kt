/*
 * Holds a tab child's optional search settings and tab bean. Both are mutable and nullable.
 */
package com.ralvavan.niangaomama.columntab

class ColumnChildConfig constructor(
    var searchConfig: ColumnChildSearchConfig?
) {
    var columnTabBean: ColumnTabBean? = null
}
