/*
 * Binds one audio entry of a course list to a MediaPlayer handed out by EssenceAudioHelper, and
 * keeps the play icon, a spinning cover, the seek bar and the time labels in step with it.
 * initItem fills the title and lyric, wires the seek bar, asks the helper for a cached player, and
 * on a click asks it for a player by contentId. Both calls pass the same lazily built listener.
 * The helper then calls back to set player and to start or stop playback state: a one-second timer
 * copies position and duration into the seek bar, video playback is paused and the notification is
 * updated with the title. release undoes this by disposing the timer, ending the animation and
 * dropping the player.
 */
package com.dorrotor.evaluation.v2.learn.guide

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.media.MediaPlayer
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.recyclerview.widget.RecyclerView

import com.dorrotor.base_lib.base.rx.RxObserver
import com.dorrotor.base_lib.net.helper.RxHelper
import com.dorrotor.base_lib.utils.ToastUtils
import com.dorrotor.evaluation.v2.learn.utils.EssenceAudioHelper
import com.dorrotor.evaluation.v2.learn.utils.OnPlayerSelectListener
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationCourseCombinationTypeAudioBinding
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dyp.com.library.manager.NicoVideoManager
import dyp.com.library.utils.TimeFormatterUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class CourseEssenceAudioViewHolder(var binding: EvaluationCourseCombinationTypeAudioBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until onSelectPlayer runs; getCurrentPosition and getDuration read 0 while it is null.
     */
    var player: MediaPlayer? = null
    var audioHelper: EssenceAudioHelper? = null
    var contentId: String? = null
    private var listener: OnPlayerSelectListener? = null
    private var rotationCover: ObjectAnimator? = null
    var timer: Disposable? = null
    /**
     * Set while the user drags the seek bar, so timer ticks don't move the thumb; the player seeks
     * only when the drag ends.
     */
    var isTrackingTouch = false

    /**
     * Builds the listener once and reuses it, so the cached lookup and every click give the helper
     * the same object; release clears it, so the next call builds a new one.
     */
    private fun initListener(): OnPlayerSelectListener {
        if (listener == null) {
            listener = object : OnPlayerSelectListener {
                override fun onSelectPlayer(mp: MediaPlayer?, needStartAudio: Boolean) {
                    player = mp
                    // The bar's max and both time labels are refreshed whether or not playback
                    // starts, so a player that is only selected still shows its length and
                    // position.
                    if (needStartAudio) {
                        audioHelper?.start(contentId)
                    }
                    binding.audioSeekbar.max = getDuration()
                    showCurrentPlayTime()
                }

                override fun onAudioStart() {
                    showAudioStatus(true)
                    NicoVideoManager.newInstance().pauseVideo()
                    startTimer()
                    notificationAudio(true)
                }

                override fun onAudioStop() {
                    showAudioStatus(false)
                    stopTimer()
                    notificationAudio(false)
                }

                override fun onAudioComplete() {
                    // Completion reuses the stop path, then fills the bar to its max so the row
                    // shows the end instead of the last tick's position.
                    onAudioStop()
                    binding.audioSeekbar.progress = getDuration()
                }

            }
        }
        return listener!!
    }

    fun notificationAudio(isPlaying: Boolean){
            EssenceAudioHelper.bindNotificationService(
                isPlaying,
                binding.audioTitle.text.toString()
            )
    }

    fun initItem(item: CourseEssenceItem, audioHelper: EssenceAudioHelper?) {
        contentId = item.contentId
        this.audioHelper = audioHelper
        binding.audioTitle.text = item.titleOrContent
        binding.audioSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for timer updates as well as drags, so the start label follows both.
                showCurrentPlayTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isTrackingTouch = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                isTrackingTouch = false
                // Progress holds milliseconds, because the timer sets it from currentPosition, so
                // it can go straight to seekTo.
                player?.seekTo(seekBar?.progress ?: 0)
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        })

        val hasLyric = !item.lyric.isNullOrBlank()
        binding.lyricLay.visibility = if (hasLyric) View.VISIBLE else View.GONE
        if (hasLyric) {
            binding.tvLyric.text = item.lyric
        }

        // 获取缓存并设置
        audioHelper?.getCurrentPlayer(contentId, initListener())

        RxHelper.clickViews({
            // A blank id only shows a toast; no player is requested.
            if (item.contentId.isNullOrBlank()) {
                ToastUtils.toast("音频contentId数据为空")
            } else {
                audioHelper?.getPlayer(
                    itemView.context,
                    item.contentId ?: "",
                    initListener()
                )
            }
        }, 1000, binding.audioPlaybg)
    }

    fun showAudioStatus(isPlaying: Boolean) {
        binding.ivAudioStatus.setBackgroundResource(if (isPlaying) R.drawable.base_audio_pause else R.drawable.audio_start)
        if (isPlaying) {
            // Resuming the existing animator keeps the cover at its current angle instead of
            // snapping back to 0.
            if (rotationCover != null) {
                    rotationCover?.resume()
                return
            }
            val keyFrame1 = Keyframe.ofFloat(0f, 0f)
            val keyFrame2 = Keyframe.ofFloat(1f, 360f)
            val rotate: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                keyFrame1,
                keyFrame2
            )
            val holder: ObjectAnimator =
                ObjectAnimator.ofPropertyValuesHolder(binding.audioBg, rotate)
            holder.repeatCount = ObjectAnimator.INFINITE
            holder.interpolator = LinearInterpolator()
            // One full turn from 0 to 360 degrees every 30000 ms at constant speed, repeated
            // without end.
            holder.duration = 30000
            rotationCover = holder
            holder.start()
        } else {
            rotationCover?.let {
                if (it.isRunning) {
                    rotationCover?.pause()
                }
            }
        }
    }

    /**
     * The default of -1 means the position is read from the player; any other value, such as a
     * drag position, is shown as given.
     */
    fun showCurrentPlayTime(currentPos: Long = -1) {
        binding.tvStartTime.text =
            TimeFormatterUtils.formatMilliTimeForVideo(if (currentPos == -1L) getCurrentPosition().toLong() else currentPos)
        binding.tvEndTime.text =
            TimeFormatterUtils.formatMilliTimeForVideo(getDuration().toLong())
    }

    fun startTimer() {
        // Only one interval runs: a live timer is kept, so repeated onAudioStart calls don't stack
        // ticks. The first tick comes after 1000 ms.
        if (timer == null || timer?.isDisposed == true) {
            Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : RxObserver<Long>(itemView.context, this.toString() + "startTimer") {
                    override fun start(d: Disposable) {
                        timer = d
                    }

                    override fun success(t: Long) {
                        if (!isTrackingTouch) {
                            binding.audioSeekbar.progress = getCurrentPosition()
                            binding.audioSeekbar.max = getDuration()
                        }
                    }

                    override fun fail(throwable: Throwable) {}
                })
        }
    }

    fun getCurrentPosition(): Int {
        // Reading a released or unprepared player can throw; the error is printed and 0 is
        // returned.
        return try {
            player?.currentPosition ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    fun getDuration(): Int {
        return try {
            player?.duration ?: 0
        } catch (e: Throwable) {
            e.printStackTrace()
            0
        }
    }

    fun stopTimer() {
        if (timer != null && timer?.isDisposed == false) {
            timer?.dispose()
        }
        // Clearing the reference lets startTimer create a fresh interval next time.
        timer = null
    }

    fun release() {
        stopTimer()
        listener = null
        // Only a player that is not playing is removed from the helper and released. A playing one
        // keeps going, and this holder just drops its reference.
        if (player?.isPlaying == false){
            audioHelper?.remove(contentId)
            player?.release()
        }
        player = null
        // end() jumps the cover to its final angle; dropping the animator makes showAudioStatus
        // build a new one next time.
        rotationCover?.end()
        rotationCover = null
    }
}
