/*
 * Holds the drawable tables for three stages of chapter rows and exposes them through getters.
 * Each stage has three parallel lists indexed by chapter: row backgrounds, gap images and image
 * pairs. For a given stage all three lists have the same length, which is 6, 7 and 6 for stages 1,
 * 2 and 3. The outer lists group the stages in order, so index 0 is stage 1. Each stage's final
 * entry has -1 as the second id of its image pair, and ArtBoxLevel2BgAdapter reads that as a
 * one-image row. The JvmName fixes the class name that Java callers see.
 */
@file:JvmName("ArtBoxLevel2BgAdapterKt")

package com.ralvavan.artbox.learn.level2.adapter

import com.ralvavan.nicobox.R

/**
 * Stage 1 row backgrounds; index i matches index i of the stage 1 gap and image lists.
 */
private val ART_BOX_LEVEL2_STAGE1_BG_LIST = arrayListOf(
    R.drawable.artbox_level2_chapter_pink_bg,
    R.drawable.artbox_level2_chapter_brown_bg,
    R.drawable.artbox_level2_chapter_yellow_bg,
    R.drawable.artbox_level2_chapter_light_green_bg,
    R.drawable.artbox_level2_chapter_green_bg,
    R.drawable.artbox_course_level2_l1_chapter_qinzi_bg,
)

/**
 * Gap drawn after each stage 1 row. The last entry repeats the one before it, and the adapter
 * hides the gap on whichever row comes last.
 */
private val ART_BOX_LEVEL2_STAGE1_CROSS_RES_LIST = arrayListOf(
    R.drawable.artbox_course_level2_gap_pink,
    R.drawable.artbox_course_level2_gap_brown,
    R.drawable.artbox_course_level2_gap_yellow,
    R.drawable.artbox_course_level2_gap_light_green,
    R.drawable.artbox_course_level2_gap_l1_qinzi,
    R.drawable.artbox_course_level2_gap_l1_qinzi,
)

/**
 * Stage 1 image pairs; only the sixth pair has no second image, marked by -1.
 */
private val ART_BOX_LEVEL2_STAGE1_IMAGE_LIST = arrayListOf(
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage1_image1,
        R.drawable.artbox_course_level2_stage1_image2
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage1_image3,
        R.drawable.artbox_course_level2_stage1_image4
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage1_image5,
        R.drawable.artbox_course_level2_stage1_image6
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage1_image7,
        R.drawable.artbox_course_level2_stage1_image8
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage1_image9,
        R.drawable.artbox_course_level2_stage1_image10
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_l1_chapter_qinzi,
        -1
    ),
)

/**
 * Stage 2 has seven chapters, one more than stages 1 and 3, so each of its three lists holds seven
 * entries.
 */
private val ART_BOX_LEVEL2_STAGE2_BG_LIST = arrayListOf(
    R.drawable.artbox_level2_chapter_yellow_bg,
    R.drawable.artbox_level2_chapter_light_green_bg,
    R.drawable.artbox_level2_chapter_green_bg,
    R.drawable.artbox_level2_chapter_light_blue_bg,
    R.drawable.artbox_level2_chapter_blue_bg,
    R.drawable.artbox_level2_chapter_pink_bg,
    R.drawable.artbox_course_level2_l2_chapter_qinzi_bg,
)

/**
 * Stage 2 gaps, again with the last entry repeated.
 */
private val ART_BOX_LEVEL2_STAGE2_CROSS_RES_LIST = arrayListOf(
    R.drawable.artbox_course_level2_gap_yellow,
    R.drawable.artbox_course_level2_gap_light_green,
    R.drawable.artbox_course_level2_gap_green,
    R.drawable.artbox_course_level2_gap_light_blue,
    R.drawable.artbox_course_level2_gap_blue,
    R.drawable.artbox_course_level2_gap_l2_qinzi,
    R.drawable.artbox_course_level2_gap_l2_qinzi,
)

/**
 * Stage 2 image pairs; only the seventh has -1 as its second id.
 */
private val ART_BOX_LEVEL2_STAGE2_IMAGE_LIST = arrayListOf(
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage2_image1,
        R.drawable.artbox_course_level2_stage2_image2
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage2_image3,
        R.drawable.artbox_course_level2_stage2_image4
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage2_image5,
        R.drawable.artbox_course_level2_stage2_image6
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage2_image7,
        R.drawable.artbox_course_level2_stage2_image8
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage2_image9,
        R.drawable.artbox_course_level2_stage2_image10
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage2_image11,
        R.drawable.artbox_course_level2_stage2_image12
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_l2_chapter_qinzi,
        -1
    ),
)

/**
 * Stage 3 row backgrounds, six entries, matched by index with the next two lists.
 */
private val ART_BOX_LEVEL2_STAGE3_BG_LIST = arrayListOf(
    R.drawable.artbox_level2_chapter_blue_bg,
    R.drawable.artbox_level2_chapter_pink_bg,
    R.drawable.artbox_level2_chapter_brown_bg,
    R.drawable.artbox_level2_chapter_yellow_bg,
    R.drawable.artbox_level2_chapter_light_green_bg,
    R.drawable.artbox_course_level2_l3_chapter_qinzi_bg,
)

/**
 * Stage 3 gaps, again with the last entry repeated.
 */
private val ART_BOX_LEVEL2_STAGE3_CROSS_RES_LIST = arrayListOf(
    R.drawable.artbox_course_level2_gap_blue,
    R.drawable.artbox_course_level2_gap_pink,
    R.drawable.artbox_course_level2_gap_brown,
    R.drawable.artbox_course_level2_gap_yellow,
    R.drawable.artbox_course_level2_gap_l3_qinzi,
    R.drawable.artbox_course_level2_gap_l3_qinzi,
)

/**
 * Stage 3 image pairs, with -1 in the sixth pair only.
 */
private val ART_BOX_LEVEL2_STAGE3_IMAGE_LIST = arrayListOf(
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage3_image1,
        R.drawable.artbox_course_level2_stage3_image2
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage3_image3,
        R.drawable.artbox_course_level2_stage3_image4
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage3_image5,
        R.drawable.artbox_course_level2_stage3_image6
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage3_image7,
        R.drawable.artbox_course_level2_stage3_image8
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_stage3_image9,
        R.drawable.artbox_course_level2_stage3_image10
    ),
    ArtBoxLevel2ImageGroupBean(
        R.drawable.artbox_course_level2_l3_chapter_qinzi,
        -1
    ),
)

/**
 * The outer index is the stage: 0, 1 and 2 give the stage 1, 2 and 3 background lists.
 */
private val ART_BOX_LEVEL2_BG_LIST = arrayListOf(
    ART_BOX_LEVEL2_STAGE1_BG_LIST,
    ART_BOX_LEVEL2_STAGE2_BG_LIST,
    ART_BOX_LEVEL2_STAGE3_BG_LIST
)

/**
 * Gap lists in the same stage order as the background table.
 */
private val ART_BOX_LEVEL2_GAP_IMAGE_LIST = arrayListOf(
    ART_BOX_LEVEL2_STAGE1_CROSS_RES_LIST,
    ART_BOX_LEVEL2_STAGE2_CROSS_RES_LIST,
    ART_BOX_LEVEL2_STAGE3_CROSS_RES_LIST
)

/**
 * Image pair lists in the same stage order.
 */
private val ART_BOX_LEVEL2_IMAGE_LIST = arrayListOf(
    ART_BOX_LEVEL2_STAGE1_IMAGE_LIST,
    ART_BOX_LEVEL2_STAGE2_IMAGE_LIST,
    ART_BOX_LEVEL2_STAGE3_IMAGE_LIST
)

/**
 * Returns the shared list itself, not a copy, so a caller that changes it changes what every later
 * caller sees.
 */
public fun getART_BOX_LEVEL2_BG_LIST(): ArrayList<ArrayList<Int>> {
    return ART_BOX_LEVEL2_BG_LIST
}

public fun getART_BOX_LEVEL2_GAP_IMAGE_LIST(): ArrayList<ArrayList<Int>> {
    return ART_BOX_LEVEL2_GAP_IMAGE_LIST
}

/**
 * Only stage 2's background list has its own getter; the other stages are reached through the
 * nested table.
 */
public fun getART_BOX_LEVEL2_STAGE2_BG_LIST(): ArrayList<Int> {
    return ART_BOX_LEVEL2_STAGE2_BG_LIST
}

/**
 * Also returns the shared nested list rather than a copy.
 */
public fun getART_BOX_LEVEL2_IMAGE_LIST(): ArrayList<ArrayList<ArtBoxLevel2ImageGroupBean>> {
    return ART_BOX_LEVEL2_IMAGE_LIST
}
