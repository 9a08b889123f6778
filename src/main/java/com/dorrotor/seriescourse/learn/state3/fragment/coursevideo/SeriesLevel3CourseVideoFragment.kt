/*
 * Plays one level-3 series-course video and pauses it at checkpoints along the way. onViewCreated
 * first builds the presenter from mLevel3DataBean, then configures the player through
 * SeriesCourseVideoBuilder, then applies the play mode and the buy button, so mLevel3DataBean and
 * mParentView must be set before the view is created. Time updates from the player go to the
 * presenter, which calls onGetPausePoint back; that pauses the video and shows the business
 * hierarchy overlay, whose replay and resume buttons clear the presenter's pause item. onPause and
 * onResume hand level-3 audio over through the overlay's musicPlayState, and onDestroy releases
 * the DLNA helper, the music resources and the presenter.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.coursevideo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dorrotor.base_lib.base.BaseApplication
import com.dorrotor.base_lib.codetrace.CodeTrace
import com.dorrotor.base_lib.constant.AppUrlAddress
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3SeekBarDot
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.SeriesCourseMusicUtils
import com.dorrotor.lib.base.BaseMediaControlFragment
import com.dorrotor.lib.dlna.DLNAHelper
import com.dorrotor.seriescourse.databinding.SeriesLevel3CourseVideoFragmentBinding
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent
import com.dorrotor.seriescourse.learn.state3.SeriesLevel3Contract
import com.dorrotor.seriescourse.learn.widget.SeriesLevel3VideoBusinessHierarchy
import com.dorrotor.seriescourse.learn.widget.SeriesLevel3VideoBusinessListener
import com.dorrotor.seriescourse.learn.widget.video.OnPlayModeChangeListener
import com.dorrotor.seriescourse.learn.widget.video.SeriesCourseVideoBuilder
import com.ralvavan.nicobox.R

import dyp.com.library.nico.view.hierachy.IVideoBusinessHierarchy
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.NicoDotSeekBar
import dyp.com.library.view.callback.VideoCallbackAdapter

open class SeriesLevel3CourseVideoFragment : BaseMediaControlFragment(),
    SeriesCourseLevel3VideoContract.SeriesCourseLevel3VideoView {

    lateinit var bind: SeriesLevel3CourseVideoFragmentBinding

    private var dlnaHelper: DLNAHelper? = null

    private var videoCallBack: VideoCallbackAdapter? = null

    private var videoPlayTracker: SeriesCourseVideoPlayTracker? = null

    /**
     * Handles the overlay's replay and resume buttons; it is built in initBusinessHierarchy before
     * the hierarchy that receives it.
     */
    protected var businessListener: SeriesLevel3VideoBusinessListener? = null

    /**
     * Assigned only in generateBusinessHierarchy, which runs during initVideoView, so it stays
     * unset when mLevel3DataBean is null.
     */
    protected lateinit var businessHierarchy: SeriesLevel3VideoBusinessHierarchy

    /**
     * Updated by the changeOrientation callback and passed to every showHierarchy call so the
     * overlay matches the current orientation.
     */
    @JvmField
    var isLandscapeState = false

    @JvmField
    var videoBuilder: SeriesCourseVideoBuilder? = null

    /**
     * Set to false when a pause point is shown; the player's pause and stop callbacks set it back
     * to true.
     */
    @JvmField
    var resumeBgMusic = true

    var mParentView: SeriesLevel3Contract.ISeriesLevel3View? = null

    /**
     * Read by initVideoView, initBuyBtn and the player callbacks; with null no player is built.
     */
    var mLevel3DataBean: SeriesCourseLevel3DataBean? = null

    /**
     * Open so subclasses can change the column name that is sent to the play tracker and returned
     * by getBusinessType.
     */
    protected open fun playCourseColumnName(): String {
        return "拼搭盒子"
    }

    lateinit var mPresenter: SeriesCourseLevel3VideoPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = SeriesLevel3CourseVideoFragmentBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter must exist before initVideoView, because the builder chain calls it for
        // seek-bar dots and the play-mode flag and uses it as the player creator.
        mPresenter = SeriesCourseLevel3VideoPresenter(mLevel3DataBean, this)
        initVideoView()
        // Runs after initVideoView because setShowPlayModeButton is only called inside the builder
        // chain, and onPlayModeChange needs videoBuilder.
        initPlayMode()
        initBuyBtn()
    }

    private fun initVideoView() {
        if (mLevel3DataBean == null) {
            return
        }
        val activity: Activity = requireActivity()
        videoBuilder = SeriesCourseVideoBuilder(activity)
        videoBuilder?.dotSeekBarBuilder(NicoDotSeekBar.Builder()
            .progressDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.series_level3_video_seek_bar_bg))
            .isShowDot(mPresenter.isShowSeekBarDot()))
            ?.showPlayModeBtn((mLevel3DataBean != null && mLevel3DataBean!!.learningMode == 1)
                .also { mPresenter.setShowPlayModeButton(it) }
            )
            ?.onPlayModeChangeListener(object : OnPlayModeChangeListener {
                override fun onPlayModeChange() {
                    SeriesCourseMusicUtils.playMusicOnButtonClick(context!!, R.raw.series_course_button_click)
                    mPresenter.changePlayMode()
                }
            })
            ?.videoView(bind.video)
            ?.isLandscape(true)
            ?.canFull(true)
            ?.playBtnSize(50)
            ?.businessHierarchy(initBusinessHierarchy())
            ?.videoCallback(object : VideoCallbackAdapter() {
                override fun onVideoStart(videoToken: IVideoToken?) {
                    super.onVideoStart(videoToken)
                    SeriesCourseRefreshEvent().apply {
                        type = 102
                        // Falls back to 0 when the bean has no relaId.
                        relaId = mLevel3DataBean?.relaId ?: 0L
                    }.let { EventBusX.post(it) }
                }

                override fun setCircleMode(isCircle: Boolean) {
                    trackElementClickEvent(if (isCircle) "循环播放_开" else "循环播放_关")
                }

                override fun changeOrientation(isLandscape: Boolean) {
                    isLandscapeState = isLandscape
                    trackElementClickEvent(if (isLandscape) "全屏" else "竖屏")
                }

                override fun onVideoPause(videoToken: IVideoToken?) {
                    super.onVideoPause(videoToken)
                    if (!resumeBgMusic) {
                        resumeBgMusic = true
                    }
                }

                override fun onVideoStop(videoToken: IVideoToken?) {
                    super.onVideoStop(videoToken)
                    if (!resumeBgMusic) {
                        resumeBgMusic = true
                    }
                }

                override fun onVideoTimeChange(
                    currentPlayDuration: Long,
                    totalPlayDuration: Long,
                    currentCacheDuration: Long
                ) {
                    // Called on every time tick, so the dot data is handed to the presenter with
                    // the current total duration each time.
                    mPresenter.initSeekBarDotData(mLevel3DataBean?.seekBarDotList, totalPlayDuration, videoBuilder)
                    // May lead the presenter to call onGetPausePoint when playback reaches a
                    // checkpoint.
                    mPresenter.checkPausePoint(currentPlayDuration, mLevel3DataBean)
                }

                override fun changeProgressEnd(startPlayDuration: Long) {
                    // After a manual seek, all checkpoint flags are cleared so points can trigger
                    // again, and the new start position becomes the seek-back point.
                    mPresenter.clearAllCheckPointFlag()
                    mPresenter.setSeekBackPoint(startPlayDuration)
                }

                override fun clickDLNAPlay() {
                    trackElementClickEvent("投屏")
                }
            }.also { videoCallBack = it })
            ?.videoTracker(SeriesCourseVideoPlayTracker(bind.video, mLevel3DataBean, CommonPlayCourseBean.Builder()
                .nativePageName(mParentView?.getPageName())
                .columnName(playCourseColumnName())
                .courseTitle(mLevel3DataBean?.courseTitle)
                .courseId("${mLevel3DataBean?.courseId}")
                .lessonTitle(mLevel3DataBean?.title)
                .lessonId("${mLevel3DataBean?.relaId}")
                .videoTitle(mLevel3DataBean?.title)
                .courseProperty(if (mLevel3DataBean != null && mLevel3DataBean!!.onTrailStatus == 1) "正式" else "试看")
            ).also { videoPlayTracker = it })
            ?.landscapeShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
            ?.portraitShowDLNA(BaseApplication.get().isUserPrivacyInfoEnable)
            ?.showLoop(true)
            ?.autoLoop(true)
            ?.nicoDLNAListener(DLNAHelper.create(activity)
                .also {
                    // The helper is kept so onGetVideoPlayUrl can push new play URLs to it and
                    // onDestroy can release it.
                    it.setBusinessAttribute(mParentView?.getDLNABusinessAttribute())
                    dlnaHelper = it
                })
            ?.showControl(true)
            ?.seekStartPercent(mLevel3DataBean?.playPercent ?: 0F)
            ?.pauseBeforePrepare(true)
            ?.coverUrl(mLevel3DataBean?.frontCoverUrl)
            ?.videoPlayerCreator(mPresenter)
            ?.dismissControlTime(3000)
            ?.build()
    }

    private fun initPlayMode() {
        // Nothing is applied when the play-mode button is hidden.
        if (mPresenter.getShowPlayModeButton()) {
            onPlayModeChange(mPresenter.getPlayMode())
        }
    }

    override fun onPlayModeChange(playMode: Int) {
        if (videoBuilder != null) {
            // The playMode argument is not read; the seek bar is rebuilt with whatever dot
            // visibility the presenter now reports.
            videoBuilder?.initSeekBarProperty(NicoDotSeekBar.Builder().isShowDot(mPresenter.isShowSeekBarDot()))
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Resume the checkpoint audio that was paused when the page went to the background
            if (businessHierarchy.musicPlayState == 2 && businessHierarchy.isVisible) {
                businessHierarchy.playMusic()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Records state 2 so onResume can tell that this fragment paused the audio and should
            // restart it.
            if (SeriesCourseMusicUtils.isLevel3AudioPlaying()) {
                businessHierarchy.musicPlayState = 2
                SeriesCourseMusicUtils.pauseLevel3Audio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getBusinessType(): String {
        return playCourseColumnName()
    }

    override fun onGetVideoPlayUrl(playUrl: String?) {
        dlnaHelper?.updateVideoPlayUrl(playUrl, false)
    }

    private fun initBusinessHierarchy(): IVideoBusinessHierarchy {
        businessListener = object : SeriesLevel3VideoBusinessListener() {
            override fun onReplayClick() {
                // A click with no active pause item is ignored.
                val pauseItem = mPresenter.getPauseItem() ?: return

                // Replay jumps back to the pause item's backPoint; unlike resume, the checkpoint
                // is not cleared here.
                mPresenter.setSeekBackPoint(pauseItem.backPoint)
                bind.video.seekTo(mPresenter.getSeekBackPoint())

                businessHierarchy.showHierarchy(false, isLandscapeState)
                // Clearing the pause item makes later clicks on either button no-ops until the
                // next pause point.
                mPresenter.setPauseItem(null)

                trackElementClickEvent("再看一遍")
            }

            override fun onResumeClick() {
                val pauseItem = mPresenter.getPauseItem() ?: return

                bind.video.playAndSyncStatus()
                businessHierarchy.showHierarchy(false, isLandscapeState)

                // Resume passes the pause item to clearCheckedPoint before the item is dropped.
                mPresenter.clearCheckedPoint(pauseItem)
                mPresenter.setPauseItem(null)

                trackElementClickEvent("继续播放")
            }
        }

        return generateBusinessHierarchy()
    }

    /**
     * Open so subclasses can supply another hierarchy, but an override must still assign
     * businessHierarchy, because onPause, onResume and onGetPausePoint read it.
     */
    open fun generateBusinessHierarchy() : IVideoBusinessHierarchy {
        businessHierarchy = SeriesLevel3VideoBusinessHierarchy(businessListener)
        return businessHierarchy
    }

    private fun updatePlayModeBtnPosition() {
        if (!mPresenter.getShowPlayModeButton()) {
            return
        }

        // The button position depends on whether the buy button is shown; hasBuy 1 means it is
        // hidden.
        videoBuilder?.updatePlayModeBtnPosition(mLevel3DataBean != null && mLevel3DataBean!!.hasBuy == 1)
    }

    private fun initBuyBtn() {
        // Only hasBuy 1 counts as purchased, so a null bean or any other value shows the buy
        // button.
        val hasBuy = mLevel3DataBean != null && mLevel3DataBean!!.hasBuy == 1
        bind.tvBuy.visibility = if (hasBuy) View.GONE else View.VISIBLE
        if (!hasBuy) {
            RxHelper.clickViews({
                SeriesCourseMusicUtils.playMusicOnButtonClick(requireContext(), R.raw.series_course_button_click)
                // With no bean the course id is 0 and bizSymbol is null.
                var courseId = mLevel3DataBean?.seriesCourseId ?: 0L
                var bizSymbol = mLevel3DataBean?.bizSymbol
                var channel = CodeTrace.getChannelCode(mLevel3DataBean?.bizSymbol)
                var config = CodeTrace.obtainConfigData(mLevel3DataBean?.bizSymbol)
                var channelCode = config?.purchaseType?.learnDetail
                // When the config, its purchaseType or its learnDetail is missing, the channel
                // code comes from getScChannelCode instead. For example, a config whose
                // purchaseType is null takes that fallback.
                if (config == null || config.purchaseType == null || channelCode == null) {
                    channelCode = CodeTrace.getScChannelCode(mLevel3DataBean?.bizSymbol)
                }
                val buyCourseUrl = AppUrlAddress.Series.getPay(courseId, 13, bizSymbol,channel, channelCode)
                ARouterEx.Base.skipToNormalWebPage(buyCourseUrl).navigation(context)
                trackElementClickEvent("购买课程")
            }, bind.tvBuy)

            // A null or blank marketingTag hides the tip; otherwise the tag text is shown as it
            // is.
            val showBuyTip = !mLevel3DataBean?.marketingTag.isNullOrBlank()
            bind.tvBuyCourseTip.visibility = if (showBuyTip) View.VISIBLE else View.GONE
            if (showBuyTip) {
                bind.tvBuyCourseTip.text = mLevel3DataBean?.marketingTag
            }
        } else {
            bind.tvBuyCourseTip.visibility = View.GONE
        }

        // Runs after the buy button's visibility is set, since the play-mode button's position
        // depends on the purchase flag.
        updatePlayModeBtnPosition()
    }

    override fun onGetPausePoint(pausePoint: SeriesCourseLevel3SeekBarDot) {
        // The overlay is shown with the checkpoint's audio URL in the current orientation.
        businessHierarchy.showHierarchy(true, isLandscapeState, pausePoint.audioPlayUrl)
        resumeBgMusic = false
        // The video is paused without bringing up the controls, and the control view is then
        // hidden so only the overlay is visible.
        bind.video.pauseVideoWithoutShowControl()
        bind.video.showControlView(false)
    }

    override fun trackElementClickEvent(elementName: String?) {
        mParentView?.trackElementClickEvent(elementName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The DLNA helper is released first, then the music resources, and then the presenter. The
        // remaining references are cleared after that.
        dlnaHelper?.onActivityDestroy()
        dlnaHelper = null

        SeriesCourseMusicUtils.releaseButtonClickMusicResource()
        SeriesCourseMusicUtils.releaseLevel3PauseRetryMusicResource()

        mParentView = null
        mPresenter.release()
        videoCallBack = null
        videoPlayTracker = null
        businessListener = null
        videoBuilder = null
    }
}
