/*
 * Extends the base video view with audio or video handling, a seek-preview thumbnail and three
 * circle play modes. fetchNicoHierarchy keeps the audio control, child-education control and DLNA
 * hierarchies as the base class passes them in, and syncPlayerStatus drives the audio bar only
 * while the media type is audio. For video, onPrepared builds a ThumbnailHelper from the player's
 * thumbnail URL; progress drags and horizontal gestures then request frames, and the listener
 * shows them in a centred overlay. The circle mode lives in currentMediaCircleMode, cycles through
 * MEDIA_CIRCLE_MODE_ITEM_LIST, is applied to the player and is read again on local or DLNA
 * completion.
 */
package com.dorrotor.evaluation.v2.learn.view.video

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.aliyun.thumbnail.ThumbnailBitmapInfo
import com.aliyun.thumbnail.ThumbnailHelper
import com.aliyun.thumbnail.ThumbnailHelper.OnPrepareListener
import com.aliyun.thumbnail.ThumbnailHelper.OnThumbnailGetListener
import com.dorrotor.base_lib.utils.ScreenUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.audio.IAudioControlHierarchy
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video.IChildEducationControlHierarchy
import com.dorrotor.evaluation.v2.learn.view.video.view.ChildEducationThumbnailView
import com.dorrotor.lib.video.hierarchy.NicoDLNAHierarchy
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.hierarchy.IVideoHierarchy

/**
 * Circle modes and media types are plain ints compared only by equality, so each value must stay
 * distinct within its group.
 */
const val MEDIA_CIRCLE_MODE_LIST = 107
const val MEDIA_CIRCLE_MODE_NONE = 105
const val MEDIA_CIRCLE_MODE_SINGLE = 106
const val MEDIA_TYPE_AUDIO = 102
const val MEDIA_TYPE_VIDEO = 101

/**
 * List order sets the click cycle NONE, SINGLE, LIST and back to NONE; index 0 is also the
 * fallback for any unknown mode.
 */
@JvmField
val MEDIA_CIRCLE_MODE_ITEM_LIST = listOf(
    PlayModeItem(MEDIA_CIRCLE_MODE_NONE, R.drawable.nico_loop),
    PlayModeItem(MEDIA_CIRCLE_MODE_SINGLE, R.drawable.nico_loop_single),
    PlayModeItem(MEDIA_CIRCLE_MODE_LIST, R.drawable.nico_audio_playser_repeat_enable)
)

class ChildEducationVideoView : NicoVideoView {

    // Filled by fetchNicoHierarchy and null until the base class hands over a matching hierarchy,
    // so every use goes through a safe call.
    private var videoControlHierarchy: IChildEducationControlHierarchy? = null

    private var audioControlHierarchy: IAudioControlHierarchy? = null

    private var dlnaHierarchy: NicoDLNAHierarchy? = null

    private var thumbnailView: ChildEducationThumbnailView? = null

    // Read once at construction and used only by getThumbnailImageSize, whose pad and phone
    // branches read the same dimensions.
    private val isPad = ScreenUtils.isPad(getContext())

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initHierarchies(
        videoView: ViewGroup?, hierarchyChains: java.util.ArrayList<IVideoHierarchy>?
    ) {
        // The overlay is added after the base hierarchies, stays GONE until a frame arrives, and
        // is still kept in thumbnailView even if rootContainer is null.
        super.initHierarchies(videoView, hierarchyChains)
        //视频截帧缩略图
        val view = ChildEducationThumbnailView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            visibility = View.GONE
        }
        rootContainer?.addView(view)
        thumbnailView = view
    }

    private var currentMediaType = MEDIA_TYPE_VIDEO

    /**
     * 设置当前播放的媒体类型，切换为视频时隐藏音频控制栏
     */
    fun setCurrentMediaType(mediaType: Int) {
        currentMediaType = mediaType
        // A switch to audio leaves the bar alone; only a switch to video hides a bar that is
        // already shown.
        if (audioControlHierarchy?.isShow == true){
            if (currentMediaType == MEDIA_TYPE_VIDEO){
                audioControlHierarchy?.hide(false)
            }
        }
    }

    // Starts as list mode, so the first onPrepared applies list looping unless
    // setCurrentCircleMode ran before it.
    private var currentMediaCircleMode = MEDIA_CIRCLE_MODE_LIST

    /**
     * 设置当前循环播放模式
     */
    fun setCurrentCircleMode( circleMode :Int) {
        this.currentMediaCircleMode = circleMode
    }

    override fun fetchNicoHierarchy(videoHierarchy: IVideoHierarchy?) {
        super.fetchNicoHierarchy(videoHierarchy)
        // A hierarchy matching more than one type lands only in the first field checked, in the
        // order audio, video control, DLNA.
        if (videoHierarchy is IAudioControlHierarchy) {
            audioControlHierarchy = videoHierarchy
        } else if (videoHierarchy is IChildEducationControlHierarchy) {
            videoControlHierarchy = videoHierarchy
        } else if (videoHierarchy is NicoDLNAHierarchy) {
            dlnaHierarchy = videoHierarchy
        }

    }

    override fun syncPlayerStatus(state: Int) {
        super.syncPlayerStatus(state)
        syncAudioPlayStatus(state)
    }

    private fun syncAudioPlayStatus(state: Int) {
        // For video media the audio bar is never touched here; state 2 shows the bar with play
        // status, 0, 1, 6 and 7 hide it, and every other state shows pause status.
        if (!isCurrentPlayAudio()) return
        when (state) {
            0, 1, 6, 7 -> {
                // 隐藏音频控制栏
                audioControlHierarchy?.hide(true)
            }
            2 -> {
                // 播放中
                audioControlHierarchy?.show(true, isFullscreen)
                audioControlHierarchy?.showPlayStatus(isFullscreen)
            }
            else -> {
                //暂停状态
                audioControlHierarchy?.showPauseStatus(isFullscreen)
            }
        }
    }

    // True only when the last video onPrepared got a non-blank thumbnail URL;
    // onHorizontalGestureOperation uses it to turn gestures into frame requests.
    private var hasSetThumbnail: Boolean = false
    /**
     * 根据当前配置的媒体类型返回是否是音频
     */
    private fun isCurrentPlayAudio(): Boolean {
        return currentMediaType == MEDIA_TYPE_AUDIO
    }

    override fun prepare() {
        super.prepare()
        // Clears any overlay left from the previous item before the control UI switches between
        // audio and video layouts.
        hideThumbnail()
        //根据媒体类型切换音频播放UI
        videoControlHierarchy?.showUIToAudioPlaying(isCurrentPlayAudio())
    }

    private fun hideThumbnail() {
        if (thumbnailView?.visibility == View.VISIBLE) {
            thumbnailView?.visibility = View.GONE
        }
    }

    // A new helper is made on each video onPrepared, while both listeners are made once and reused
    // across helpers until release clears them.
    private var thumbnailHelper: ThumbnailHelper? = null
    private var prepareListener: OnPrepareListener? = null
    private var thumbnailGetListener: OnThumbnailGetListener? = null
    // Gates requestBitmapAtPosition, so frame requests are dropped until the helper reports
    // onPrepareSuccess.
    private var onThumbnailPrepareSuccess = false

    override fun onPrepared(videoToken: IVideoToken?) {
        super.onPrepared(videoToken)
        hideThumbnail()
        if (!isCurrentPlayAudio()) {
            // Reset before the new helper exists, so drags made before onPrepareSuccess request
            // nothing; for audio the old values stay, but requestBitmapAtPosition returns early
            // for audio anyway.
            onThumbnailPrepareSuccess = false
            thumbnailHelper = null
            val seekThumbnailUrl = playerFactory?.getVideoPlayer()?.getThumbnailUrl()
            hasSetThumbnail = !seekThumbnailUrl.isNullOrBlank()
            // url is the URL when it is non-blank and null otherwise, so the check below matches
            // hasSetThumbnail.
            val url = if (hasSetThumbnail) seekThumbnailUrl else null
            if(!url.isNullOrBlank()) {
                thumbnailHelper = ThumbnailHelper(url)
                if (prepareListener == null) {
                    prepareListener = object : OnPrepareListener {
                        override fun onPrepareSuccess() {
                            onThumbnailPrepareSuccess = true
                        }

                        override fun onPrepareFail() {
                            onThumbnailPrepareSuccess = false
                        }
                    }
                }
                thumbnailHelper?.setOnPrepareListener(prepareListener)

                if (thumbnailGetListener == null) {
                    thumbnailGetListener = object : OnThumbnailGetListener {
                        override fun onThumbnailGetSuccess(
                            position: Long,
                            info: ThumbnailBitmapInfo?
                        ) {
                            // A null info gives a null bitmap, and showThumbnailView then keeps
                            // the previous image while still updating the time.
                            showThumbnailView(info?.thumbnailBitmap, position)
                        }

                        override fun onThumbnailGetFail(position: Long, msg: String?) {
                            // Failure still shows the overlay with the requested position's time
                            // over whatever image it held before.
                            showThumbnailView(null, position)
                        }
                    }
                }
                thumbnailHelper?.setOnThumbnailGetListener(thumbnailGetListener)
                thumbnailHelper?.prepare()
            }
        }
        //初始化循环播放模式
        getCirclePlayMode(false).run {
            videoControlHierarchy?.setCircleModeStatus(
                this.iconRes)
            setPlayerPlayMode(this.playMode, false)
        }

    }

    /**
     * 获取进度位置的截帧
     * @param positionMs 时间位置，ms为单位
     * @param showPlayIcon 是否是最后一次的截帧，用于显示截帧的播放图标
     */
    fun requestBitmapAtPosition(positionMs: Long, showPlayIcon: Boolean = false) {
        // The frame comes back through thumbnailGetListener into showThumbnailView; any Exception
        // or OutOfMemoryError from the request is swallowed here.
        try {
            if (!onThumbnailPrepareSuccess || isCurrentPlayAudio()) return
            // Read once by the next showThumbnailView, which resets it to false afterwards.
            this.showPlayIcon = showPlayIcon
            if (showPlayIcon) {
                //最后一次截帧能显示，即直接控制当前状态直接显示
                canShowThumbnail = true
            }
            thumbnailHelper?.requestBitmapAtPosition(positionMs)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    private fun showControlViewVideoTime(show: Boolean) { //竖屏控制栏的播放时间显示/隐藏

        // Acts only in portrait, with the control bar shown, for video; INVISIBLE keeps the text's
        // layout space.
        if (isFullscreen || !controlHierarchy.isShow || isCurrentPlayAudio()) return

        val timeTextView = controlHierarchy?.portraitControl?.view?.findViewById<TextView>(
            R.id.portrait_control_video_time_tv_id)

        timeTextView?.visibility = if (show) View.VISIBLE else View.INVISIBLE

    }

    private fun resizeThumbnailView() {
        thumbnailView?.let { thumbnailView ->
            if (thumbnailView.visibility == View.VISIBLE) {

                val width = getThumbnailImageSize(!isFullscreen, true)
                val height = getThumbnailImageSize(!isFullscreen, false)

                val imageView = thumbnailView.thumbnailImageView

                // Only the width decides whether both params are rewritten, so a size pair with
                // the same width is left as it is.
                if (imageView.width != width) {
                    imageView.layoutParams.width = width
                    imageView.layoutParams.height = height
                }
            }
        }
    }

    private var showPlayIcon = false
    fun showThumbnailView(thumbnail: Bitmap?, position: Long) {
        // An early return here also leaves showPlayIcon as it was for the next frame.
        if (!canShowThumbnail) return //当时手势是否可以显示
        thumbnailView?.let { thumbnailView ->
            thumbnailView.visibility = View.VISIBLE

            //隐藏控制栏的播放进度
            showControlViewVideoTime(false)

            //适应
            resizeThumbnailView()

            thumbnail?.let {
                thumbnailView.thumbnailImageView.setImageBitmap(it)
            }
            thumbnailView.playBtn.run {
                visibility = if (showPlayIcon) View.VISIBLE else View.GONE
                setOnClickListener(
                    if (showPlayIcon) {
                        // Tapping play hides the overlay, seeks to the previewed position, hides
                        // controls and resumes, so playback continues from the dragged frame.
                        View.OnClickListener {
                            this@ChildEducationVideoView.thumbnailView?.visibility = View.GONE
                            currentPosition = position
                            hideControlImmediately()
                            resumeVideo()
                        }
                    } else {
                        // Without the icon, a previously set click action is removed, so an old
                        // position can't be resumed.
                        null
                    }
                )
            }

            thumbnailView.setProgressTime(position, getDuration())
        }
        // Runs even when thumbnailView is null, e.g. after release.
        showPlayIcon = false
    }

    /**
     * 隐藏截帧缩略图，并按当前播放状态恢复控制栏
     */
    override fun hideThumbnailView() {
        thumbnailView?.visibility = View.GONE
        // Restores the audio bar to match the player state, since the overlay may have covered a
        // status change.
        syncPlayerStatus(currentState)
        showControlViewVideoTime(true)
    }

    override fun onProgressChangeOperation(position: Long) {
        //拖动进度时，请求截帧
        requestBitmapAtPosition(position)
        videoCallback.onCheckVideoStep(position)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        handleOnAutoCompletion()
    }
    private fun handleOnAutoCompletion() {
        // Only list mode acts here; single looping is handled by setCirclePlay(true) in the
        // player, and none simply stops. Without a control hierarchy the callback gets index -1.
        when(currentMediaCircleMode) {
            MEDIA_CIRCLE_MODE_LIST -> {
                //播放音频视频完成，当前是列表循环  -->  下一首
                videoCallback?.onChildEducationVideoSelectLesson(
                    videoControlHierarchy?.getPlayListNextIndex() ?: -1, false)
            }
        }
    }

    /**
     * 修改视频片段的循环播放模式点击事件
     */
    override fun onChangeCircleModeClick() {
        // Example: current SINGLE at index 1 becomes LIST at index 2; its icon is shown, the
        // player is set, a toast appears and the callback gets 107.
        getCirclePlayMode(true).run {
            currentMediaCircleMode = this.playMode
            videoControlHierarchy?.setCircleModeStatus(
                this.iconRes)
            setPlayerPlayMode(currentMediaCircleMode)
            videoCallback?.onChildEducationCircleMode(currentMediaCircleMode)
        }

    }

    override fun handleOnDLNAPlayCompleted(playVideoUrl: String) {
        when(currentMediaCircleMode) {
            // Single mode replays the same URL through the DLNA hierarchy, while list mode goes
            // through the local completion path to the next lesson.
            MEDIA_CIRCLE_MODE_SINGLE -> {
                //播放结束，当前是单个循环  -->  当前视频重新播放
                dlnaHierarchy?.repeatPlayVideoUrl(playVideoUrl)
            }
            MEDIA_CIRCLE_MODE_LIST -> {
                handleOnAutoCompletion()
            }
            else -> {
                //无循环，停留在当前
            }
        }
    }

    /**
     * 修改播放器的循环方式
     */
    private fun setPlayerPlayMode(mode: Int, showToast: Boolean = true) {
        // 循环模式
        val msg = when (mode) {
            // NONE and LIST both turn player looping off; advancing a list is done by
            // handleOnAutoCompletion. An unknown mode changes nothing in the player and toasts an
            // empty message when showToast is set.
            MEDIA_CIRCLE_MODE_NONE -> {
                //无循环播放
                playerFactory.videoPlayer.setCirclePlay(false)
                "已关闭循环播放模式"
            }
            MEDIA_CIRCLE_MODE_LIST -> {
                //播放列表
                playerFactory.videoPlayer.setCirclePlay(false)
                "已开启列表循环播放模式"
            }
            MEDIA_CIRCLE_MODE_SINGLE -> {
                //单个视频循环
                playerFactory.videoPlayer.setCirclePlay(true)
                "已开启单曲循环播放模式"
            }
            else -> ""
        }
        if (showToast) ToastUtils.toast(msg)
    }

    /**
     * 获取当前状态的播放模式
     */
    private fun getCirclePlayMode(next: Boolean): PlayModeItem {
        // With next false, the current item is returned, or NONE if the mode is unknown.
        if (!next) {
            //获取当前状态
            return MEDIA_CIRCLE_MODE_ITEM_LIST.find {
                it.playMode == currentMediaCircleMode
            } ?: MEDIA_CIRCLE_MODE_ITEM_LIST[0]
        }

        val size = MEDIA_CIRCLE_MODE_ITEM_LIST.size
        for (i in 0 until size) {
            if (currentMediaCircleMode == MEDIA_CIRCLE_MODE_ITEM_LIST[i].playMode) {
                //找到下个状态
                val nextIndex = if (i + 1 < size) i + 1 else 0
                return MEDIA_CIRCLE_MODE_ITEM_LIST[nextIndex]
            }
        }
        return MEDIA_CIRCLE_MODE_ITEM_LIST[0]
    }


    override fun onHorizontalGestureOperation(isProgress: Boolean, startPosition: Long, newPosition: Long) {
        // For video with a thumbnail URL, a horizontal drag only previews a frame and skips the
        // base seek handling.
        if(!isCurrentPlayAudio() && hasSetThumbnail) {
            requestBitmapAtPosition(newPosition)
            return
        }
        super.onHorizontalGestureOperation(isProgress, startPosition, newPosition)
    }

    // Callers pass !isFullscreen as isPortrait, so fullscreen always uses the landscape
    // dimensions.
    private fun getThumbnailImageSize(isPortrait: Boolean, isWidth: Boolean): Int {
        return if (isPad) {
            if (isPortrait)
                context.resources.getDimensionPixelOffset(if (isWidth) R.dimen.portrait_thumbnail_width else R.dimen.portrait_thumbnail_height)
            else
                context.resources.getDimensionPixelOffset(if (isWidth) R.dimen.landscape_thumbnail_width else R.dimen.landscape_thumbnail_height)
        } else {
            if (isPortrait)
                context.resources.getDimensionPixelOffset(if (isWidth) R.dimen.portrait_thumbnail_width else R.dimen.portrait_thumbnail_height)
            else
                context.resources.getDimensionPixelOffset(if (isWidth) R.dimen.landscape_thumbnail_width else R.dimen.landscape_thumbnail_height)
        }
    }

    override fun startFullscreen(activity: Activity?) {
        super.startFullscreen(activity)
        // The audio bar and overlay size both depend on isFullscreen, so they are redone after the
        // base switch.
        initAudioControlHierarchyViewSize()
        resizeThumbnailView()
    }

    override fun stopFullscreen(activity: Activity?) {
        super.stopFullscreen(activity)
        initAudioControlHierarchyViewSize()
        resizeThumbnailView()
        // On leaving fullscreen, the portrait time text comes back only while no thumbnail covers
        // it.
        showControlViewVideoTime(thumbnailView?.visibility != View.VISIBLE)
    }

    private fun initAudioControlHierarchyViewSize() {
        if (isCurrentPlayAudio()) {
            audioControlHierarchy?.initViewSize(isFullscreen)
        }
    }

    fun setSeekStartPercent(playPercent: Float) {
        seekStartPercent = playPercent
    }

    override fun release() {
        super.release()
        // Dropping the overlay makes later showThumbnailView calls do nothing but reset
        // showPlayIcon.
        releaseThumbnailHelper()
        thumbnailView?.let {
            it.thumbnailImageView.setImageBitmap(null)
            thumbnailView = null
        }
    }

    private fun releaseThumbnailHelper() {
        // Clears the listeners only when a helper exists, so the next video onPrepared builds
        // fresh ones.
        thumbnailHelper?.let {
            prepareListener = null
            thumbnailGetListener = null
            thumbnailHelper = null
        }
    }
}
