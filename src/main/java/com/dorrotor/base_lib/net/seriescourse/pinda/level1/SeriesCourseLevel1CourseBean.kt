/*
 * A Serializable stage bean: the server fields come first, then fields the pages set.
 */
package com.dorrotor.base_lib.net.seriescourse.pinda.level1

import java.io.Serializable

/**
 * 系列课目录中的一个阶段; the image, colour and selection fields are set by the pages, not the server.
 */
class SeriesCourseLevel1CourseBean : Serializable {
    var courseId: Long = 0
    var title: String? = null
    var stage: Int = 0
    var stageDesc: String? = null
    var hasBuy: Int = 0
    var lastLearn: Int = 0
    var learnNum: Int = 0
    var totalNum: Int = 0
    var marketingCorner: String? = null

    @JvmField
    var select: Boolean = false
    var isSelect: Boolean
        get() = select
        set(value) {
            select = value
        }
    var index: Int = 0
    var seriesCourseId: Long = 0
    var bizSymbol: String? = null
    var navigatorType: Int = 0
    /**
     * These resource ids stay 0 until a page sets them, and 0 is never a valid Android resource
     * id.
     */
    var imageResNormalId: Int = 0
    var imageResLockId: Int = 0
    var imageResMarketId: Int = 0
    var imageResGifId: Int = 0
    var imageResZoomGifId: Int = 0
    var imageResTitleIconId: Int = 0
    var progressTextColorId: Int = 0
}
