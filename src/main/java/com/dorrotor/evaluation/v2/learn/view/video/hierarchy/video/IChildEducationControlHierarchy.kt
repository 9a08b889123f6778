package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video

import dyp.com.library.nico.view.hierachy.IVideoControlHierarchy

/** The control layer of a child education video, over both its bars. */
interface IChildEducationControlHierarchy : IVideoControlHierarchy {
    fun setCircleModeStatus(iconRes: Int)

    fun getPlayListNextIndex(): Int

    fun showUIToAudioPlaying(isPlayAudio: Boolean)
}
