package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.audio

import dyp.com.library.view.hierarchy.IVideoHierarchy

/** The layer a child education video shows while it plays an audio lesson. */
interface IAudioControlHierarchy : IVideoHierarchy {
    val isShow: Boolean

    fun show(anim: Boolean, isFullscreen: Boolean)

    fun hide(anim: Boolean)

    fun showPlayStatus(isFullscreen: Boolean)

    fun showPauseStatus(isFullscreen: Boolean)

    fun initViewSize(isFullscreen: Boolean)
}
