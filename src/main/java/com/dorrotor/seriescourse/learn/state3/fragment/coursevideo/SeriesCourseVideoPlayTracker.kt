/*
 * Listens to player callbacks for a level-3 series course video and reports playback in two ways.
 * Tracking events go through `Tracker` with the played fraction and seconds. Server uploads send
 * the play percent and, at completion or 80%, a learned mark. `onVideoPrepare` puts the video id
 * into the shared builder, so every later tracking event carries it. `lastUploadTime` is shared
 * between the time-change check and the request success callbacks; together they limit the 80%
 * uploads to one per 10 seconds.
 */
package com.dorrotor.seriescourse.learn.state3.fragment.coursevideo

import android.text.TextUtils

import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq
import com.dorrotor.base_lib.net.seriescourse.SeriesCourseLearnedReq
import com.dorrotor.base_lib.net.seriescourse.pinda.level3.SeriesCourseLevel3DataBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.lib.video.ali.AliVideoToken
import com.dorrotor.seriescourse.learn.event.SeriesCourseRefreshEvent

import dyp.com.library.nico.view.NicoVideoView
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.callback.VideoCallbackAdapter

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * Every callback reaches `videoView` through `?.run`, so a null view skips tracking; a null data
 * bean falls back to the defaults below.
 */
class SeriesCourseVideoPlayTracker(private var videoView: NicoVideoView?, private var mLevel3DataBean: SeriesCourseLevel3DataBean?, var builder: CommonPlayCourseBean.Builder) : VideoCallbackAdapter() {
    @JvmField
    var lastUploadTime = 0L
    /**
     * 10 000 ms between repeated 80% uploads.
     */
    private val timeGap = TimeUnit.SECONDS.toMillis(10)

    override fun onVideoPrepare(videoToken: IVideoToken?) {
        try {
            // Only this token type carries a `contentId`; other tokens leave any earlier video id
            // in the builder.
            if (videoToken is AliVideoToken.VidAuthenticationToken) {
                if (!TextUtils.isEmpty(videoToken.contentId)) {
                    builder.videoId(videoToken.contentId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVideoFirstFrameStart() {
        super.onVideoFirstFrameStart()
        videoView?.run {
            trackerVideo(false, currentPositionWhenPlaying, duration)
        }
    }

    override fun onVideoTimeChange(currentPosition: Long, totalPosition: Long, cachePosition: Long) {
        super.onVideoTimeChange(currentPosition, totalPosition, cachePosition)
        // Fraction played: 48000 of 60000 ms gives 0.8 and triggers an upload. A total of 0, not
        // yet known, never does.
        if (totalPosition > 0 && currentPosition.toFloat() / totalPosition >= 0.8f) {
            // The field starts at 0, so the first check passes; after that, a tick 4000 ms after
            // the last upload or success is skipped.
            if (System.currentTimeMillis() - lastUploadTime >= timeGap) {
                // Passing true makes the upload report 1.0 even though only 80% has played, and
                // also sends the learned request.
                saveVideoTimeToServer(true)
                lastUploadTime = System.currentTimeMillis()
            }
        }
    }

    override fun onVideoPause(videoToken: IVideoToken?) {
        saveVideoTimeToServer(false)
        videoView?.run {
            trackerVideo(false, currentPositionWhenPlaying, duration)
        }
    }

    override fun onVideoStop(videoToken: IVideoToken) {
        saveVideoTimeToServer(false)
        videoView?.run {
            trackerVideo(false, currentPositionWhenPlaying, duration)
        }
    }

    override fun onVideoAutoComplete(videoToken: IVideoToken) {
        saveVideoTimeToServer(true)
        videoView?.run {
            // Reports position equal to duration, so `process` becomes exactly 1.0 for a finished
            // video.
            trackerVideo(true, duration, duration)
        }
    }

    override fun onVideoRelease() {
        super.onVideoRelease()
        videoView?.run {
            trackerVideo(false, currentPositionWhenPlaying, duration)
        }
    }

    private fun trackerVideo(isFinish: Boolean, position: Long, duration: Long) {
        // A duration of 0 or less is skipped, which avoids dividing by zero.
        if (duration <= 0) return
        try {
            builder
                .isFinished(isFinish)
                .process((position.toFloat()) / (duration * 1f))
                .playtime(position.toFloat() / 1000)
            Tracker.SeriesCourse.seriesCoursePlayCourse(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Uploads the play progress; at completion or 80% the course is also marked as learned
    private fun saveVideoTimeToServer(isComplete: Boolean) {
        try {
            // Under 5 seconds played gives 0, which skips the progress upload and, unless
            // complete, the learned request too.
            val playPercent = when {
                isComplete -> 1f
                (videoView?.currentPositionWhenPlaying ?: 0) >= 5 * 1000 -> videoView?.playPercent ?: 0f
                else -> 0f
            }
            if (playPercent > 0) {
                val req = PlayBehaviorReq()
                req.relaId = mLevel3DataBean?.relaId
                req.sourceId = mLevel3DataBean?.sourceId
                req.courseId = mLevel3DataBean?.courseId
                req.bizType = 13
                req.bizSymbol = mLevel3DataBean?.bizSymbol ?: "assembling_blocks"
                // Caps the reported value at 1.0.
                req.playPercent = if (playPercent > 1f) 1f else playPercent
                ServiceFactory.getServiceFactory()
                    .freeCourseService
                    .update(req)
                    .compose(RxHelper.handleResult())
                    .subscribe(object : HttpRxObserver<String>(videoView?.context, "${this}update") {
                        override fun success(t: String) {
                            // Only uploads at 80% or more restart the 10-second wait.
                            if (playPercent >= 0.8f) {
                                lastUploadTime = System.currentTimeMillis()
                            }
                            // Tells listeners to refresh the course's progress.
                            EventBusX.post(generateSeriesCourseRefreshEvent(playPercent))
                        }

                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                        }

                        override fun start(d: Disposable) {
                        }

                    })
            }
            // Independent of the progress upload above; both can be sent for one call.
            if (isComplete || playPercent >= 0.8f) {
                ServiceFactory.getServiceFactory()
                    .educationService
                    .seriesCourseLearned(
                        SeriesCourseLearnedReq(
                            mLevel3DataBean?.bizSymbol ?: "assembling_blocks",
                            13,
                            mLevel3DataBean?.sourceId ?: 0L,
                            mLevel3DataBean?.relaId ?: 0L,
                            mLevel3DataBean?.courseId ?: 0L,
                            getProgressType(mLevel3DataBean?.onTrailStatus, mLevel3DataBean?.bizSymbol
                                ?: "assembling_blocks")
                        )
                    )
                    .compose(RxHelper.handleResult())
                    .subscribe(object : HttpRxObserver<Boolean>(videoView?.context, "${this}seriesCourseLearned") {
                        override fun success(t: Boolean) {
                            // Any successful learned mark restarts the 10-second wait.
                            lastUploadTime = System.currentTimeMillis()
                            EventBusX.post(generateSeriesCourseRefreshEvent(playPercent))
                        }

                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                        }

                        override fun start(d: Disposable) {
                        }

                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    // 课程类型 assembling_blocks：107 art_boxes：110，其他 -1；试看与正式课同一类型
    private fun getProgressType(onTrailStatus: Int?, bizSymbol: String): Int {
        return when (bizSymbol) {
            "assembling_blocks" -> 107
            "art_boxes" -> 110
            else -> -1
        }
    }

    /**
     * The event carries type 101, the `relaId` (0 when there is no data bean) and the given
     * percent.
     */
    fun generateSeriesCourseRefreshEvent(playPercent: Float): SeriesCourseRefreshEvent {
        return SeriesCourseRefreshEvent().apply {
            type = 101
            relaId = mLevel3DataBean?.relaId ?: 0L
            msg = "更新知识点播放进度"
            progress = playPercent
        }
    }
}
