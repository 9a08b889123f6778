/*
 * Works out the pixel gaps between show-work grid cells from the application resources, using
 * separate dimensions on pads. On phones the vertical gap is half the horizontal one: a 20px gap
 * width gives hGap 20 and vGap 10, and odd values round down by integer division.
 */
@file:JvmName("ArtBoxLevel3ShowWorkAdapterKt")

package com.ralvavan.artbox.learn.level3.adapter

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.seriescourse.learn.state1.adapter.isPadDevice
import com.ralvavan.nicobox.R

fun getArtBoxLevel3ShowWorkItemHGap(): Int {
    return if (isPadDevice()) {
        BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.dimen_30dp)
    } else {
        BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_level3_course_show_product_item_gap_width)
    }
}

fun getArtBoxLevel3ShowWorkItemVGap(): Int {
    return if (isPadDevice()) {
        BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.dimen_13dp)
    } else {
        BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.artbox_level3_course_show_product_item_gap_width) / 2
    }
}
