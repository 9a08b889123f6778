/*
 * Listens to player callbacks for one audition lesson and reports playback in two ways: analytics
 * events sent through Tracker, and progress uploads to the server. Pause, stop and completion
 * upload progress. Stop, completion and release send a tracker event. Time changes upload at most
 * once every 10 seconds, and only once 80% of the video has played. onVideoPrepare copies the
 * video id from the Ali token into the shared builder, so every later event carries it.
 */
package com.dorrotor.seriescourse.audition.widget.videopage

import android.text.TextUtils
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq
import com.dorrotor.base_lib.net.seriescourse.SeriesAuditionBean
import com.dorrotor.base_lib.net.seriescourse.SeriesCourseLearnedReq
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.LoginUtils
import com.dorrotor.lib.video.ali.AliVideoToken
import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.callback.VideoCallbackAdapter
import java.util.concurrent.TimeUnit

class AuditionVideoPlayTracker(
        private var videoView: NicoVideoView?,
        var audition: SeriesAuditionBean?,
        private var rela: SeriesAuditionBean.RelaBean) : VideoCallbackAdapter() {

    /**
     * One builder instance is reused for every event. trackerVideo overwrites isFinished, process
     * and playtime on it each time, so the other fields persist across events.
     */
    var builder: CommonPlayCourseBean.Builder? = null

    // 上次上传云端时间 避免频繁上传 固定10秒上传一次
    private var lastUploadTime = 0L

    /**
     * All fields are captured at construction. The user id is read only here, so a later login or
     * logout is not reflected in events.
     */
    init {
        builder = CommonPlayCourseBean.Builder()
                .nativePageName("拼搭盒子课程详情页")
                .columnName("知识付费")
                .courseTitle(rela.iconTitle ?: "")
                .courseId(rela.courseId.toString())
                .lessonTitle(rela.title ?: "")
                .lessonId(rela.relaId.toString())
                .videoTitle(rela.title ?: "")
                .courseProperty("试看")
                .userId(LoginUtils.getUserId().toString())
    }

    override fun onVideoPrepare(token: IVideoToken?) {
        try {
            // Only a VidAuthenticationToken with a non-empty contentId sets videoId. Any other
            // token leaves it unset.
            if (token is AliVideoToken.VidAuthenticationToken) {
                val aliToken = token as AliVideoToken.VidAuthenticationToken?
                if (!TextUtils.isEmpty(aliToken!!.contentId)) {
                    builder?.videoId(aliToken.contentId)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onVideoPause(token: IVideoToken?) {
        // Passing false means progress is taken from the view, and only after at least 5 seconds
        // of playback.
        saveVideoTimeToServer(false)
    }

    override fun onVideoStop(token: IVideoToken) {
        saveVideoTimeToServer(false)
        videoView?.let {
            trackerVideo(false, it.currentPositionWhenPlaying, it.duration)
        }
    }

    override fun onVideoAutoComplete(videoToken: IVideoToken) {
        saveVideoTimeToServer(true)
        videoView?.let {
            // Completion passes the duration as the current time, so process comes out as 1.0.
            trackerVideo(true, it.duration, it.duration)
        }
    }

    override fun onVideoTimeChange(currentTime: Long, totalTime: Long, cacheTime: Long) {
        super.onVideoTimeChange(currentTime, totalTime, cacheTime)
        // For example, 48000 / 60000 = 0.8 reaches the threshold.
        var percent = currentTime.toFloat() / totalTime
        if (COMPLETE_PERCENT <= percent) {
            if (System.currentTimeMillis() - lastUploadTime > TimeUnit.SECONDS.toMillis(10L)) {
                // Uploading as complete sends a playPercent of 1.0 and also records the lesson as
                // learned. This repeats every 10 seconds while playback stays past 80%.
                saveVideoTimeToServer(true)
            }
        }
    }

    override fun onVideoRelease() {
        super.onVideoRelease()
        videoView?.let {
            trackerVideo(false, it.currentPositionWhenPlaying, it.duration)
        }
    }

    private fun trackerVideo(isFinish: Boolean, currentTime: Long, totalTime: Long) {
        try {
            // Skips the event when the duration is zero or negative, before any division.
            if (totalTime <= 0) {
                return
            }

            builder?.apply {
                // For example, 30000 ms into a 60000 ms video gives process 0.5 and playtime 30.0
                // seconds.
                isFinished(isFinish)
                        .process(currentTime / (totalTime * 1.0f))
                        .playtime(currentTime / 1000.0f)
                Tracker.SeriesCourse.seriesCoursePlayCourse(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 保存视频时间进度
     */
    private fun saveVideoTimeToServer(isComplete: Boolean) {
        try {
            var playPercent = 0.0f
            // Completion forces 1.0. Otherwise the view's percent is used only after 5 seconds;
            // under that it stays 0 and no update is sent.
            if (isComplete) {
                playPercent = 1.0f
            } else if ((videoView?.currentPositionWhenPlaying ?: 0L) >= 5 * 1000L) {
                playPercent = videoView?.playPercent ?: 0.0f
            }


            if (playPercent > 0f) {
                val req = PlayBehaviorReq()
                req.run {
                    relaId = rela?.relaId
                    sourceId = rela?.sourceId
                    courseId = rela?.courseId
                    // When audition is null these default business values are sent.
                    bizType = audition?.bizType ?: 13
                    bizSymbol = audition?.bizSymbol ?: "assembling_blocks"
                    // Clamps values above 1, for example 1.02 becomes 1.0.
                    this.playPercent = when {
                        playPercent > 1.0f -> {
                            1.0f
                        }
                        else -> {
                            playPercent
                        }
                    }
                }

                val observable = ServiceFactory.getServiceFactory().freeCourseService.update(req)
                        .compose(RxHelper.handleResult())
                // The upload is fire-and-forget: results are ignored and errors are only printed.
                observable.subscribe({ bean ->
                }, { throwable -> throwable.printStackTrace() })
            }

            // The timestamp is set even when no request went out, and also on pause and stop.
            // Either way this restarts the 10-second wait in onVideoTimeChange.
            lastUploadTime = System.currentTimeMillis()

            // The learned record is sent only on completion, with -1 standing in for any missing
            // id.
            if (isComplete) {

                ServiceFactory.getServiceFactory().educationService
                        .seriesCourseLearned(SeriesCourseLearnedReq(
                                audition?.bizSymbol ?: "assembling_blocks",
                                audition?.bizType ?: 13,
                                rela?.sourceId ?: -1,
                                rela?.relaId ?: -1,
                                rela?.courseId ?: -1,
                                getProgressType(audition?.bizSymbol ?: "assembling_blocks")))
                        .compose(RxHelper.handleResult())
                        .subscribe({ bean ->
                        }, { throwable ->
                            throwable.printStackTrace()
                        })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 课程类型 assembling_blocks：107 art_boxes：110
    private fun getProgressType(bizSymbol: String): Int {
        // Symbols other than the two listed map to -1.
        return when (bizSymbol) {
            "assembling_blocks" -> {
                107
            }
            "art_boxes" -> {
                110
            }
            else -> {
                -1
            }
        }
    }

    companion object {
        //完成百分比
        private const val COMPLETE_PERCENT = 0.8f
    }
}
