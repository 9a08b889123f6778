package com.dorrotor.seriescourse.learn.widget

import com.ralvavan.nicobox.R

private const val MAX_LEVEL_NAME_LENGTH = 4

/**
 * Indexed in step with the colour list below; both hold six entries, and the last two here share
 * the default background.
 */
val SERIES_COURSE_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST: ArrayList<Int> = arrayListOf(
        R.drawable.series_widget_course_level_item_progress_bg0,
        R.drawable.series_widget_course_level_item_progress_bg1,
        R.drawable.series_widget_course_level_item_progress_bg2,
        R.drawable.series_widget_course_level_item_progress_bg3,
        R.drawable.series_widget_course_level_item_progress_bg_default,
        R.drawable.series_widget_course_level_item_progress_bg_default
)

val SERIES_COURSE_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST: ArrayList<String> = arrayListOf(
        "#F06E2D",
        "#4BB94A",
        "#F56342",
        "#55B6C5",
        "#A460B6",
        "#A460B6"
)
