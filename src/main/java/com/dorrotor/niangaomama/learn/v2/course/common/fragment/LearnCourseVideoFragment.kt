/*
 * Hosts the video player for one learning course and forwards its events to a host through
 * VideoFragmentOutListener. The host sets courseBean before the view is created or swaps it later
 * with updateData; each load rebuilds the player through NicoVideoBuilder and requests a play-auth
 * whose playUrl is passed to the DLNA casting helper. Player callbacks, the portrait next-subject
 * view and the fullscreen overlays all report back to the same outer listener. Pauses and stops
 * upload watched progress. currentPlaySpeed is shared by the speed dialog, the builder and the
 * player's own speed control, so a chosen speed carries over to the next course.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.model.FreeCourseModel
import com.dorrotor.base_lib.model.LearnModel
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.common.CommonGetPlayAuthRes
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonDevBean
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.tracker.bean.video.VideoAudioTrackBean
import com.dorrotor.base_lib.utils.ActivityUtils
import com.dorrotor.base_lib.utils.ThreadUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.base.BaseMediaControlFragment
import com.dorrotor.lib.dlna.DLNAHelper
import com.dorrotor.lib.upnp.facade.DLNAListenerAdapter
import com.dorrotor.lib.video.expand.NicoVideoBuilder
import com.dorrotor.lib.video.expand.VideoPlayTraker
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseBean
import com.dorrotor.niangaomama.learn.v2.course.common.bean.LearnCourseConverter
import com.dorrotor.niangaomama.learn.v2.course.common.dialog.LearnVideoSpeedSelectDialog
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnCoursePlayerCreator
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnNextCourseView
import com.dorrotor.niangaomama.learn.v2.course.common.view.LearnNextSubjectView
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant
import dyp.com.library.player.IVideoToken
import io.reactivex.disposables.Disposable

class LearnCourseVideoFragment: BaseMediaControlFragment() {

    /**
     * Created on the first build and reused for later courses; cleared in onDestroy.
     */
    private var nicoVideoBuilder: NicoVideoBuilder? = null

    /**
     * Created once with listener1 and listener2 and reused. It shows the next-course and
     * next-subject overlays and the star animation in fullscreen.
     */
    private var businessHierarchy: LearnCourseBusinessHierarchy? = null

    /**
     * Built from the first courseBean; later builds call update on the same instance instead of
     * replacing it.
     */
    private var playerCreator: LearnCoursePlayerCreator? = null

    @JvmField
    var dlnaHelper: DLNAHelper? = null
    /**
     * Read by onViewCreated for the share button and the first load, so it must be set before the
     * view exists. updateData replaces it.
     */
    @JvmField
    var courseBean: LearnCourseBean? = null
    private var ivShareFriend: ImageView? = null
    @JvmField
    var nicoVideoView: NicoVideoView? = null

    private var dlnaListenerAdapter: DLNAListenerAdapter? = null
    private var normalNextSubjectView: LearnNextSubjectView? = null

    var videoFragmentOutListener: VideoFragmentOutListener? = null

    /**
     * Starts at SPEED100 and is passed to the builder on every rebuild, so the last chosen speed
     * is kept across courses.
     */
    @JvmField
    var currentPlaySpeed = VideoPlaySpeedConstant.SPEED100

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.learn_fragment_course_detail_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivShareFriend = view.findViewById(R.id.iv_share_friend)
        ivShareFriend?.run {
            // INVISIBLE rather than GONE keeps the button's layout space for trial courses. This
            // is decided only once per view; a later updateData does not change it.
            visibility = if (courseBean?.isTrial == true) View.INVISIBLE else View.VISIBLE
        }
        ivShareFriend?.run {
            RxHelper.clickViews({
                videoFragmentOutListener?.onShareClick()
            }, this)
        }

        nicoVideoView = view.findViewById(R.id.learn_fragment_course_detail_video_video)
        nicoVideoView?.setOriginFullScreen(true)
        // The callback gets the fullscreen state. Only portrait opens the dialog; both states
        // record a dev tracking event.
        nicoVideoView?.setPortraitPlaySpeedListener { fullScreen ->
            if (!fullScreen) {
                context?.let { ctx ->
                    LearnVideoSpeedSelectDialog(ctx, currentPlaySpeed).apply {
                        listener = object :
                            LearnVideoSpeedSelectDialog.OnSpeedSelectListener {
                            override fun onSelectSpeed(speed: VideoPlaySpeedConstant) {
                                // Stored as well as applied, so the next buildVideoBuilder starts
                                // at this speed.
                                currentPlaySpeed = speed
                                this@LearnCourseVideoFragment.nicoVideoView?.setVideoViewPlaySpeed(speed)
                            }
                        }
                        show()
                    }
                }
            }

            // Exceptions while tracking are caught and printed so they never escape the
            // speed-button callback.
            try {
                val builder = CommonDevBean.Builder()
                builder.business("早教").page("早教学习页")
                if (fullScreen) {
                    builder.extraInfo("全屏")
                } else {
                    builder.extraInfo("非全屏")
                }
                Tracker.App.devTracker(builder.build());
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        normalNextSubjectView = view.findViewById(R.id.learn_fragment_course_detail_next_subject)
        // The same listener1 is given to businessHierarchy, so replay and next-subject actions
        // behave the same in portrait and fullscreen.
        normalNextSubjectView?.nextSubjectViewListener = listener1

        // If the view is created again, the helper from the earlier view is released before a new
        // one replaces it.
        dlnaHelper?.onActivityDestroy()
        dlnaHelper = DLNAHelper.create(activity)
        dlnaListenerAdapter = object : DLNAListenerAdapter() {
            override fun onPlayCompleted(playVideoUrl: String) {
                videoFragmentOutListener?.dlnaPlayComplete()
            }
        }

        dlnaHelper?.apply {
            setBusinessAttribute("早教")
            addDLNAListener(dlnaListenerAdapter)
        }

        // First load for the courseBean set before the view was created.
        updatePlayData(fromDlnaComplete = false)
    }

    fun prepare() {
        nicoVideoView?.prepare()
    }

    fun forceDlnaState() {
        nicoVideoView?.forceShowDlna()
    }

    /**
     * Only fullscreen has a next-course overlay; in portrait this call does nothing.
     */
    fun showNextCourse(content: CharSequence, starNum: Int, isNew: Boolean, starCount: Int) {
        if (isFullscreen) {
            businessHierarchy?.showNextCourse(content, starNum, isNew, starCount)
        }
    }

    /**
     * Fullscreen uses the hierarchy overlay and portrait uses the inline view, so the prompt
     * appears in either mode.
     */
    fun showNextSubject() {
        if (isFullscreen) {
            businessHierarchy?.showNextSubject()
        } else {
            normalNextSubjectView?.startShow()
        }
    }

    val isFullscreen: Boolean
        get() = nicoVideoView?.isFullscreen ?: false

    /**
     * After 5000 ms on the main thread, fullscreen is entered only if the player is still visible,
     * playing and not already fullscreen; otherwise nothing happens.
     */
    fun fullScreenDelay5s() {

        ThreadUtils.getMainHandler().postDelayed({
            nicoVideoView?.run {
                if (this.visibility == View.VISIBLE && isPlaying && !isFullscreen) {
                    startFullscreen(this@LearnCourseVideoFragment.activity)
                }
            }
        }, 5000)
    }

    /**
     * Counts play-auth requests. For example, if requests 1 and 2 are both in flight and the reply
     * to 1 arrives last, its requestSeq 1 no longer equals 2 and the reply is dropped.
     */
    private var playAuthRequestSeq = 0

    private fun updatePlayData(fromDlnaComplete: Boolean) {
        // The player is rebuilt before the play-auth request. Only the DLNA URL depends on the
        // response, and only the response to the latest request is used.
        buildVideoBuilder()
        val requestSeq = ++playAuthRequestSeq
        LearnModel.newInstance()
            .getSourcePlayAuth(LearnCourseConverter.course2PlayAuthReq(courseBean))
            .subscribe(object : HttpRxObserver<CommonGetPlayAuthRes>(context, "${this}updatePlayData") {
                override fun start(d: Disposable) {
                }

                override fun success(t: CommonGetPlayAuthRes) {
                    if (requestSeq != playAuthRequestSeq) return

                    // A blank URL is only reported under the casting business. The DLNA helper
                    // keeps whatever URL it had before.
                    if (t.playUrl.isNullOrBlank()) {
                        Tracker.App.devTracker(
                            CommonDevBean.Builder()
                                .business("投屏")
                                .extraInfo("courseId:${courseBean?.courseId} courseName:${courseBean?.itemText} playUrl is empty")
                                .build()
                        )
                    } else {
                        // fromDlnaComplete is passed through unchanged, from onViewCreated (false)
                        // or from the host through updateData.
                        dlnaHelper?.updateVideoPlayUrl(t.playUrl, fromDlnaComplete)
                    }
                }

                // On failure the error is only printed, and the DLNA URL stays as it was.
                override fun fail(throwable: Throwable) {
                    throwable.printStackTrace()
                }
            })

        // Shared static track fields are set right after subscribing, without waiting for the
        // reply. The title is empty when there is no course.
        VideoAudioTrackBean.title = courseBean?.itemText ?: ""
        VideoAudioTrackBean.businessType = VideoAudioTrackBean.BUSINESS_LEARN
    }

    /**
     * With isFragmentAdded false, only the bean is stored and onViewCreated loads it later.
     * Otherwise the current video is paused before the bean is swapped and reloaded.
     */
    fun updateData(isFragmentAdded: Boolean, courseBean: LearnCourseBean, fromDlnaComplete: Boolean) {
        if (isFragmentAdded) {
            nicoVideoView?.pauseVideo()
        }
        this.courseBean = courseBean
        if (isFragmentAdded) {
            updatePlayData(fromDlnaComplete)
        }
    }

    /**
     * Does nothing until the video view exists. Otherwise it pauses playback, creates any missing
     * builder, hierarchy or creator, and then configures the builder again for the current
     * courseBean.
     */
    private fun buildVideoBuilder() {
        if (nicoVideoView == null) {
            return
        }
        nicoVideoView?.pauseVideo()
        nicoVideoBuilder = nicoVideoBuilder ?: NicoVideoBuilder(ActivityUtils.getTopActivity())

        businessHierarchy = businessHierarchy ?: LearnCourseBusinessHierarchy(listener1, listener2)


        playerCreator =
            if (playerCreator == null) LearnCoursePlayerCreator.createByLearnCourseBean(courseBean)
            else playerCreator?.also { it.update(courseBean) }


        // Missing ids are sent as "-1" and a missing title as an empty string.
        val courseTrackBuilder = CommonPlayCourseBean.Builder()
            .nativePageName("早教学习课程详情页")
            .courseProperty("正式")
            .columnName("早教课程")
            .lessonId((courseBean?.subjectId ?: -1L).toString())
            .courseId((courseBean?.courseId ?: -1L).toString())
            .courseTitle(courseBean?.itemText ?: "")

        val coverUrl = courseBean?.frontCover ?: ""

        nicoVideoBuilder?.videoView(nicoVideoView)
            ?.videoPlayerCreator(playerCreator)
            ?.isLandscape(true)
            ?.coverUrl(coverUrl)
            ?.landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
            ?.portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
            ?.pauseBeforePrepare(true)
            ?.portraitShowSpeed(true)
            ?.showLoop(true)
            ?.autoLoop(false)
            ?.nicoDLNAListener(dlnaHelper)
            ?.showShareButton(false)
            ?.businessHierarchy(businessHierarchy)
            ?.videoCallback(object : VideoPlayTraker(nicoVideoView, courseTrackBuilder) {
                // Pausing and stopping both upload progress, subject to the limits in
                // saveVideoTimeToServer.
                override fun onVideoPause(videoToken: IVideoToken) {
                    super.onVideoPause(videoToken)
                    saveVideoTimeToServer()
                }

                override fun onVideoStop(videoToken: IVideoToken) {
                    super.onVideoStop(videoToken)
                    saveVideoTimeToServer()
                }

                // The host is told that playback started, and the same is done again when the
                // first frame is shown.
                override fun onVideoStart(videoToken: IVideoToken) {
                    super.onVideoStart(videoToken)
                    videoFragmentOutListener?.onStart()
                    AudioPlayClient.getInstance().playPause()
                }

                override fun onVideoFirstFrameStart() {
                    super.onVideoFirstFrameStart()
                    videoFragmentOutListener?.onVideoFirstFrameStart()
                    AudioPlayClient.getInstance().playPause()
                }

                override fun onVideoAutoComplete(videoToken: IVideoToken) {
                    super.onVideoAutoComplete(videoToken)
                    videoFragmentOutListener?.playComplete()
                }
            })?.playSpeed(currentPlaySpeed)
            ?.outerSpeedListener { speed -> currentPlaySpeed = speed }

        nicoVideoBuilder?.build()
    }

    /**
     * Same result as the isFullscreen property; false when there is no view.
     */
    fun isFullScreen(): Boolean {
        return nicoVideoView?.isFullscreen ?: false
    }

    /**
     * The runnable is handed to the hierarchy's animation as its callback. If no hierarchy has
     * been built yet, it never runs.
     */
    fun startGainStarAnim(runnable: Runnable) {
        businessHierarchy?.run {
            businessHierarchy?.showGainStarAnim { runnable.run() }
        }
    }

    /**
     * 尝试隐藏视频的全屏
     */
    fun tryToHideFullVideo() {
        nicoVideoView?.run {
            if (isFullscreen) {
                fullscreen(false)
            }
        }
    }

    /**
     * Only records a dev tracking event; nothing is written into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            val builder = CommonDevBean.Builder()
            builder.business("早教").page("LearnCourseVideoFragment").extraInfo("onSaveInstanceState")
            Tracker.App.devTracker(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only for courses with phaseType 2. Positions under 5000 ms are skipped. Percent is
     * position over duration: for example, 30000 of 120000 ms gives 0.25. A missing sourceId is
     * sent as -1 and a missing bizType as 3. Errors are printed, never thrown.
     */
    fun saveVideoTimeToServer() {
        try {
            // A local copy lets the null check smart-cast the field for the calls below.
            val courseBean = courseBean
            if (courseBean != null && nicoVideoView != null && courseBean.phaseType == 2) {
                var tempCurrent = nicoVideoView?.currentPositionWhenPlaying ?: 0L
                // 大于5s才缓存
                if (tempCurrent < 5000) {
                    return
                }

                var percent = tempCurrent * 1.0f / (nicoVideoView?.duration ?: 0L)
                FreeCourseModel.updatePlayPercent(
                    courseBean.courseId,
                    courseBean.sourceId ?: -1L,
                    courseBean.subjectId,
                    courseBean.bizType ?: 3,
                    percent
                )
                    .subscribe(object : HttpRxObserver<String>(context, "${this}saveVideoTimeToServer") {
                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    })

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replay goes to replaySubject. Both the next-subject click and the countdown timeout go to
     * nextSubject.
     */
    private val listener1 = object : LearnNextSubjectView.NextSubjectViewListener {
        override fun onReplyClick() {
            this@LearnCourseVideoFragment.videoFragmentOutListener?.replaySubject()
        }

        override fun onNextSubjectClick() {
            this@LearnCourseVideoFragment.videoFragmentOutListener?.nextSubject()
        }

        override fun onTimeOut() {
            this@LearnCourseVideoFragment.videoFragmentOutListener?.nextSubject()
        }
    }

    /**
     * Both the click and the timeout go to skipToNextCourseReal; replay is ignored on the
     * next-course overlay.
     */
    private val listener2 = object : LearnNextCourseView.OnFunListener {
        override fun onNextCourseClick() {
            videoFragmentOutListener?.skipToNextCourseReal()
        }

        override fun onTimeOut() {
            videoFragmentOutListener?.skipToNextCourseReal()
        }

        override fun onReplyClick() {
        }
    }

    /**
     * The DLNA helper and the hierarchy are released before their references are cleared. The
     * outer listener is dropped so later callbacks reach no host.
     */
    override fun onDestroy() {
        super.onDestroy()
        dlnaHelper?.apply {
            onActivityDestroy()
        }
        dlnaHelper = null
        nicoVideoBuilder = null
        businessHierarchy?.onRelease()
        businessHierarchy = null
        videoFragmentOutListener = null
    }


    companion object {

        /**
         * Returns a fragment with no course; courseBean is set afterwards through the field or
         * updateData.
         */
        fun newInstance(): LearnCourseVideoFragment {
            return LearnCourseVideoFragment()
        }
    }

    /**
     * Implemented by the host, which receives playback, casting, navigation and share events from
     * this fragment.
     */
    interface VideoFragmentOutListener {
        fun onStart() // video开始播放。

        fun replaySubject()
        fun nextSubject()
        fun skipToNextCourseReal()

        fun dlnaPlayComplete()
        fun playComplete()
        fun onVideoFirstFrameStart()// 视频开始播放
        fun onShareClick()
        fun needShowShare(): Boolean
    }
}
