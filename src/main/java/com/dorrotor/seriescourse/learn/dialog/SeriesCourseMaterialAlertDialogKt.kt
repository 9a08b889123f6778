@file:JvmName("SeriesCourseMaterialAlertDialogKt")

package com.dorrotor.seriescourse.learn.dialog

// 教具Alert
const val ALERT_TYPE_GET_MATERIAL = 101
