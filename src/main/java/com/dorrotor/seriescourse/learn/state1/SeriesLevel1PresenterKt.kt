/*
 * Holds three parallel lists of eight drawable ids each, indexed by stage: normal, locked and
 * marketing icons. Indexes 0 to 3 point to their own drawables. Indexes 4 to 7 all reuse the
 * stage4 drawable, so any stage from 4 to 7 shows the same icon.
 */
@file:JvmName("SeriesLevel1PresenterKt")

package com.dorrotor.seriescourse.learn.state1

import com.ralvavan.nicobox.R

/**
 * Normal icons for stages whose course has been bought.
 */
val SERIES_LEVEL1_STAGE_ICON_LIST = arrayListOf(
    R.drawable.series_level1_stage0_icon,
    R.drawable.series_level1_stage1_icon,
    R.drawable.series_level1_stage2_icon,
    R.drawable.series_level1_stage3_icon,
    R.drawable.series_level1_stage4_icon,
    R.drawable.series_level1_stage4_icon,
    R.drawable.series_level1_stage4_icon,
    R.drawable.series_level1_stage4_icon,
)

/**
 * Locked icons, the same length as the normal list so indexes line up.
 */
val SERIES_LEVEL1_STAGE_LOCK_ICON_LIST = arrayListOf(
    R.drawable.series_level1_stage0_lock_icon,
    R.drawable.series_level1_stage1_lock_icon,
    R.drawable.series_level1_stage2_lock_icon,
    R.drawable.series_level1_stage3_lock_icon,
    R.drawable.series_level1_stage4_lock_icon,
    R.drawable.series_level1_stage4_lock_icon,
    R.drawable.series_level1_stage4_lock_icon,
    R.drawable.series_level1_stage4_lock_icon,
)

/**
 * Marketing icons, also eight entries, aligned with the two lists above.
 */
val SERIES_LEVEL1_STAGE_MARKET_ICON_LIST = arrayListOf(
    R.drawable.series_level1_stage0_market_icon,
    R.drawable.series_level1_stage1_market_icon,
    R.drawable.series_level1_stage2_market_icon,
    R.drawable.series_level1_stage3_market_icon,
    R.drawable.series_level1_stage4_market_icon,
    R.drawable.series_level1_stage4_market_icon,
    R.drawable.series_level1_stage4_market_icon,
    R.drawable.series_level1_stage4_market_icon,
)
