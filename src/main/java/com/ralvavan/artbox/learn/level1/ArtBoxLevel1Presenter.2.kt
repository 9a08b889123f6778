package com.ralvavan.artbox.learn.level1

import com.ralvavan.nicobox.R

// 阶段1，2，3对应的普通图标
val ART_BOX_LEVEL1_STAGE_NORMAL_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage1_icon_normal,
    R.drawable.artbox_level1_item_stage2_icon_normal,
    R.drawable.artbox_level1_item_stage3_icon_normal
)

// 阶段1，2，3对应的打勾图标
val ART_BOX_LEVEL1_STAGE_CHECK_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage1_icon_check,
    R.drawable.artbox_level1_item_stage2_icon_check,
    R.drawable.artbox_level1_item_stage3_icon_check
)

// 阶段1，2，3对应的变焦icon
val ART_BOX_LEVEL1_STAGE_ZOOM_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage1_icon_zoom,
    R.drawable.artbox_level1_item_stage2_icon_zoom,
    R.drawable.artbox_level1_item_stage3_icon_zoom,
)

// 阶段1，2，3对应的标题icon
val ART_BOX_LEVEL1_STAGE_TITLE_ICON_LIST = arrayListOf(
    R.drawable.artbox_level1_item_stage_title1,
    R.drawable.artbox_level1_item_stage_title2,
    R.drawable.artbox_level1_item_stage_title3,
)

// 阶段1，2，3对应的标题颜色
val ART_BOX_LEVEL1_STAGE_TITLE_COLOR_LIST = arrayListOf(
    R.color.artbox_level1_stage1_text_color,
    R.color.artbox_level1_stage2_text_color,
    R.color.artbox_level1_stage3_text_color,

)
