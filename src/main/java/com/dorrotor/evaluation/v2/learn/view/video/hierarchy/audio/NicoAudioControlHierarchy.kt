/*
 * Builds and drives the audio lesson layer of the player. binding exists only between onCreateView
 * and onRelease; outside that span every call finds it null and does nothing. The cover is loaded
 * both by init and by setAudioCoverUrl, so a URL given before the view exists still shows once
 * init runs. The layout (card or large background) follows the isFullscreen passed to show, and
 * the mic icons follow the play and pause calls.
 */
package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.audio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationCourseAudioPlayBinding

/**
 * Audio lesson layer: the lesson cover in a card (a large background in full screen) with a mic
 * that shows while the audio plays.
 */
class NicoAudioControlHierarchy : IAudioControlHierarchy {

    private var binding: EvaluationChildEducationCourseAudioPlayBinding? = null
    private var audioCoverUrl: String? = null

    override fun onCreateView(context: Context): View {
        val b = EvaluationChildEducationCourseAudioPlayBinding.inflate(LayoutInflater.from(context))
        binding = b
        // Starts hidden, so isShow is false until show is called.
        b.root.visibility = View.GONE
        return b.root
    }

    override fun init() {
        loadCover()
    }

    override fun onRelease() {
        binding = null
    }

    fun setAudioCoverUrl(url: String?) {
        audioCoverUrl = url
        loadCover()
    }

    fun showCenterIv() {
        binding?.ivCourse?.visibility = View.VISIBLE
    }

    private fun loadCover() {
        val iv = binding?.ivCourse ?: return
        // A null or blank URL leaves whatever image the view already has.
        if (!audioCoverUrl.isNullOrBlank()) Glide.with(iv).load(audioCoverUrl).into(iv)
    }

    override val isShow: Boolean
        get() = binding?.root?.visibility == View.VISIBLE

    override fun show(anim: Boolean, isFullscreen: Boolean) {
        binding?.root?.visibility = View.VISIBLE
        // Showing also picks the card or the large background for the current mode.
        initViewSize(isFullscreen)
    }

    override fun hide(anim: Boolean) {
        binding?.root?.visibility = View.GONE
    }

    override fun showPlayStatus(isFullscreen: Boolean) {
        // Full screen shows only the big mic; otherwise only the small one shows.
        binding?.ivMic?.visibility = if (isFullscreen) View.GONE else View.VISIBLE
        binding?.ivBigMic?.visibility = if (isFullscreen) View.VISIBLE else View.GONE
    }

    override fun showPauseStatus(isFullscreen: Boolean) {
        // Pausing hides both mics whatever the mode.
        binding?.ivMic?.visibility = View.GONE
        binding?.ivBigMic?.visibility = View.GONE
    }

    override fun initViewSize(isFullscreen: Boolean) {
        binding?.bigBg?.visibility = if (isFullscreen) View.VISIBLE else View.GONE
        binding?.cardBg?.visibility = if (isFullscreen) View.GONE else View.VISIBLE
    }
}
