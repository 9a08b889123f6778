/*
 * Holds the drawable tables for level-2 chapter rows. Each stage has a background list, a gap
 * list, a shadow list and a list of image pairs, and four outer lists stack those per-stage lists
 * by index. Within one stage the four lists have the same length, so a single index can be read
 * from all of them, and the shadow at an index has the same color as the background there. The gap
 * at index i carries the color of the background at i + 1, wrapping to the first color at the end.
 */
@file:JvmName("SeriesLevel2BgAdapterKt")

package com.dorrotor.seriescourse.learn.state2.adapter

import com.ralvavan.nicobox.R

const val BIG_IMAGE_FRACTION = 1.333f

/**
 * Four entries, matching the four gap, shadow and image entries of stage 0.
 */
private val SERIES_LEVEL2_STAGE0_BG_LIST = arrayListOf(
    R.drawable.series_level2_chapter_brown_bg, R.drawable.series_level2_chapter_pink_bg,
    R.drawable.series_level2_chapter_red_bg, R.drawable.series_level2_chapter_purple_bg
)

/**
 * The stage 0 backgrounds rotated by one: index 0 is pink, the color of background 1, and index 3
 * wraps back to brown.
 */
private val SERIES_LEVEL2_STAGE0_CROSS_RES_LIST = arrayListOf(
    R.drawable.series_course_level2_gap_pink, R.drawable.series_course_level2_gap_red,
    R.drawable.series_course_level2_gap_purple, R.drawable.series_course_level2_gap_brown
)

/**
 * Same color order as the stage 0 backgrounds, index for index.
 */
private val SERIES_LEVEL2_STAGE0_SHADOW_LIST = arrayListOf(
    R.drawable.series_level2_shadow_brown, R.drawable.series_level2_shadow_pink,
    R.drawable.series_level2_shadow_red, R.drawable.series_level2_shadow_purple
)

/**
 * Four pairs of stage 0 images, one per background entry, taking the images in numbered order from
 * 1 with 2 up to 7 with 8.
 */
private val SERIES_LEVEL2_STAGE0_IMAGE_LIST = arrayListOf(
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage0_image1,
        R.drawable.series_course_level2_stage0_image2
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage0_image3,
        R.drawable.series_course_level2_stage0_image4
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage0_image5,
        R.drawable.series_course_level2_stage0_image6
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage0_image7,
        R.drawable.series_course_level2_stage0_image8
    )
)

/**
 * Five entries for stage 1; its gap, shadow and image lists also have five.
 */
private val SERIES_LEVEL2_STAGE1_BG_LIST = arrayListOf(
    R.drawable.series_level2_chapter_green_bg, R.drawable.series_level2_chapter_yellow_bg,
    R.drawable.series_level2_chapter_brown_bg, R.drawable.series_level2_chapter_pink_bg,
    R.drawable.series_level2_chapter_red_bg
)

/**
 * Rotated by one against the stage 1 backgrounds: green at index 0 becomes yellow, and the last
 * index wraps to green.
 */
private val SERIES_LEVEL2_STAGE1_CROSS_RES_LIST = arrayListOf(
    R.drawable.series_course_level2_gap_yellow, R.drawable.series_course_level2_gap_brown,
    R.drawable.series_course_level2_gap_pink, R.drawable.series_course_level2_gap_red,
    R.drawable.series_course_level2_gap_green
)

/**
 * Matches the stage 1 background colors index for index.
 */
private val SERIES_LEVEL2_STAGE1_SHADOW_LIST = arrayListOf(
    R.drawable.series_level2_shadow_green, R.drawable.series_level2_shadow_yellow,
    R.drawable.series_level2_shadow_brown, R.drawable.series_level2_shadow_pink,
    R.drawable.series_level2_shadow_red
)

/**
 * Five image pairs, one for each stage 1 background.
 */
private val SERIES_LEVEL2_STAGE1_IMAGE_LIST = arrayListOf(
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage1_image1,
        R.drawable.series_course_level2_stage1_image2
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage1_image3,
        R.drawable.series_course_level2_stage1_image4
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage1_image5,
        R.drawable.series_course_level2_stage1_image6
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage1_image7,
        R.drawable.series_course_level2_stage1_image8
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage1_image9,
        R.drawable.series_course_level2_stage2_image2
    )
)

/**
 * Public, unlike most stage lists, so code outside this file can read the eight stage 2
 * backgrounds directly; the outer list at index 2 refers to this same list.
 */
val SERIES_LEVEL2_STAGE2_BG_LIST = arrayListOf(
    R.drawable.series_level2_chapter_red_bg, R.drawable.series_level2_chapter_purple_bg,
    R.drawable.series_level2_chapter_blue_bg, R.drawable.series_level2_chapter_light_blue_bg,
    R.drawable.series_level2_chapter_green_bg, R.drawable.series_level2_chapter_yellow_bg,
    R.drawable.series_level2_chapter_brown_bg, R.drawable.series_level2_chapter_pink_bg
)

/**
 * Eight gaps, the stage 2 backgrounds shifted by one: background red at index 0 lines up with
 * purple, the next background, and the final red closes the wrap.
 */
private val SERIES_LEVEL2_STAGE2_CROSS_RES_LIST = arrayListOf(
    R.drawable.series_course_level2_gap_purple, R.drawable.series_course_level2_gap_blue,
    R.drawable.series_course_level2_gap_light_blue, R.drawable.series_course_level2_gap_green,
    R.drawable.series_course_level2_gap_yellow, R.drawable.series_course_level2_gap_brown,
    R.drawable.series_course_level2_gap_pink, R.drawable.series_course_level2_gap_red
)

/**
 * The same eight colors, in the same order as the stage 2 backgrounds.
 */
private val SERIES_LEVEL2_STAGE2_SHADOW_LIST = arrayListOf(
    R.drawable.series_level2_shadow_red, R.drawable.series_level2_shadow_purple,
    R.drawable.series_level2_shadow_blue, R.drawable.series_level2_shadow_light_blue,
    R.drawable.series_level2_shadow_green, R.drawable.series_level2_shadow_yellow,
    R.drawable.series_level2_shadow_brown, R.drawable.series_level2_shadow_pink
)

/**
 * Eight pairs, numbered 1 with 2 through 15 with 16.
 */
private val SERIES_LEVEL2_STAGE2_IMAGE_LIST = arrayListOf(
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image1,
        R.drawable.series_course_level2_stage2_image2
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image3,
        R.drawable.series_course_level2_stage2_image4
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image5,
        R.drawable.series_course_level2_stage2_image6
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image7,
        R.drawable.series_course_level2_stage2_image8
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image9,
        R.drawable.series_course_level2_stage2_image10
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image11,
        R.drawable.series_course_level2_stage2_image12
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image13,
        R.drawable.series_course_level2_stage2_image14
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage2_image15,
        R.drawable.series_course_level2_stage2_image16
    )
)

/**
 * Seven entries for stage 3, starting from blue.
 */
private val SERIES_LEVEL2_STAGE3_BG_LIST = arrayListOf(
    R.drawable.series_level2_chapter_blue_bg, R.drawable.series_level2_chapter_light_blue_bg,
    R.drawable.series_level2_chapter_green_bg, R.drawable.series_level2_chapter_yellow_bg,
    R.drawable.series_level2_chapter_brown_bg, R.drawable.series_level2_chapter_pink_bg,
    R.drawable.series_level2_chapter_red_bg
)

/**
 * The stage 3 backgrounds moved by one place, so the last gap is blue again.
 */
private val SERIES_LEVEL2_STAGE3_CROSS_RES_LIST = arrayListOf(
    R.drawable.series_course_level2_gap_light_blue, R.drawable.series_course_level2_gap_green,
    R.drawable.series_course_level2_gap_yellow, R.drawable.series_course_level2_gap_brown,
    R.drawable.series_course_level2_gap_pink, R.drawable.series_course_level2_gap_red,
    R.drawable.series_course_level2_gap_blue
)

/**
 * The same seven colors, in background order.
 */
private val SERIES_LEVEL2_STAGE3_SHADOW_LIST = arrayListOf(
    R.drawable.series_level2_shadow_blue, R.drawable.series_level2_shadow_light_blue,
    R.drawable.series_level2_shadow_green, R.drawable.series_level2_shadow_yellow,
    R.drawable.series_level2_shadow_brown, R.drawable.series_level2_shadow_pink,
    R.drawable.series_level2_shadow_red
)

/**
 * Seven image pairs for stage 3, numbered 1 with 2 through 13 with 14.
 */
private val SERIES_LEVEL2_STAGE3_IMAGE_LIST = arrayListOf(
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image1,
        R.drawable.series_course_level2_stage3_image2
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image3,
        R.drawable.series_course_level2_stage3_image4
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image5,
        R.drawable.series_course_level2_stage3_image6
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image7,
        R.drawable.series_course_level2_stage3_image8
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image9,
        R.drawable.series_course_level2_stage3_image10
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image11,
        R.drawable.series_course_level2_stage3_image12
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage3_image13,
        R.drawable.series_course_level2_stage3_image14
    )
)

/**
 * Public default backgrounds, eight colors starting from yellow. Outer positions 4 to 7 all refer
 * to this same mutable list object, so a change made through any of them shows up at every one.
 */
val SERIES_LEVEL2_STAGE_DEFAULT_BG_LIST = arrayListOf(
    R.drawable.series_level2_chapter_yellow_bg, R.drawable.series_level2_chapter_brown_bg,
    R.drawable.series_level2_chapter_pink_bg, R.drawable.series_level2_chapter_red_bg,
    R.drawable.series_level2_chapter_purple_bg, R.drawable.series_level2_chapter_blue_bg,
    R.drawable.series_level2_chapter_light_blue_bg, R.drawable.series_level2_chapter_green_bg
)

/**
 * The default backgrounds shifted by one, ending in yellow.
 */
private val SERIES_LEVEL2_STAGE_DEFAULT_CROSS_RES_LIST = arrayListOf(
    R.drawable.series_course_level2_gap_brown, R.drawable.series_course_level2_gap_pink,
    R.drawable.series_course_level2_gap_red, R.drawable.series_course_level2_gap_purple,
    R.drawable.series_course_level2_gap_blue, R.drawable.series_course_level2_gap_light_blue,
    R.drawable.series_course_level2_gap_green, R.drawable.series_course_level2_gap_yellow
)

/**
 * The default colors, in background order.
 */
private val SERIES_LEVEL2_STAGE_DEFAULT_SHADOW_LIST = arrayListOf(
    R.drawable.series_level2_shadow_yellow, R.drawable.series_level2_shadow_brown,
    R.drawable.series_level2_shadow_pink, R.drawable.series_level2_shadow_red,
    R.drawable.series_level2_shadow_purple, R.drawable.series_level2_shadow_blue,
    R.drawable.series_level2_shadow_light_blue, R.drawable.series_level2_shadow_green
)

/**
 * Eight default image pairs, one per default background.
 */
private val SERIES_LEVEL2_STAGE_DEFAULT_IMAGE_LIST = arrayListOf(
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image1,
        R.drawable.series_course_level2_stage_default_image2
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image3,
        R.drawable.series_course_level2_stage_default_image4
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image5,
        R.drawable.series_course_level2_stage_default_image6
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image7,
        R.drawable.series_course_level2_stage_default_image10
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image9,
        R.drawable.series_course_level2_stage_default_image8
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image11,
        R.drawable.series_course_level2_stage_default_image12
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image13,
        R.drawable.series_course_level2_stage_default_image14
    ),
    SeriesLevel2ImageGroupBean(
        R.drawable.series_course_level2_stage_default_image15,
        R.drawable.series_course_level2_stage_default_image16
    )
)

/**
 * Eight positions: 0 to 3 hold the stage lists and 4 to 7 the default list. Reading outer index k,
 * then inner index i, gives one background; for example, index 1 then 4 is the stage 1 red
 * background.
 */
val SERIES_LEVEL2_BG_LIST = arrayListOf(
    SERIES_LEVEL2_STAGE0_BG_LIST, SERIES_LEVEL2_STAGE1_BG_LIST, SERIES_LEVEL2_STAGE2_BG_LIST,
    SERIES_LEVEL2_STAGE3_BG_LIST, SERIES_LEVEL2_STAGE_DEFAULT_BG_LIST, SERIES_LEVEL2_STAGE_DEFAULT_BG_LIST,
    SERIES_LEVEL2_STAGE_DEFAULT_BG_LIST, SERIES_LEVEL2_STAGE_DEFAULT_BG_LIST
)

/**
 * Gap lists in the same outer order as the backgrounds, so the same two indices pick the gap after
 * that background; index 1 then 4 is the green gap, which wraps to stage 1's first color.
 */
val SERIES_LEVEL2_GAP_IMAGE_LIST = arrayListOf(
    SERIES_LEVEL2_STAGE0_CROSS_RES_LIST, SERIES_LEVEL2_STAGE1_CROSS_RES_LIST, SERIES_LEVEL2_STAGE2_CROSS_RES_LIST,
    SERIES_LEVEL2_STAGE3_CROSS_RES_LIST, SERIES_LEVEL2_STAGE_DEFAULT_CROSS_RES_LIST, SERIES_LEVEL2_STAGE_DEFAULT_CROSS_RES_LIST,
    SERIES_LEVEL2_STAGE_DEFAULT_CROSS_RES_LIST, SERIES_LEVEL2_STAGE_DEFAULT_CROSS_RES_LIST
)

/**
 * Shadow lists in the same outer order; index 1 then 4 gives the red shadow, matching the
 * background.
 */
val SERIES_LEVEL2_SHADOW_LIST = arrayListOf(
    SERIES_LEVEL2_STAGE0_SHADOW_LIST, SERIES_LEVEL2_STAGE1_SHADOW_LIST, SERIES_LEVEL2_STAGE2_SHADOW_LIST,
    SERIES_LEVEL2_STAGE3_SHADOW_LIST, SERIES_LEVEL2_STAGE_DEFAULT_SHADOW_LIST, SERIES_LEVEL2_STAGE_DEFAULT_SHADOW_LIST,
    SERIES_LEVEL2_STAGE_DEFAULT_SHADOW_LIST, SERIES_LEVEL2_STAGE_DEFAULT_SHADOW_LIST
)

/**
 * Image-pair lists in the same outer order. The inner sizes are 4, 5, 8 and 7, then 8 at each
 * default position, so an inner index must stay below the size of its stage's list.
 */
val SERIES_LEVEL2_IMAGE_LIST = arrayListOf(
    SERIES_LEVEL2_STAGE0_IMAGE_LIST, SERIES_LEVEL2_STAGE1_IMAGE_LIST, SERIES_LEVEL2_STAGE2_IMAGE_LIST,
    SERIES_LEVEL2_STAGE3_IMAGE_LIST, SERIES_LEVEL2_STAGE_DEFAULT_IMAGE_LIST, SERIES_LEVEL2_STAGE_DEFAULT_IMAGE_LIST,
    SERIES_LEVEL2_STAGE_DEFAULT_IMAGE_LIST, SERIES_LEVEL2_STAGE_DEFAULT_IMAGE_LIST
)
