/*
 * Wraps an inflated layout that holds a video view and a step view with a dot seek bar, and
 * exposes both. A tip listener set here goes straight to the step view. `init` passes one builder
 * first to the step view and then to its seek bar, and does nothing when the builder is null.
 */
package com.dorrotor.evaluation.v2.learn.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorrotor.evaluation.v2.learn.view.video.ChildEducationVideoView
import com.dorrotor.evaluation.v2.learn.view.video.view.OnTipItemClickListener
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationVideoOutsideSeekbarBinding
import dyp.com.library.view.NicoDotSeekBar

class ChildEducationVideoSeekBarView : FrameLayout {

    /**
     * Inflated and attached to this frame in the property initializer, so the binding exists
     * before any constructor body or public method runs.
     */
    val binding: EvaluationChildEducationVideoOutsideSeekbarBinding = EvaluationChildEducationVideoOutsideSeekbarBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    fun setTipClickListener(listener: OnTipItemClickListener) {
        binding.stepView.tipClickListener = listener
    }

    val videoView: ChildEducationVideoView
        get() = binding.video

    val seekBar: NicoDotSeekBar?
        get() = binding.stepView.dotSeekBar

    fun init(builder: NicoDotSeekBar.Builder?) {
        builder?.let {
            binding.stepView.init(it)
            seekBar?.init(it)
        }
    }
}
