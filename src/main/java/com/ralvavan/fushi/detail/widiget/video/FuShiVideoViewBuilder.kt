/*
 * Extends the library video builder to substitute FuShi portrait and landscape controls, an
 * optional FuShi DLNA layer and an image-only mode. imageMode, portraitDlnaMode and videoView must
 * be called before build, which reads those flags and the stored FuShiVideoView.
 * bottomLayMarginBottom reaches the portrait control only after getNicoVideoPortraitControlView
 * has created it.
 */
package com.ralvavan.fushi.detail.widiget.video

import android.app.Activity
import com.dorrotor.lib.video.expand.NicoVideoBuilder
import com.dorrotor.lib.video.hierarchy.NicoDLNAHierarchy
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView
import dyp.com.library.view.BaseVideoView

class FuShiVideoViewBuilder(activity: Activity) : NicoVideoBuilder(activity) {
    private var currentVideoView: FuShiVideoView? = null
    private var imageMode = false
    private var portraitDlnaMode = false
    
    private var fuShiVideoPortraitControlView: FuShiVideoPortraitControlView? = null;

    //图片模式
    fun imageMode(imageMode: Boolean): FuShiVideoViewBuilder {
        this@FuShiVideoViewBuilder.imageMode = imageMode
        return this
    }

    fun portraitDlnaMode(portraitDlnaMode: Boolean): FuShiVideoViewBuilder {
        this@FuShiVideoViewBuilder.portraitDlnaMode = portraitDlnaMode
        return this
    }

    /**
     * Only a FuShiVideoView is remembered for image mode. The cast assumes the parent returns this
     * same builder, and it throws otherwise.
     */
    override fun videoView(videoView: BaseVideoView?): FuShiVideoViewBuilder {
        if (videoView is FuShiVideoView) {
            this.currentVideoView = videoView
        }
        return super.videoView(videoView) as FuShiVideoViewBuilder
    }

    /**
     * The control is created once, with a typed reference kept. If portraitControlView was already
     * set elsewhere, that reference stays null and bottomLayMarginBottom does nothing.
     */
    override fun getNicoVideoPortraitControlView(): NicoVideoPortraitControlView {
        if (portraitControlView == null) {
            val viewLay = FuShiVideoPortraitControlView(activity)
            portraitControlView = viewLay
            fuShiVideoPortraitControlView = viewLay;
        }
        return portraitControlView as NicoVideoPortraitControlView;
    }


    override fun getLandscapeControlView(): NicoVideoLandscapeControlView? {
        if (landscapeControlView == null) {
            landscapeControlView = FuShiVideoLandscapeControlView(activity)

        }
        return landscapeControlView
    }

    /**
     * With portraitDlnaMode, a FuShiDlnaHierarchy is cached in dlnaHierarchy on first use, but an
     * already set dlnaHierarchy is returned unchanged.
     */
    override fun getDlnaHierarchy(): NicoDLNAHierarchy {
        if (portraitDlnaMode) {
            if (dlnaHierarchy == null) {
                dlnaHierarchy = FuShiDlnaHierarchy()
            }
            return dlnaHierarchy
        } else {
            return super.getDlnaHierarchy()
        }
    }

    fun bottomLayMarginBottom(height: Int) {
        fuShiVideoPortraitControlView?.bottomLayMarginBottom(height);
    }

    /**
     * Image mode hides the play button and skips super.build. Instead, the view's own VideoBuilder
     * is set up with a pure-picture hierarchy and setup(false). If no FuShiVideoView was passed,
     * nothing is built.
     */
    override fun build() {
        if (imageMode) {
            this.hidePlayButton = true;

            currentVideoView?.imageModeWith()?.apply {
                hierarchyBuilder(getPurePictureVideoBuilder(this@FuShiVideoViewBuilder))?.build()?.setup(false)
            };
        } else {
            super.build()
        }
    }
}
