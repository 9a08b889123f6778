package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video

import dyp.com.library.nico.view.hierachy.impl.control.NicoVideoControlHierarchy

/**
 * Control layer with the child education bars. The loop icon and audio mode go to both bars; the
 * next lesson comes from the bar in use (landscape keeps the play list).
 */
class ChildEducationVideoControlHierarchy(
    private val portrait: ChildEducationPortraitControlView,
    private val landscape: ChildEducationLandscapeControlView
) : NicoVideoControlHierarchy(portrait, landscape), IChildEducationControlHierarchy {

    override fun setCircleModeStatus(iconRes: Int) {
        portrait.setCircleModeStatus(iconRes)
        landscape.setCircleModeStatus(iconRes)
    }

    override fun getPlayListNextIndex(): Int = landscape.getPlayListNextIndex()

    override fun showUIToAudioPlaying(isPlayAudio: Boolean) {
        portrait.showUIToAudioPlaying(isPlayAudio)
        landscape.showUIToAudioPlaying(isPlayAudio)
    }

    fun resetControlSeekBarProgress() {
        portrait.resetControlSeekBarProgress()
        landscape.resetControlSeekBarProgress()
    }
}
