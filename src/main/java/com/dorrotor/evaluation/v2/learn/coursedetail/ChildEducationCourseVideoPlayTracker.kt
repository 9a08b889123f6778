/*
 * Turns video player callbacks for a course video into analytics tracking events and two kinds of
 * server reports: a play-percent behavior update and a course play-status update. Pause, stop,
 * completion and progress ticks all go through saveVideoTimeToServer, which may then call
 * updateCoursePlayStatus. The first frame calls updateCoursePlayStatus directly. lastUploadTime is
 * shared state: it limits the 80% progress reports to one every ten seconds, and both network
 * success callbacks refresh it. Subclasses can change the biz symbol, the biz type and the
 * progress request.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import android.text.TextUtils
import com.dorrotor.base_lib.base.rx.HttpRxObserver
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.net.ServiceFactory
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.req.educationnew.PlayProgressReq
import com.dorrotor.base_lib.net.req.promote.PlayBehaviorReq
import com.dorrotor.base_lib.net.seriescourse.neweducation.CourseSource
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonPlayCourseBean
import com.dorrotor.base_lib.utils.nlog.NLog
import com.dorrotor.evaluation.v2.learn.coursedetail.event.ChildEducationCourseRefreshEvent
import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView
import com.dorrotor.lib.video.ali.AliVideoToken
import dyp.com.library.player.IVideoToken
import dyp.com.library.view.callback.VideoCallbackAdapter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The one builder is mutated and reused for every tracking event, so a videoId set in
 * onVideoPrepare stays on all later events.
 */
open class ChildEducationCourseVideoPlayTracker(
    private var videoView: ChildEducationVideoView?,
    var trail: Boolean,

    var courseId: Long,
    var categoryId: Long,
    var course: CourseSource?,
    var mView: IChildEducationCourseDetailContract.IChildEducationCourseDetailView?,

    var builder: CommonPlayCourseBean.Builder
) : VideoCallbackAdapter() {

    /**
     * Because it starts at 0, the first tick past 80% always passes the ten-second check.
     */
    @JvmField
    var lastUploadTime = 0L
    /**
     * 10,000 ms between progress reports.
     */
    private val timeGap = TimeUnit.SECONDS.toMillis(10)


    override fun onVideoPrepare(videoToken: IVideoToken?) {
        try {
            // Only VID-authenticated tokens carry contentId; for other tokens the builder keeps
            // whatever videoId it already had.
            if (videoToken is AliVideoToken.VidAuthenticationToken) {
                //VID方式使用,ContentId
                if (!TextUtils.isEmpty(videoToken.contentId)) {
                    builder.videoId(videoToken.contentId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /*******************************************************************************************************************************************************
     **************************************************  播放行为上报服务端   ***********************************************************************************
     ******************************************************************************************************************************************************/

    /**
     * 播放开始
     */
    override fun onVideoFirstFrameStart() {
        // At the first frame the status report goes out with isComplete false. For trial courses
        // its success callback already counts as an item completion.
        super.onVideoFirstFrameStart()

        //埋点
        videoView?.let { trackerVideo(false, it.currentPositionWhenPlaying, it.duration) }
        //通知后台播放时间
        updateCoursePlayStatus(false, course)
    }

    /**
     * 播放实时 进度
     *
     * @param currentPosition
     * @param totalPosition
     * @param cachePosition
     */
    override fun onVideoTimeChange(currentPosition: Long, totalPosition: Long, cachePosition: Long) {
        super.onVideoTimeChange(currentPosition, totalPosition, cachePosition)
        //播放完成80%
        val percentage = totalPosition > 0 && currentPosition.toFloat() / totalPosition >= 0.8f
        //超过时间间隔,通知后台更新进度
        //10s时间差
        val timeOver = System.currentTimeMillis() - lastUploadTime >= timeGap
        // Example: total 100000 and current 80000 give 0.8. If the last upload was 12 s ago, a
        // report is sent with isComplete true, so the server receives 1f and not 0.8.
        // lastUploadTime is set right away, not on success, so ticks arriving while the request is
        // still pending do not send it again.
        if (percentage && timeOver) {
            //通知后台当前录播视频完成80%
            saveVideoTimeToServer(true, course)
            lastUploadTime = System.currentTimeMillis()
        }
    }

    /**
     * 暂停播放
     *
     * @param videoToken
     */
    override fun onVideoPause(videoToken: IVideoToken?) {
        //暂停播放，通知后台更新当前时间
        saveVideoTimeToServer(false, course)
        //埋点
        videoView?.let { trackerVideo(false, it.currentPositionWhenPlaying, it.duration) }
    }

    /**
     * 停止播放
     *
     * @param videoToken
     */
    override fun onVideoStop(videoToken: IVideoToken) {
        //停止播放，通知后台更新当前时间
        saveVideoTimeToServer(false, course)
        //埋点
        videoView?.let { trackerVideo(false, it.currentPositionWhenPlaying, it.duration) }
    }


    /**
     * 播放完成
     *
     * @param videoToken
     */
    override fun onVideoAutoComplete(videoToken: IVideoToken) {
        //停止播放，通知后台标记为播放完成
        saveVideoTimeToServer(true, course)
        //埋点
        videoView?.let { trackerVideo(true, it.duration, it.duration) }
    }


    /**
     * 播放释放
     */
    override fun onVideoRelease() {
        // Tracking runs before videoView is cleared, because the let blocks skip once it is null.
        // After release, mView is null, so the mother-course check in updateCoursePlayStatus is
        // skipped and onItemPlayComplete becomes a no-op.
        super.onVideoRelease()
        //埋点
        videoView?.let { trackerVideo(false, it.currentPositionWhenPlaying, it.duration) }
        mView = null
        videoView?.release()
        videoView = null
    }

    private fun trackerVideo(isFinish: Boolean, position: Long, duration: Long) {
        // A zero or negative duration ends the call with no event, which avoids dividing by zero.
        if (duration <= 0) {
            return
        }
        try {
            // Example: position 30000 and duration 120000 give process 0.25 and playtime 30.0
            // seconds.
            builder
                .isFinished(isFinish)
                .process(position / (duration.toFloat() * 1.0f))
                .playtime(position / 1000f)
            Tracker.SeriesCourse.seriesCoursePlayCourse(builder)//视频播放
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    //视频播放逻辑：
    //1.视频开始和恢复时，不上传
    //2.视频暂停，或者停止时，更新视频播放时间
    //3.视频播放完成时，更新视频播放完成
    //4.视频播放大于80%时，通知后台更新

    /**
     * 上传录播或者试听课程(音频)的播放事件
     *
     * @param isComplete 是否播放完成
     */
    private fun saveVideoTimeToServer(isComplete: Boolean, course: CourseSource?) {
        try {
            // Stays 0 unless playback is complete or has passed 5 s. Example: a pause at 3 s sends
            // neither request.
            var playPercent = 0f
            if (isComplete) {
                playPercent = 1f
            } else {
                // Positions below 5000 ms, or a released view, keep the percent at 0.
                if ((videoView?.currentPositionWhenPlaying ?: 0L) >= 5000) { //当视频播放超过5s时,才上报进度
                    //实时进度
                    playPercent = videoView?.playPercent ?: 0f
                }
            }

            // A zero percent skips the behavior request. The status check below still runs on its
            // own.
            if (playPercent > 0f) {
                val req = PlayBehaviorReq()
                req.relaId = course?.relaId
                req.sourceId = course?.sourceId
                req.courseId = courseId
                req.bizType = getTrackBizType()
                req.bizSymbol = getTrackBizSymbol()
                // The value is clamped to at most 1. The success callback still compares the
                // unclamped playPercent against 0.8.
                req.playPercent = if (playPercent > 1f) 1f else playPercent

                // The request is asynchronous. The status update below is sent right after
                // subscribing, whether or not this request succeeds.
                ServiceFactory.getServiceFactory().freeCourseService
                    .update(req)
                    .compose(RxHelper.handleResult())
                    .subscribe(object : HttpRxObserver<String>(
                        videoView?.context,
                        "$this" + "saveVideoTimeToServer"
                    ) {
                        override fun start(d: Disposable) {
                        }

                        // On success the local course percent is synced to the sent value, and a
                        // refresh event carries the percent.
                        override fun success(s: String) {
                            //播放超过80%时，记录本次上传时间
                            if (playPercent >= 0.8f) {
                                //通知服务端录播或者音频课程播放大于80%,通知后台更新当前时间
                                lastUploadTime = System.currentTimeMillis()
                            }

                            //播放进度更新成功后更新本地数据
                            course?.playPercent = req.playPercent
                            //刷新课程任务完成情况
                            EventBusX.post(
                                generateSeriesCourseRefreshEvent(
                                    playPercent,
                                    course
                                )
                            )
                        }

                        // A failure is only printed; lastUploadTime and the course are left
                        // unchanged.
                        override fun fail(throwable: Throwable) {
                            throwable.printStackTrace()
                        }
                    })
            }

            //播放完成或进度超过80%
            if (isComplete || playPercent >= 0.8f) {
                //通知后台更新播放状态
                updateCoursePlayStatus(true, course)
            }

        } catch (e: Exception) {
            // Exceptions thrown while building or subscribing are swallowed, so a player callback
            // never fails.
            e.printStackTrace()
        }
    }

    private fun updateCoursePlayStatus(isComplete: Boolean, course: CourseSource?) {
        // Skipped when the view reports a mother course type or the course is a welcome audio.
        if (mView != null && mView!!.isMotherCourseType()
            || course != null && course!!.isWelcomeAudio
        ) {
            //月子课程不上传播放状态
            return
        }
        // The biz type is used both as a path argument and inside the request body.
        ServiceFactory.getServiceFactory().knowledgeService
            .updateChildEducationCoursePlayProgress(
                getTrackBizType(), getPlayProgressReq(isComplete)
            )
            .compose(RxHelper.handleResult())
            .subscribe(object : HttpRxObserver<Boolean>(
                videoView?.context,
                "$this" + "updateCoursePlayStatus"
            ) {
                override fun start(d: Disposable) {
                }

                override fun success(aBoolean: Boolean) {
                    // Any successful status update also pushes back the next ten-second progress
                    // window.
                    lastUploadTime = System.currentTimeMillis()
                    //更新后台音频播放状态，回调成功后，音频类型课程（录播音频/专题音频）在音频播放成功后进行课程完成回调。
                    if (null != course && !course.isWelcomeAudio) {
                        // Trial courses react to a non-complete update, such as the first frame.
                        // Formal courses react only to a complete one. Example: trail false with
                        // isComplete true fires; trail true with isComplete true does not.
                        if (trail && !isComplete || !trail && isComplete) {
                            // mView is null after release, so the view is not notified but the
                            // event is still posted.
                            mView?.onItemPlayComplete(course.relaId, isComplete)

                            // The event progress is 1 for complete and 0 otherwise.
                            EventBusX.post(
                                generateSeriesCourseRefreshEvent(
                                    if (isComplete) 1f else 0f,
                                    course
                                )
                            )
                        }
                    }
                }

                override fun fail(throwable: Throwable) {
                    // Failures are only logged; no retry is made.
                    NLog.info("zxm", throwable.message)
                }
            })
    }

    /**
     * 播放进度同步创建.
     *
     * @param isComplete
     */
    protected open fun getPlayProgressReq(isComplete: Boolean): PlayProgressReq {
        // The two codes are picked by trail and by isComplete: 116 or 117, then 2 for complete, 1
        // otherwise.
        return PlayProgressReq(
            getTrackBizSymbol(),
            getTrackBizType(),
            course?.relaId,
            courseId,
            if (trail) 116 else 117,
            if (isComplete) 2 else 1
        )
    }

    /**
     * 获取刷新视图的event
     * 将当前状态对应的进度存入event，以作判断
     */
    fun generateSeriesCourseRefreshEvent(playPercent: Float, course: CourseSource?) =
        ChildEducationCourseRefreshEvent(null, categoryId, course?.relaId ?: 0, progress = playPercent)

    //儿教课 early_formal_course
    protected open fun getTrackBizSymbol(): String {
        // Default symbol; subclasses override it for other course kinds.
        return "early_formal_course"
    }

    //录播课：14
    protected open fun getTrackBizType(): Int {
        // Default type. Both server requests use it.
        return 14
    }
}
