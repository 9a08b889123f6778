/*
 * Reuses ColumnTabFragment unchanged under a name in this package.
 */
package com.ralvavan.fushi.columntab

import com.ralvavan.niangaomama.columntab.ColumnTabFragment

class NodeColumnTabFragment : ColumnTabFragment()
