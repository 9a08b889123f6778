/*
 * Holds the values that musicPlayState takes and the bundled pause-tip audio resources, from which
 * one is chosen at random.
 */
package com.dorrotor.seriescourse.learn.widget

import com.ralvavan.nicobox.R

const val SERIES_LEVEL3_DOT_MUSIC_STATE_ORIGINAL = -1
const val SERIES_LEVEL3_DOT_MUSIC_STATE_PLAYING = 1

const val SERIES_LEVEL3_DOT_MUSIC_STATE_PAUSED = 2

val PINDA_AUDIO_ID_LIST = mutableListOf<Int>(
    R.raw.series_course_level3_pause_tip1,
    R.raw.series_course_level3_pause_tip2,
    R.raw.series_course_level3_pause_tip3,
)
