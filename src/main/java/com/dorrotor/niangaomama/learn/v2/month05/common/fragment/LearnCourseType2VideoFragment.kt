/*
 * Hosts a course video player in a NicoVideoView and prepares the same course for DLNA casting.
 * onViewCreated wires up the portrait speed dialog and the DLNA completion listener. It then
 * builds the local player and requests a play URL for DLNA. updateVideoPlayInfo repeats both
 * builds for a new course. A shared currentPlaySpeed keeps the speed dialog, the player's own
 * speed control and the first-frame handler in step. First-frame and completion events are
 * forwarded to outListener, and onDestroy releases the DLNA helper and the business hierarchy.
 */
package com.dorrotor.niangaomama.learn.v2.month05.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.lib.base.BaseMediaControlFragment
import com.dorrotor.lib.dlna.DLNAHelper
import com.dorrotor.lib.upnp.facade.DLNAListenerAdapter
import com.dorrotor.lib.video.expand.NicoVideoBuilder
import com.dorrotor.lib.video.expand.VideoPlayTraker
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseConverter
import com.dorrotor.niangaomama.learn.v2.course.common.dialog.LearnVideoSpeedSelectDialog
import com.dorrotor.niangaomama.learn.v2.course.common.fragment.LearnCourseBusinessHierarchy
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCoursePlayerCreator
import com.ralvavan.nicobox.R

import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant
import dyp.com.library.player.IVideoToken

class LearnCourseType2VideoFragment : BaseMediaControlFragment() {
    /**
     * Feeds the player creator, the cover URL and the play-auth request. It may be null.
     */
    @JvmField
    var courseBean: LearnCourseBean? = null

    lateinit var nicoVideoView: NicoVideoView

    private var nicoVideoBuilder: NicoVideoBuilder? = null

    private var trackCourseBuilder: CommonPlayCourseBean.Builder? = null

    var outListener: OutListener? = null

    @JvmField
    var dlnaHelper: DLNAHelper? = null

    private var businessHierarchy: LearnCourseBusinessHierarchy? = null

    interface OutListener {
        fun dlnaPlayComplete()
        fun onVideoFirstFrameStart()
        fun playComplete()
    }

    companion object {
        fun newInstance(courseBean: LearnCourseBean): LearnCourseType2VideoFragment {
            val videoFragment = LearnCourseType2VideoFragment()
            videoFragment.courseBean = courseBean
            return videoFragment
        }
    }

    /**
     * Must run after onViewCreated, because the builder uses nicoVideoView. An exception is
     * printed and swallowed. If the player build throws, the DLNA request is skipped.
     */
    fun updateVideoPlayInfo(courseBean: LearnCourseBean, videoAutoPlay: Boolean, dlnaAutoPlay: Boolean) {
        try {
            this.courseBean = courseBean
            buildVideoBuilder(videoAutoPlay)
            buildDLNAVideoPlayer(dlnaAutoPlay)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes effect only on the next buildVideoBuilder call, because the tracker receives the
     * builder when the player is built.
     */
    fun updateTrackVideoBuilder(trackCourseBuilder: CommonPlayCourseBean.Builder) {
        this.trackCourseBuilder = trackCourseBuilder
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.learn_fragment_course_type2_detail_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nicoVideoView = view.findViewById(R.id.learn_fragment_course05_detail_video_video)
        nicoVideoView.setOriginFullScreen(true)
        // Opens the dialog only when keyboardShow is false. A selection updates both the stored
        // speed and the view.
        nicoVideoView.setPortraitPlaySpeedListener { keyboardShow: Boolean ->
            if (!keyboardShow) {
                context?.also {context->
                    val speedDialog = LearnVideoSpeedSelectDialog(context, currentPlaySpeed)
                    speedDialog.listener = object : LearnVideoSpeedSelectDialog.OnSpeedSelectListener{
                        override fun onSelectSpeed(speed: VideoPlaySpeedConstant) {
                            //本地对齐速率
                            currentPlaySpeed = speed
                            nicoVideoView.setVideoViewPlaySpeed(speed)
                        }

                    }
                    speedDialog.show()
                }
            }
        }
        // Created before the first build, because the player builder receives it as its DLNA
        // listener.
        dlnaHelper = DLNAHelper.create(activity)
        dlnaHelper?.addDLNAListener(object : DLNAListenerAdapter() {
            override fun onPlayCompleted(playVideoUrl: String) {
                // Reports completion only for the URL currently set. This ignores a cast of an
                // earlier course that finishes later.
                if (playVideoUrl == dlnaHelper?.videoPlayUrl)
                    outListener?.dlnaPlayComplete()
            }
        })
        buildVideoBuilder(false)
        buildDLNAVideoPlayer(false)
    }

    /**
     * Starts at SPEED100. It is changed by the speed dialog and by the player's outer speed
     * listener, and reapplied at each first frame.
     */
    @JvmField
    var currentPlaySpeed = VideoPlaySpeedConstant.SPEED100

    private fun buildVideoBuilder(isAutoPlay: Boolean) {
        // The builder and hierarchy are created once and reused on every rebuild. A rebuild
        // reconfigures the same instances.
        if (nicoVideoBuilder == null)
            nicoVideoBuilder = NicoVideoBuilder(activity)
        if (businessHierarchy == null)
            businessHierarchy = LearnCourseBusinessHierarchy(null, null)
        // The cover falls back to an empty string when there is no frontCover. DLNA buttons appear
        // only when isUserPrivacyInfoEnable is true.
        nicoVideoBuilder!!
            .videoView(nicoVideoView)
            .videoPlayerCreator(LearnCoursePlayerCreator.createByLearnCourseBean(courseBean))
            .isLandscape(true)
            .coverUrl(if (courseBean?.frontCover != null) courseBean!!.frontCover else "")
            .landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
            .portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
            .pauseBeforePrepare(true)
            .portraitShowSpeed(true)
            .showLoop(false)
            .autoLoop(false)
            .nicoDLNAListener(dlnaHelper)
            .showShareButton(false)
            .businessHierarchy(businessHierarchy)
            .videoCallback(object : VideoPlayTraker(nicoVideoView, trackCourseBuilder) {
                // Reapplies the stored speed once playback starts, then schedules full screen and
                // notifies the listener.
                override fun onVideoFirstFrameStart() {
                    super.onVideoFirstFrameStart()
                    //对齐速率
                    nicoVideoView.setVideoViewPlaySpeed(currentPlaySpeed)
                    fullScreenDelay5s()
                    outListener?.onVideoFirstFrameStart()
                }

                override fun onVideoAutoComplete(videoToken: IVideoToken?) {
                    super.onVideoAutoComplete(videoToken)
                    outListener?.playComplete()
                }
            })
            .playSpeed(currentPlaySpeed)
            .outerSpeedListener { constant ->
                currentPlaySpeed = constant
            }
            .build()
        // Without autoplay the player is only configured, and pauseBeforePrepare holds it until
        // the user starts it.
        if (isAutoPlay)
            nicoVideoView.prepare()
    }

    /**
     * Increments once per DLNA request. For example, if request 1's response arrives after request
     * 2 has started, its captured value 1 no longer equals 2, so the response is dropped.
     */
    private var dlnaRequestSeq = 0

    private fun buildDLNAVideoPlayer(isAutoPlay: Boolean) {
        val requestSeq = ++dlnaRequestSeq
        val learnModel = LearnModel.newInstance()
        learnModel.getSourcePlayAuth(LearnCourseConverter.course2PlayAuthReq(courseBean))
            .subscribe(object : HttpRxObserver<CommonGetPlayAuthRes>(viewContext, this.toString() + "getSourcePlayAuth") {
                // On failure the error is only printed, and the DLNA URL stays unchanged.
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }

                override fun success(res: CommonGetPlayAuthRes) {
                    if (requestSeq == dlnaRequestSeq)
                        dlnaHelper?.updateVideoPlayUrl(res.playUrl, isAutoPlay)
                }
            })
    }

    /**
     * After 5000 ms on the main thread, switches to full screen only if the view is still visible,
     * playing and not already in full screen.
     */
    fun fullScreenDelay5s() {
        ThreadUtils.postDelayedMainThread({
            if (nicoVideoView.visibility == View.VISIBLE && nicoVideoView.isPlaying) {
                if (!nicoVideoView.isFullscreen)
                    nicoVideoView.startFullscreen(activity)
            }
        }, 5000)
    }

    /**
     * Reads the view directly, so it needs onViewCreated to have run.
     */
    val isFullScreen: Boolean
        get() = nicoVideoView.isFullscreen

    /**
     * Does nothing when the hierarchy is null, which is before the first build or after onDestroy.
     * A null runnable is allowed.
     */
    fun startGainStarAnim(runnable: Runnable?) {
        businessHierarchy?.showGainStarAnim { runnable?.run() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is released and nulled, so a late DLNA success callback finds no helper to
        // update.
        dlnaHelper?.onActivityDestroy()
        dlnaHelper = null
        nicoVideoBuilder = null
        businessHierarchy?.onRelease()
        businessHierarchy = null
        outListener = null
    }
}
