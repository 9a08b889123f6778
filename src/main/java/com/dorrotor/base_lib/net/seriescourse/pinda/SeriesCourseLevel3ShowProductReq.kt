/*
 * A mutable request whose fields all have defaults, so callers set only what differs.
 */
package com.dorrotor.base_lib.net.seriescourse.pinda

/**
 * 获取系列课一节课的作品列表：已购时按这节课（subItemId）、以宝宝身份（isbaby）发布的作品，分页
 */
class SeriesCourseLevel3ShowProductReq {
    var bizSymbol: String? = null
    var courseId: Long = 0L
    var hasBuy: Int = 0
    var subItemId: String? = null
    var isbaby: Int? = 1
    /**
     * Paging starts at page 1 with 10 items per page.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 10
}
