/*
 * Displays a music player control bar that sends seek, mode, previous, next, play/pause and list
 * actions to the AudioPlayClient and redraws itself from that client's state. The host calls
 * initViewStatus with the current track, then forwards each AudioChangeEvent to onAudioChange.
 * onAudioChange keeps the prev/next alpha, the time labels, the progress bar and the play button
 * state in step with the client. Play and pause taps also notify the optional playerResumeOrPause
 * callback, and starting playback sends a tracking event built from currentMusic.
 */
package com.dorrotor.niangaomama.learn.v2.music.playing.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.SeekBar
import com.dorrotor.base_lib.net.res.learn.LearnMusicBean
import com.dorrotor.base_lib.tracker.Tracker
import com.dorrotor.base_lib.tracker.bean.common.CommonAudioControlsBean
import com.dorrotor.base_lib.utils.ARouterEx
import com.dorrotor.base_lib.utils.TimeFormatterUtils
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.lib.audioplayer.client.AudioPlayClient
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent
import com.dorrotor.niangaomama.learn.databinding.LearnWidgetMusicPlayerBinding
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnMusicPlayerView : FrameLayout, View.OnClickListener {
    lateinit var binding: LearnWidgetMusicPlayerBinding

    private var userSeeking: Boolean = false

    /**
     * Every command and every redraw in this view goes through this client object, so the view
     * holds no playback state of its own apart from the button state it draws.
     */
    private val audioPlayClient: AudioPlayClient = AudioPlayClient.getInstance()

    /**
     * Set only by initViewStatus and read only for the tracking title and id; before that call
     * both tracked fields are null.
     */
    private var currentMusic: LearnMusicBean? = null

    /**
     * Called on pause, and on resume only when the client status is 10; a fresh start through
     * startPlayAudio1 does not call it.
     */
    var playerResumeOrPause: IPlayerResumeOrPause? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // With attachToRoot true the inflated layout becomes a child of this FrameLayout, and the
        // binding must exist before any listener below touches it.
        binding = LearnWidgetMusicPlayerBinding.inflate(LayoutInflater.from(context), this, true)
        binding.learnActivityMusicPlayingOperateProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Left empty, so dragging moves only the thumb; the client is seeked once, on release.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userSeeking = false
                val progress = seekBar.progress
                binding.learnActivityMusicPlayingOperateProgress.progress = progress
                // The bar's max is set to the client's duration in updateSeekBar, so its progress
                // is in the same units the client reports and seekTo receives. The two refreshes
                // after it re-read the client so the labels and button match the new position.
                audioPlayClient.seekTo(progress)
                updateSeekBar()
                updatePlayButton()

                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
            }
        })

        binding.learnActivityMusicPlayingMode.setOnClickListener(this)
        binding.learnActivityMusicPlayingBefore.setOnClickListener(this)
        binding.learnMusicPlayingAudioPlayState.root.setOnClickListener(this)
        binding.learnActivityMusicPlayingNext.setOnClickListener(this)
        binding.learnActivityMusicPlayingList.setOnClickListener(this)
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    /**
     * A null view skips every action but is still passed to the tracker below.
     */
    override fun onClick(v: View?) {
        if (null != v) {
            val id = v.id
            if (id == R.id.learn_activity_music_playing_mode) {
                // Cycle the play mode: 0 -> 2 -> 3 -> 1 -> 0
                when (audioPlayClient.getCurrentPlayMode()) {
                    0 -> {
                        ToastUtils.toast("单首循环")
                        audioPlayClient.setCurrentPlayMode(2)
                        binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_single)
                    }

                    1 -> {
                        ToastUtils.toast("列表循环")
                        audioPlayClient.setCurrentPlayMode(0)
                        binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_recycler)
                    }

                    2 -> {
                        ToastUtils.toast("随机播放")
                        audioPlayClient.setCurrentPlayMode(3)
                        binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_random)
                    }

                    3 -> {
                        ToastUtils.toast("顺序播放")
                        audioPlayClient.setCurrentPlayMode(1)
                        binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_normal)
                    }
                }
            } else if (id == R.id.learn_activity_music_playing_before) {
                audioPlayClient.playPre()
            } else if (id == R.id.learn_music_playing_audio_play_state) {
                playOrPauseClick()
            } else if (id == R.id.learn_activity_music_playing_next) {
                // Next is ignored when the client reports no next audio, while previous is sent to
                // playPre without any check.
                if (audioPlayClient.hasNextAudio()) {
                    audioPlayClient.playNext()
                }
            } else if (id == R.id.learn_activity_music_playing_list) {
                ARouterEx.Learn.skipToLearnMusicList().navigation()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun playOrPauseClick() {
        // Only widget states 1 and 2 react to a tap; state 3, which updatePlayButton can set, does
        // nothing here.
        when (binding.learnMusicPlayingAudioPlayState.root.state) {
            1 -> {
                // Status 10 resumes from the current position. Any other status restarts the
                // current audio through startPlayAudio1 and does not notify the callback.
                if (audioPlayClient.getCurrentAudioStatus() == 10) {
                    audioPlayClient.playResume()
                    this@LearnMusicPlayerView.playerResumeOrPause?.onPlayerResume()
                } else {
                    audioPlayClient.startPlayAudio1(audioPlayClient.currentAudioInfo)
                }

                // The button is switched before the client sends any event, and a later
                // onAudioChange may overwrite it.
                binding.learnMusicPlayingAudioPlayState.root.state = 2

                val commonAudioControlsBean = CommonAudioControlsBean.Builder()
                    .classifyName("早教学习")
                    .entryPageName("早教学习音乐馆音频详情页")
                    .lessonTitle(currentMusic?.title)
                    .lessonId(currentMusic?.contentId)
                    .build()
                // Only the play branch is tracked; pausing sends no tracking event.
                Tracker.Content.freeCourseAudioControls(commonAudioControlsBean)
            }

            2 -> {
                audioPlayClient.playPause()
                binding.learnMusicPlayingAudioPlayState.root.state = 1
                playerResumeOrPause?.onPlayerPause()
            }

        }
    }


    /**
     * Both values are cut to Int and used as the label text and as the bar's max and progress. If
     * the client reports a duration of 0, the max becomes 0 and the bar shows no progress.
     */
    fun updateSeekBar() {
        val currentAudioProgress = audioPlayClient.getCurrentAudioProgress()
        val currentAudioDuration = audioPlayClient.getCurrentAudioDuration()
        val duration = currentAudioDuration.toInt()
        binding.learnActivityMusicPlayingDuration.setText(TimeFormatterUtils.convertToHHMMSS(duration))
        val progress = currentAudioProgress.toInt()
        binding.learnActivityMusicPlayingTime.setText(
            TimeFormatterUtils.convertToHHMMSS(
                progress
            )
        )
        binding.learnActivityMusicPlayingOperateProgress.max = duration
        binding.learnActivityMusicPlayingOperateProgress.progress = progress
    }


    /**
     * Maps client status to button state: 12 gives 2, 10 or 5 gives 1, 9 gives 3, and 3 gives 1
     * and resets the bar to 0. Any other status leaves the button as it was.
     */
    fun updatePlayButton() {
        val status = audioPlayClient.getCurrentAudioStatus()
        if (status == 12) {
            binding.learnMusicPlayingAudioPlayState.root.state = 2
        } else if (status == 10 || status == 5) {
            binding.learnMusicPlayingAudioPlayState.root.state = 1
        } else if (status == 9) {
            binding.learnMusicPlayingAudioPlayState.root.state = 3
        } else if (status == 3) {
            binding.learnActivityMusicPlayingOperateProgress.progress = 0
            binding.learnMusicPlayingAudioPlayState.root.state = 1
        }
    }

    /**
     * Sets the same icons as the mode click, but shows no toast; an unknown mode leaves the icon
     * unchanged.
     */
    private fun updateMode() {
        val currentPlayMode = audioPlayClient.getCurrentPlayMode()
        when (currentPlayMode) {
            //单个播放
            2 -> {
                binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_single)
            }

            0 -> {
                binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_recycler)
            }

            3 -> {
                binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_random)
            }

            //顺序播放
            1 -> {
                binding.learnActivityMusicPlayingMode.setImageResource(R.drawable.learn_music_playing_mode_normal)
            }
        }
    }

    /**
     * Missing previous or next audio is shown only by half alpha. The buttons stay clickable.
     */
    private fun updateCircleBtn() {
        val hasPre = audioPlayClient.hasPreAudio()
        if (hasPre) {
            binding.learnActivityMusicPlayingBefore.setAlpha(1f)
        } else {
            binding.learnActivityMusicPlayingBefore.setAlpha(0.5f)
        }
        val hasNext = audioPlayClient.hasNextAudio()
        if (hasNext) {
            binding.learnActivityMusicPlayingNext.setAlpha(1f)
        } else {
            binding.learnActivityMusicPlayingNext.setAlpha(0.5f)
        }
    }

    fun onAudioChange(event: AudioChangeEvent) {
        // Runs for every event, so the prev/next alpha stays current even for actions the switch
        // below ignores.
        updateCircleBtn()
        when (event.getAction()) {
            14 -> {
                updateSeekBar()
                updatePlayButton()
            }

            10 -> {
                updateSeekBar()
                updatePlayButton()
                // Forces state 1 even if updatePlayButton mapped the status to something else.
                binding.learnMusicPlayingAudioPlayState.root.state = 1
            }

            // Changes only the button; the seek bar and labels keep their last values.
            12 ->
                binding.learnMusicPlayingAudioPlayState.root.state = 2

            3 -> {
                // The time label is set to the bar's max, that is the duration from the last seek
                // bar refresh, rather than to the client's progress.
                if (!audioPlayClient.hasNextAudio()) {    //最后一首
                    binding.learnMusicPlayingAudioPlayState.root.state = 1
                    binding.learnActivityMusicPlayingTime.text =
                        TimeFormatterUtils.convertToHHMMSS(binding.learnActivityMusicPlayingOperateProgress.max)
                }
            }
        }
    }

    /**
     * Stores the bean for tracking and then reads the client for position, button and mode, so the
     * client should already hold this track.
     */
    fun initViewStatus(musicBean: LearnMusicBean) {
        this.currentMusic = musicBean
        updateSeekBar()
        updatePlayButton()
        updateMode()
    }

    /**
     * Implemented by the host to react to play and pause taps in this view.
     */
    interface IPlayerResumeOrPause {
        fun onPlayerResume()

        fun onPlayerPause()
    }

}
