package com.dorrotor.seriescourse.learn.widget.video

import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView

/**
 * Portrait control builder that also carries whether the play-mode button shows and who hears its clicks.
 */
class SeriesCourseVideoPortraitControlViewBuilder : NicoVideoPortraitControlView.Builder() {
    var showPlayModeBtn = false
    var modeChangeListener: OnPlayModeChangeListener? = null

    fun showPlayModeBtn(value: Boolean) = apply { showPlayModeBtn = value }

    fun onPlayModeChangeListener(value: OnPlayModeChangeListener?) = apply { modeChangeListener = value }
}

/**
 * Landscape control builder that also carries whether the play-mode button shows and who hears its clicks.
 */
class SeriesCourseVideoLandscapeControlViewBuilder : NicoVideoLandscapeControlView.Builder() {
    var showPlayModeBtn = false
    var modeChangeListener: OnPlayModeChangeListener? = null

    fun showPlayModeBtn(value: Boolean) = apply { showPlayModeBtn = value }

    fun onPlayModeChangeListener(value: OnPlayModeChangeListener?) = apply { modeChangeListener = value }
}
