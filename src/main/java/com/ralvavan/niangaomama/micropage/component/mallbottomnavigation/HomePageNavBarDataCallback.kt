package com.ralvavan.niangaomama.micropage.component.mallbottomnavigation

/**
 * The shared state of one micro page's bottom goods navigation, one instance a page (keyed by the
 * page fragment): the page it stands on, which its goods adapters track under.
 */
class HomePageNavBarDataCallback private constructor() {

    var microPageId: Long = 0
    var microPageName: String? = null
    var microAppType: Int = 0

    fun setMicroPageInfo(pageId: Long, pageName: String?, appType: Int) {
        microPageId = pageId
        microPageName = pageName
        microAppType = appType
    }

    companion object {
        private val instances = HashMap<String, HomePageNavBarDataCallback>()

        @JvmStatic
        fun getInstance(key: String): HomePageNavBarDataCallback =
            instances.getOrPut(key) { HomePageNavBarDataCallback() }
    }
}
