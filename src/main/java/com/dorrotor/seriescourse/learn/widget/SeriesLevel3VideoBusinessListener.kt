package com.dorrotor.seriescourse.learn.widget

/**
 * The two buttons of the pause-point layer over the level 3 video: watch the part again, or go on.
 */
abstract class SeriesLevel3VideoBusinessListener {
    abstract fun onReplayClick()

    abstract fun onResumeClick()
}
