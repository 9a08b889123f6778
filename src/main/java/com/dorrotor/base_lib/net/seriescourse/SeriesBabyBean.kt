package com.dorrotor.base_lib.net.seriescourse

import java.io.Serializable

/**
 * 专属课程的宝宝身份：所属课程与业务标识
 */
data class SeriesBabyBean(
    var courseId: Long,
    var bizSymbol: String?
) : Serializable
