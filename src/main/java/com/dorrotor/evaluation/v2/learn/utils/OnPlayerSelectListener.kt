package com.dorrotor.evaluation.v2.learn.utils

import android.media.MediaPlayer

/**
 * What EssenceAudioHelper tells the essence audio item: the player picked for its content id
 * (started at once unless needStartAudio is false), and when that player starts, stops or completes.
 */
interface OnPlayerSelectListener {
    fun onSelectPlayer(mp: MediaPlayer?, needStartAudio: Boolean = true)

    fun onAudioStart()

    fun onAudioStop()

    fun onAudioComplete()
}
