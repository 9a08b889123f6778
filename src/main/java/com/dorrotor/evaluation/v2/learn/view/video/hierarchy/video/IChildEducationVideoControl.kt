package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video

import dyp.com.library.nico.view.hierachy.impl.control.INicoVideoControl

/** A child education control bar (portrait or landscape): loop icon, audio mode, play list. */
interface IChildEducationVideoControl : INicoVideoControl {
    fun setCircleModeStatus(iconRes: Int)

    fun getPlayListNextIndex(): Int

    fun showUIToAudioPlaying(isPlayAudio: Boolean)

    fun resetControlSeekBarProgress()
}
