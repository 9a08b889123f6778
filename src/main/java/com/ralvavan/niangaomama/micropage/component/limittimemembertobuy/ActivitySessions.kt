/*
 * Holds one activity session with its goods, ids and start and end timestamps. Every constructor
 * field has a default, so an empty instance can be built.
 */
package com.ralvavan.niangaomama.micropage.component.limittimemembertobuy

data class ActivitySessions(
        var activityId: Long = 0L,
        var activityName: String = "",
        var dataId: Int = 0,
        var endDate: Long = 0L,
        var goodsCount: Int = 0,
        var goodsList: MutableList<Goods> = mutableListOf(),
        var limitedHeaderId: Int = 0,
        var pageId: Int = 0,
        var startDate: Long = 0L
) {
    /**
     * It is declared in the body, so it is left out of equals, hashCode, copy and toString.
     */
    var started = false
}
