/*
 * Defines two three-entry lookup tables for level views: drawable ids for progress backgrounds and
 * hex color strings for stage text.
 */
package com.ralvavan.artbox.learn.level2

import com.ralvavan.nicobox.R

val ARTBOX_LEVEL_VIEW_PROGRESS_TAKE_BG_LIST = arrayListOf(
    R.drawable.artbox_widget_course_level_item_progress_bg1,
    R.drawable.artbox_widget_course_level_item_progress_bg2,
    R.drawable.artbox_widget_course_level_item_progress_bg3
)

val ARTBOX_LEVEL_VIEW_STAGE_TEXT_COLOR_LIST = arrayListOf(
    "#F78B21",
    "#FAC602",
    "#475EDE"
)
