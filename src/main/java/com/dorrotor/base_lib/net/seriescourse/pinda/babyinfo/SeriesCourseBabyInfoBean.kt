package com.dorrotor.base_lib.net.seriescourse.pinda.babyinfo

/**
 * 宝宝信息
 *
 * */
data class SeriesCourseBabyInfoBean(
    var babyId: Long = 0,
    var babyName: String? = null,
    var babyDp: String? = null
)
