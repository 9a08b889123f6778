/*
 * Builds a child-education video player on top of NicoVideoBuilder. It does this by lazily
 * creating child-education portrait and landscape control views, a control hierarchy that wraps
 * both, and a hierarchy builder that gets an extra audio control hierarchy. The video view passed
 * to videoView is remembered, but only when it is a ChildEducationVideoView. The fluent setters
 * and the playlist, trial and lesson methods then forward to that view or to the landscape control
 * view. Each forward is silently dropped while its target is null or of another type. For that
 * reason, videoView and the view getters must run before those calls take effect.
 */
package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder

import android.app.Activity

import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.audio.NicoAudioControlHierarchy
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video.ChildEducationLandscapeControlView
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video.ChildEducationPortraitControlView
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video.ChildEducationVideoControlHierarchy
import com.dorrotor.lib.video.expand.NicoVideoBuilder

import dyp.com.library.nico.builder.NicoVideoHierarchyBuilder
import dyp.com.library.nico.view.hierachy.impl.control.NicoVideoControlHierarchy
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView
import dyp.com.library.nico.view.hierachy.impl.cover.NicoVideoCoverHierarchy
import dyp.com.library.view.BaseVideoView

class ChildEducationVideoBuilder constructor(activity: Activity) :
    NicoVideoBuilder(activity) {

    /**
     * 传入的 videoView 为 ChildEducationVideoView 时记录下来
     *
     * @see videoView
     */
    var currentVideoView: ChildEducationVideoView?= null

    /**
     * Created once by getNicoViewHierarchyBuilder and then reused, so every call returns the same
     * builder instance.
     */
    private var hierarchyBuilder: ChildEducationVideoHierarchyBuilder? = null

    /**
     * Stays null until getCommonNicoVideoHierarchyBuilder receives a
     * ChildEducationVideoHierarchyBuilder; until then outerCoverUrl cannot reach the audio cover.
     */
    private var audioControlHierarchy: NicoAudioControlHierarchy? = null

    /**
     * 传入的是 ChildEducationVideoView 时，记录为 currentVideoView
     */
    override fun videoView(baseVideoView: BaseVideoView?): ChildEducationVideoBuilder {
        // A view of any other type leaves currentVideoView unchanged rather than clearing it, so
        // an earlier child-education view stays recorded.
        if (baseVideoView is ChildEducationVideoView) {
            currentVideoView = baseVideoView
        }

        // The cast depends on super.videoView returning this same builder, which keeps the fluent
        // chain typed as ChildEducationVideoBuilder.
        return super.videoView(baseVideoView) as ChildEducationVideoBuilder
    }

    /**
     * 改变 当前播放状态
     */
    fun mediaPlayType(mediaPlayType: Int): ChildEducationVideoBuilder {
        // Like the two setters below, this does nothing when no ChildEducationVideoView has been
        // recorded yet.
        currentVideoView?.setCurrentMediaType(mediaPlayType)
        return this
    }

    /**
     * 改变 循环播放模式
     */
    fun mediaCircleMode(circleMode: Int): ChildEducationVideoBuilder {
        currentVideoView?.setCurrentCircleMode(circleMode)
        return this
    }

    /**
     * 设置 seek 的起始百分比
     */
    fun seekOuterStartPercent(seekStartPercent: Float): ChildEducationVideoBuilder {
        currentVideoView?.setSeekStartPercent(seekStartPercent)
        return this
    }

    /**
     * 外部封面 图链接，同时用作音频封面
     */
    fun outerCoverUrl(outerCoverUrl: String?): ChildEducationVideoBuilder {
        // A null or blank argument ends as null, so the block below is skipped and neither the
        // cover nor the audio hierarchy changes.
        val coverUrl = if (outerCoverUrl.isNullOrBlank()) {
            null
        } else {
            outerCoverUrl
        }
        if (!coverUrl.isNullOrBlank()) {
            val coverOptionBean = NicoVideoCoverHierarchy.CoverOptionBean()
            coverOptionBean.coverUrl = coverUrl

            // The new option is applied and init runs again, so a later call replaces the cover
            // shown by an earlier one.
            coverHierarchy?.setCoverOptionBean(coverOptionBean)
            // 初始化
            coverHierarchy?.init()

            // The raw argument is passed here; it matches coverUrl because it already passed the
            // blank check.
            audioControlHierarchy?.setAudioCoverUrl(outerCoverUrl)
            audioControlHierarchy?.showCenterIv()
        }
        return this
    }

    override fun getNicoViewHierarchyBuilder(): NicoVideoHierarchyBuilder {
        if (hierarchyBuilder == null) {
            hierarchyBuilder = ChildEducationVideoHierarchyBuilder()
        }
        return hierarchyBuilder as ChildEducationVideoHierarchyBuilder
    }

    /**
     * ***********************************************
     * region 重写 controlHierarchy
     * ***********************************************
     */

    override fun getCommonNicoVideoHierarchyBuilder(builder: NicoVideoBuilder?): NicoVideoHierarchyBuilder {
        val nicoVideoHierarchyBuilder =
            super.getCommonNicoVideoHierarchyBuilder(builder)

        // Only the child-education hierarchy builder gets an audio hierarchy; any other builder
        // from super is returned unchanged.
        if (nicoVideoHierarchyBuilder is ChildEducationVideoHierarchyBuilder) {
            val audioControlHierarchy = NicoAudioControlHierarchy()
            //数据初始化
            audioControlHierarchy.setAudioCoverUrl(this.coverUrl)

            // The audio hierarchy is kept in a field so that outerCoverUrl can later update the
            // exact instance handed to the hierarchy builder.
            this.audioControlHierarchy = audioControlHierarchy
            nicoVideoHierarchyBuilder.audioControlHierarchy(audioControlHierarchy)
        }

        return nicoVideoHierarchyBuilder
    }

    override fun getNicoVideoControlHierarchy(): NicoVideoControlHierarchy {
        if (controlHierarchy == null) {
            // The casts hold when the two getters below create the views, since they build
            // child-education types whenever the fields are null.
            controlHierarchy = ChildEducationVideoControlHierarchy(
                getNicoVideoPortraitControlView() as ChildEducationPortraitControlView,
                getLandscapeControlView() as ChildEducationLandscapeControlView
            )
        }
        return controlHierarchy
    }

    /** endregion */


    override fun getLandscapeControlView(): NicoVideoLandscapeControlView {
        // Created lazily with the builder's activity, and only on the first call.
        if (landscapeControlView == null) {
            landscapeControlView = ChildEducationLandscapeControlView(activity)
        }
        return landscapeControlView
    }

    override fun getNicoVideoPortraitControlView(): NicoVideoPortraitControlView {
        // Created lazily in the same way as the landscape view.
        if (portraitControlView == null) {
            portraitControlView = ChildEducationPortraitControlView(activity)
        }
        return portraitControlView
    }

    fun setPlayListData(data: List<CourseSource>?) {
        // The type check is also false while landscapeControlView is still null, so playlist data
        // sent before getLandscapeControlView runs is dropped; the forwarding methods below behave
        // the same way.
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).setPlayListData(data)
        }
    }

    /**
     * 设置试听状态相关的信息： 是否是试听，试听次数，总次数
     */
    fun setTrailStatusInfo(trail: Boolean, hasTrailCount: Int, totalTrailCount: Int) {
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).setTrailStatusInfo(
                trail,
                hasTrailCount,
                totalTrailCount
            )
        }
    }

    fun setCurrentSelectPos(pos: Int) {
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).setCurrentSelectPos(pos)
        }
    }

    fun updateItemPlayComplete(relaId: Long?) {
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).updateItemPlayComplete(
                relaId
            )
        }
    }

    fun setCurrentSelectStep(selectIndex: Int) {
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).setCurrentSelectStep(
                selectIndex
            )
        }
    }

    /**
     * 设置选集播放器的播放位置，传入的pos为暂停位置，并请求该位置的画面
     */
    fun setCurrentSelectStepPosition(pos: Long) {
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).setCurrentSelectStepPosition(
                pos
            )
        }
        // The frame request for pos goes to the video view even when the landscape control view is
        // missing, as long as a child-education view was recorded.
        currentVideoView?.requestBitmapAtPosition(pos, true)
    }

    fun dismissLessonChooseDialog() {
        if (landscapeControlView is ChildEducationLandscapeControlView) {
            (landscapeControlView as ChildEducationLandscapeControlView).dismissLessonChooseDialog()
        }
    }

    /**
     * 重置进度条的相关数据
     */
    fun resetControlSeekBarProgress() {
        // The reset reaches only a ChildEducationVideoControlHierarchy, which
        // getNicoVideoControlHierarchy creates when controlHierarchy is null.
        if (controlHierarchy is ChildEducationVideoControlHierarchy) {
            (controlHierarchy as ChildEducationVideoControlHierarchy).resetControlSeekBarProgress()
        }
    }

}
