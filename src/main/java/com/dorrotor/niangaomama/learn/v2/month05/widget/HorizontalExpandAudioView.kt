/*
 * Plays and pauses one course's audio through the shared AudioPlayClient and mirrors the client's
 * state in this control. Callers must set the track with updateAudioCourse before any tap, because
 * playAudio and pauseAudio pass the stored beans straight to the client. The host forwards player
 * events to onAudioChange, which ignores them unless the client's current audio equals this view's
 * bean. The play state drives the visibility of the info row and buttons and a rotating icon. Play
 * and pause taps also send a tracking event.
 */
package com.dorrotor.niangaomama.learn.v2.month05.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.net.res.learn.BabyCareCourseDetailRes
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean
import com.dorrotor.base_lib.utils.StringUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.lib.audioplayer.base.converter.AudioBeanConvertUtil
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HorizontalExpandAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : FrameLayout(context, attrs, defStyleAttr) {

    private var audioBean: AudioBean? = null
    private var audioListBean: AudioListBean? = null

    private lateinit var llAudioInfo: LinearLayout
    private lateinit var seekBar: SeekBar
    private lateinit var tvDuration: TextView
    private lateinit var flAction: FrameLayout
    private var isPlaying = false
    private lateinit var ivPlay: ImageView
    private lateinit var ivPause: ImageView
    private lateinit var ivPlaying: ImageView
    private var playingAnim: ObjectAnimator? = null
    /**
     * True only while the user drags the seek bar, between onStartTrackingTouch and
     * onStopTrackingTouch.
     */
    var userSeeking = false
    override fun onFinishInflate() {
        super.onFinishInflate()
        llAudioInfo = findViewById(R.id.ll_audio_info)
        seekBar = findViewById(R.id.seekbar_audio)
        tvDuration = findViewById(R.id.tv_duration)
        flAction = findViewById(R.id.fl_action)
        ivPlay = findViewById(R.id.iv_audio_play)
        ivPause = findViewById(R.id.iv_audio_pause)
        ivPlaying = findViewById(R.id.iv_audio_playing)
        // Start in the paused look, with the play icon shown and the info row hidden, until an
        // event reports playback.
        updatePlayStatus(false)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userSeeking = false
                // Seek only when the finger is released, so a drag sends one seek instead of many.
                // Progress is in the same units as the client's duration, because updateProgress
                // sets the max from it.
                AudioPlayClient.getInstance().seekTo(seekBar.progress)
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })

        // Tapping play starts this course's audio and records the tracking event.
        RxHelper.clickViews(Runnable {
            playAudio()
            trackClickPlayOrPause()
        }, ivPlay)


        RxHelper.clickViews(Runnable {
            pauseAudio()
            trackClickPlayOrPause()
        }, ivPause)
    }


    /**
     * 播放音频控件点击（免费课程）
     */
    private fun trackClickPlayOrPause(){
        // When audioBean is null, lessonTitle gets null and lessonId gets the text "null", because
        // toString is called on a null value.
        Tracker.Content.freeCourseAudioControls(
            CommonAudioControlsBean.Builder()
                .classifyName("\u65e9\u6559\u5b66\u4e60")
                .entryPageName("\u65e9\u6559\u5b66\u4e60\u8bfe\u7a0b\u8be6\u60c5\u9875_0-5\u6708\u9f84")
                .lessonTitle(audioBean?.name)
                .lessonId(audioBean?.relationId.toString())
                .build()
        )
    }

    fun onAudioChange(audioChangeEvent: AudioChangeEvent) {
        // Return early when nothing is loaded or another track is current, so one view's events
        // never repaint a different course's control.
        val audioInfo = AudioPlayClient.getInstance().currentAudioInfo?:return
        if (audioInfo != audioBean) {
            return
        }
        val action = audioChangeEvent.action
        when (action) {
            12 -> {
                updatePlayStatus(true)
            }

            3 -> {
                updatePlayStatus(false)
            }

            // Besides showing the playing state, this action refreshes the time text and seek bar
            // from the client's current position.
            14 -> {
                updatePlayStatus(true)
                updateProgress(AudioPlayClient.getInstance().currentAudioProgress, AudioPlayClient.getInstance().currentAudioDuration)
            }

            4, 5 -> {
                updatePlayStatus(false)
            }

            10 -> {
                updatePlayStatus(false)
            }
        }
    }

    private fun updatePlayStatus(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        // INVISIBLE rather than GONE keeps each view's space, so the buttons do not shift when the
        // state flips.
        llAudioInfo.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE
        ivPlay.visibility = if (isPlaying) View.INVISIBLE else View.VISIBLE
        ivPause.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE
        ivPlaying.visibility = if (isPlaying) View.VISIBLE else View.INVISIBLE
        displayPlayingAnim(isPlaying)
    }

    /**
     * The animator is created on first use and reused afterwards. Stopping cancels it, and each
     * new start spins from 0 degrees again. A full turn takes 3000 ms, which is 120 degrees per
     * second, repeated endlessly.
     */
    private fun displayPlayingAnim(playing: Boolean) {
        if (!playing) {
            if (playingAnim != null) {
                if (playingAnim!!.isRunning) {
                    playingAnim!!.cancel()
                }
            }
            return
        }
        if (playingAnim == null) {
            playingAnim = ObjectAnimator
                .ofFloat(ivPlaying, View.ROTATION, 0f, 360f)
            playingAnim!!.repeatCount = ObjectAnimator.INFINITE
            playingAnim!!.interpolator = LinearInterpolator()
            playingAnim!!.duration = 3000
        }
        if (!playingAnim!!.isRunning) {
            playingAnim!!.start()
        }
    }

    /**
     * This must run before playAudio, or the client receives null beans.
     */
    fun updateAudioCourse(course: BabyCareCourseDetailRes) {
        audioListBean = AudioBeanConvertUtil.convertBabyCareCourseBeanToList(course)
        audioBean = AudioBeanConvertUtil.convertBabyCareCourseBean(course)
    }

    private fun updateProgress(progress: Long, duration: Long) {
        // Long values are cut to Int before formatting. For example, progress 30 with duration 120
        // puts the bar at 30 of max 120 and shows the two formatted times joined by "/".
        val progressValue = StringUtils.notNullToString(TimeFormatterUtils.convertToHHMMSS(progress.toInt()))
        val durationValue = StringUtils.notNullToString(TimeFormatterUtils.convertToHHMMSS(duration.toInt()))
        seekBar.max = duration.toInt()
        seekBar.progress = progress.toInt()
        tvDuration.text = String.format("%s/%s", progressValue, durationValue)
    }

    fun playAudio() {
        try {
            // The play list is set before the track starts, so the client can find this item in
            // its list.
            AudioPlayClient.getInstance().setCurrentPlayMode(1)
            AudioPlayClient.getInstance().setPlayList(audioListBean)
            AudioPlayClient.getInstance().startPlayAudio1(audioBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun pauseAudio() {
        try {
            // Pausing also goes through the stored bean. The icons switch only when the client
            // sends back a stop-type action.
            AudioPlayClient.getInstance().pauseAudio(audioBean)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
