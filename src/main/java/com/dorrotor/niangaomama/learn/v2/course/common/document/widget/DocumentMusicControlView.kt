/*
 * A compact audio row that mirrors the shared AudioPlayClient state for one AudioBean. The parent
 * assigns the track with updateAudioCourse. While attached, the view listens for AudioChangeEvent
 * and switches between an idle look (wave, play icon, total length) and a playing look (seek bar,
 * pause icon, spinning image with remaining time). Dragging the seek bar sends the chosen position
 * to the player when the touch ends.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.document.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.dorrotor.base_lib.event.EventBusX
import com.dorrotor.base_lib.utils.StringUtils
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DocumentMusicControlView : FrameLayout {

    private var llAudioInfo: LinearLayout? = null
    lateinit var ivPlay: ImageView
    lateinit var ivPause: ImageView
    private lateinit var ivWave: ImageView
    private lateinit var seekBar: SeekBar
    private lateinit var tvDuration: TextView
    private lateinit var ivPlaying: ImageView
    private lateinit var flAction: FrameLayout
    private var playingAnim: ObjectAnimator? = null

    var isPlaying = false
    var seekedProgress = 0

    private var audioListBean: AudioListBean? = null
    private var audioBean: AudioBean? = null
    /**
     * True between the start and end of a seek-bar drag.
     */
    var userSeeking = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.learn_widget_course_audio, this)

        seekBar = findViewById(R.id.seekbar_audio)
        tvDuration = findViewById(R.id.tv_duration)
        flAction = findViewById(R.id.fl_action)
        ivPlay = findViewById(R.id.iv_audio_play)
        ivPause = findViewById(R.id.iv_audio_pause)
        ivPlaying = findViewById(R.id.iv_audio_playing)
        ivWave = findViewById(R.id.iv_wave)

        // The view starts idle, so the play icon and wave show before any event arrives.
        updatePlayStatus(false)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
            }

            // The seek happens only on release, using the bar's progress. updateProgress sets max
            // to the player's duration, so the bar value is in the same unit as the player's
            // progress.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userSeeking = false

                val progress = seekBar.progress
                AudioPlayClient.getInstance().seekTo(progress)
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })
    }

    /**
     * Runs on the main thread because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAudioChange(event: AudioChangeEvent) {
        val currentAudioInfo = AudioPlayClient.getInstance().currentAudioInfo
        // While another track, or none, is current, this view is reset to idle and shows its own
        // track's length. Only a matching AudioBean, compared with equals, shows progress.
        if (currentAudioInfo == null || currentAudioInfo != audioBean) {
            updatePlayStatus(false)
            updateDuration()
            return
        }

        when (event.action) {
            // The listed action codes switch the view to idle, and 12 and 14 switch it to playing
            // with fresh progress. Any other code leaves the view unchanged.
            3, 4, 5, 10 -> updatePlayStatus(false)
            12, 14 -> {
                updatePlayStatus(true)
                updateProgress(
                    AudioPlayClient.getInstance().currentAudioProgress,
                    AudioPlayClient.getInstance().currentAudioDuration
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows the window lifetime, so events reach the view only while it is
        // attached.
        EventBusX.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusX.unregister(this)
    }

    /**
     * All icon visibilities come from one flag, so the idle and playing looks never mix. INVISIBLE
     * keeps each view's space, so the layout does not shift.
     */
    private fun updatePlayStatus(isPlaying: Boolean) {
        this.isPlaying = isPlaying
        ivWave.visibility = if (!isPlaying) VISIBLE else INVISIBLE
        seekBar.visibility = if (isPlaying) VISIBLE else INVISIBLE
        ivPlay.visibility = if (isPlaying) INVISIBLE else VISIBLE
        ivPause.visibility = if (isPlaying) VISIBLE else INVISIBLE
        ivPlaying.visibility = if (isPlaying) VISIBLE else INVISIBLE
        displayPlayingAnim(isPlaying)
    }

    /**
     * The animator is created lazily once and then reused. Cancelling leaves the rotation where it
     * stopped, and the next start begins again at 0°.
     */
    private fun displayPlayingAnim(isPlaying: Boolean) {
        if (!isPlaying) {
            if (playingAnim != null) {
                if (playingAnim!!.isRunning) {
                    playingAnim!!.cancel()
                }
            }
            return
        }
        if (playingAnim == null) {
            playingAnim = ObjectAnimator.ofFloat(
                ivPlaying, View.ROTATION,
                0f, 360f
            )
            playingAnim!!.repeatCount = ValueAnimator.INFINITE
            playingAnim!!.interpolator = LinearInterpolator()
            // One full 0–360° turn every 3000 ms at constant speed, repeated without end.
            playingAnim!!.duration = 3000
        }

        // The isRunning check stops repeated playing events from restarting the spin.
        if (playingAnim != null && !playingAnim!!.isRunning) {
            playingAnim!!.start()
        }
    }

    /**
     * This only stores the track and does not redraw. The view changes on the next
     * AudioChangeEvent.
     */
    fun updateAudioCourse(audioBean: AudioBean?, audioListBean: AudioListBean?) {
        this.audioListBean = audioListBean
        this.audioBean = audioBean
    }

    private fun updateProgress(progress: Long, duration: Long) {
        // Shows the remaining time. For example, duration 180000 and progress 60000 format 120000.
        val durationText = StringUtils.notNullToString(
            TimeFormatterUtils.convert2StrStyle1(duration - progress)
        )
        seekBar.max = duration.toInt()
        seekBar.progress = progress.toInt()
        tvDuration.text = durationText
    }

    /**
     * The bean's duration is a string of whole units scaled by 1000 before formatting, so "90"
     * becomes 90000. A result under 1000 leaves the text unchanged.
     */
    private fun updateDuration() {
        try {
            var duration = audioBean?.duration
            val audioDuration = (duration?.toDouble() ?: 0.0) * 1000
            if (audioDuration >= 1000) {
                duration = StringUtils.notNullToString(
                    TimeFormatterUtils.convert2StrStyle1(audioDuration.toLong())
                )
                tvDuration.text = duration
            }
        } catch (e: Exception) {
            e.printStackTrace()
            tvDuration.text = ""
        }
    }
}
