/*
 * Configures the series-course video player on top of NicoVideoBuilder. Fluent setters store a dot
 * seek bar builder, a play-mode listener and a button flag, and the overridden getters hand these
 * to the library. Each control view is created once and then reused. Each control-view builder
 * getter makes a fresh builder with the current flag and listener, so the setters must run before
 * those getters are called.
 */
package com.dorrotor.seriescourse.learn.widget.video

import android.app.Activity

import com.dorrotor.lib.video.expand.NicoVideoBuilder

import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView
import dyp.com.library.view.NicoDotSeekBar

class SeriesCourseVideoBuilder(activity: Activity) : NicoVideoBuilder(activity) {

    private var dotSeekBarBuilder: NicoDotSeekBar.Builder? = null
    private var modeChangeListener: OnPlayModeChangeListener? = null

    private var showPlayModeBtn: Boolean = false

    fun onPlayModeChangeListener(value: OnPlayModeChangeListener): SeriesCourseVideoBuilder{
        this.modeChangeListener = value
        return this
    }

    fun showPlayModeBtn(value: Boolean): SeriesCourseVideoBuilder{
        this.showPlayModeBtn = value
        return this
    }

    fun dotSeekBarBuilder(builder: NicoDotSeekBar.Builder): SeriesCourseVideoBuilder {
        this.dotSeekBarBuilder = builder
        return this
    }

    /**
     * Returns null until dotSeekBarBuilder has been called, and again after release.
     */
    override fun getNicoDotSeekBarBuilder(): NicoDotSeekBar.Builder? {
        return this.dotSeekBarBuilder
    }

    /**
     * Creates the portrait view on first use and returns that same instance on later calls;
     * portraitControlView is inherited from the base builder.
     */
    override fun getNicoVideoPortraitControlView(): NicoVideoPortraitControlView {
        if (null == portraitControlView) {
            portraitControlView = SeriesCourseVideoPortraitControlView(this.activity)
        }
        return portraitControlView
    }

    /**
     * A new builder is made on each call, so it carries the flag and listener as they stand at
     * that moment; a null listener is passed along unchanged.
     */
    override fun getNicoVideoPortraitControlViewBuilder(): NicoVideoPortraitControlView.Builder {
        return SeriesCourseVideoPortraitControlViewBuilder()
            .showPlayModeBtn(showPlayModeBtn)
            .onPlayModeChangeListener(modeChangeListener)
    }

    override fun getLandscapeControlView(): NicoVideoLandscapeControlView {
        if (null == landscapeControlView) {
            landscapeControlView = SeriesCourseVideoLandscapeControlView(this.activity)
        }
        return landscapeControlView
    }

    override fun getNicoVideoLandscapeControlViewBuilder(): NicoVideoLandscapeControlView.Builder {
        return SeriesCourseVideoLandscapeControlViewBuilder()
            .showPlayModeBtn(showPlayModeBtn)
            .onPlayModeChangeListener(modeChangeListener)
    }

    /**
     * The base release runs first; the stored seek bar builder and listener are then dropped.
     */
    override fun release() {
        super.release()
        this.dotSeekBarBuilder = null
        this.modeChangeListener = null
    }

    /**
     * Calling this creates the portrait view if it does not exist yet; the cast holds for a view
     * created by getNicoVideoPortraitControlView above.
     */
    fun updatePlayModeBtnPosition(showOnRightSide: Boolean) {
        val portraitCtrlView = getNicoVideoPortraitControlView()
        (portraitCtrlView as SeriesCourseVideoPortraitControlView).updatePlayModeBtnPosition(showOnRightSide)
    }

}
