/*
 * Shared helpers for the level-2 list. One reads the content image width as a pixel offset from a
 * pad or phone dimension resource, through the application context. The other formats on-sale
 * times with a guard against errors.
 */
@file:JvmName("SeriesLevel2CourseListAdapterKt")

package com.dorrotor.seriescourse.learn.state2.adapter

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

fun getSeriesLevel2ItemContentWidth(): Int {
    return if (isPadDevice()) {
        BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(
            R.dimen.series_level2_item_pad_content_width)
    } else {
        BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(
            R.dimen.series_level2_item_content_width)
    }
}

/**
 * Any exception from the formatter is printed and swallowed, and an empty string is returned
 * instead.
 */
fun formatOnSaleTime(onSaleTime: Long): String {
    try {
        return TimeFormatterUtils.formatSeriesCourseLevel2OnSaleTime(onSaleTime)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return ""
}
