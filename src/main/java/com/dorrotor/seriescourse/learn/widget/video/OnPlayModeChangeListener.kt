package com.dorrotor.seriescourse.learn.widget.video

/**
 * Told when the play mode button of the video control layer is tapped.
 */
interface OnPlayModeChangeListener {
    fun onPlayModeChange()
}
