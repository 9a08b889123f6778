package com.dorrotor.base_lib.net.seriescourse.pinda.level1

import java.io.Serializable

/**
 * 系列课封面图
 */
data class SeriesCourseLevel1ImageBean(var url: String?) : Serializable
