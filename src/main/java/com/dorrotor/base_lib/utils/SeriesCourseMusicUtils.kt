package com.dorrotor.base_lib.utils

import android.content.ContentResolver
import android.content.Context
import android.media.MediaPlayer
import android.net.Uri

/**
 * Sounds of the series course pages: one looping background music, a short click sound for
 * buttons, and the level 3 tip played while a video is paused.
 */
object SeriesCourseMusicUtils {

    private var bgPlayer: MediaPlayer? = null
    private var bgResId: Int = -1
    private var bgMusicOn = true

    private var clickPlayer: MediaPlayer? = null
    private var clickResId: Int = -1

    private var level3Player: MediaPlayer? = null

    /** Whether a page may turn the background music on or off (false while level 3 shows). */
    @JvmStatic
    var canToggleMusicStateSwitch: Boolean = true

    @JvmStatic
    fun resourceIdToUri(context: Context, resId: Int): Uri {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + "/" + resId)
    }

    private fun create(context: Context, uri: Uri): MediaPlayer? {
        val player = MediaPlayer()
        return try {
            player.apply {
                setDataSource(context.applicationContext, uri)
                prepare()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            player.release()
            null
        }
    }

    /** Starts (or resumes) the looping background music, unless the user turned it off. */
    @JvmStatic
    fun playSeriesCourseBgMusic(context: Context, resId: Int) {
        if (resId <= 0 || !bgMusicOn) return
        if (bgPlayer == null || bgResId != resId) {
            releaseSeriesCourseBgMusicResource()
            bgPlayer = create(context, resourceIdToUri(context, resId))?.apply { isLooping = true }
            bgResId = resId
        }
        bgPlayer?.takeIf { !it.isPlaying }?.start()
    }

    @JvmStatic
    fun isSeriesCourseBgMusicPlaying(): Boolean = bgPlayer?.isPlaying == true

    @JvmStatic
    fun pauseSeriesCourseBgMusic() {
        bgPlayer?.takeIf { it.isPlaying }?.pause()
    }

    /** The user's choice: on plays the given music, off pauses it and keeps it off. */
    @JvmStatic
    fun toggleBgMusicSwitch(context: Context, resId: Int, musicOn: Boolean) {
        bgMusicOn = musicOn
        if (musicOn) {
            playSeriesCourseBgMusic(context, resId)
        } else {
            pauseSeriesCourseBgMusic()
        }
    }

    /** Same as above for the music already loaded. */
    @JvmStatic
    fun toggleBgMusicSwitch(context: Context, musicOn: Boolean) {
        toggleBgMusicSwitch(context, bgResId, musicOn)
    }

    @JvmStatic
    fun releaseSeriesCourseBgMusicResource() {
        bgPlayer?.release()
        bgPlayer = null
        bgResId = -1
    }

    @JvmStatic
    fun playMusicOnButtonClick(context: Context, resId: Int) {
        if (clickPlayer == null || clickResId != resId) {
            releaseButtonClickMusicResource()
            clickPlayer = create(context, resourceIdToUri(context, resId))
            clickResId = resId
        }
        clickPlayer?.apply {
            seekTo(0)
            start()
        }
    }

    @JvmStatic
    fun releaseButtonClickMusicResource() {
        clickPlayer?.release()
        clickPlayer = null
        clickResId = -1
    }

    @JvmStatic
    fun playMusicOnLevel3VideoPause(context: Context, uri: Uri, listener: (() -> Unit)?) {
        releaseLevel3PauseRetryMusicResource()
        level3Player = create(context, uri)?.apply {
            setOnCompletionListener { listener?.invoke() }
            start()
        }
    }

    @JvmStatic
    fun isLevel3AudioPlaying(): Boolean = level3Player?.isPlaying == true

    @JvmStatic
    fun pauseLevel3Audio() {
        level3Player?.takeIf { it.isPlaying }?.pause()
    }

    @JvmStatic
    fun releaseLevel3PauseRetryMusicResource() {
        level3Player?.release()
        level3Player = null
    }
}
