/*
 * Holds a nullable LoadMoreAdapter reference, which stays null until assigned.
 */
package com.ralvavan.niangaomama.micropage.component.common.laodmore

class PackageLoadMore {

    var loadMoreAdapter: LoadMoreAdapter? = null
}
