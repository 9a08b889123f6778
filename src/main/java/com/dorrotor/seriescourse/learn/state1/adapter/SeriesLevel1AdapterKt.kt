/*
 * Chooses item sizes for the level-one list by whether the device counts as a pad. The four pixel
 * sizes are read once from application resources, while isPadDevice is asked again on every call.
 */
@file:JvmName("SeriesLevel1AdapterKt")

package com.dorrotor.seriescourse.learn.state1.adapter

import com.dorrotor.base_lib.base.BaseApplication
import com.ralvavan.nicobox.R
import com.dorrotor.base_lib.utils.ScreenUtils

//阶段名称最多显示多少个字
private const val MAX_LEVEL_NAME_LENGTH = 3

/**
 * These values are resolved through BaseApplication when the file's properties are first
 * initialised, so the application must already exist by then.
 */
private val dimenBig = BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.series_main_level1_item_image_size_big)
private val dimenSmall = BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.series_main_level1_item_image_size_small)

private val dimenPadBig = BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.dimen_224dp)
private val dimenPadSmall = BaseApplication.get().applicationContext.resources.getDimensionPixelOffset(R.dimen.dimen_172dp)

fun isPadDevice() = ScreenUtils.isPad(BaseApplication.get().applicationContext)

/**
 * The adapter animates between this size and getContentSmallSize, and both use the same pad check.
 */
fun getContentBigSize() =
    if (isPadDevice()) dimenPadBig else dimenBig

fun getContentSmallSize() =
    if (isPadDevice()) dimenPadSmall else dimenSmall
