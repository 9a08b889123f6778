/*
 * Portrait video controls that customize the base portrait control. Loop clicks and the loop icon
 * are routed through videoFunction. The seek bar is set up from the builder, with cache time shown
 * as secondary progress. The play status and time are hidden while audio plays. There is no
 * playlist state here, so the next index is always 0.
 */
package com.dorrotor.evaluation.v2.learn.view.video.hierarchy.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView
import dyp.com.library.view.NicoDotSeekBar

class ChildEducationPortraitControlView : NicoVideoPortraitControlView, IChildEducationVideoControl {

    private var isPlayAudio = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    override fun getLayoutId() = if (isPad)  R.layout.evaluation_child_education_video_control_portrait_pad else  R.layout.evaluation_child_education_video_control_portrait

    override fun onControlLoopClick() {
        videoFunction?.changeCircleMode()
    }

    public override fun setCircleModeStatus(iconRes: Int) {
        controlLoop?.setImageDrawable(
            ContextCompat.getDrawable(context, iconRes)
        )
    }

    override fun setControlLoopStyle() {
        //订制化UI，不需要该处逻辑
    }

    override fun getPlayListNextIndex(): Int {
        //竖屏模式不考虑索引，直接播放结束
        return 0
    }

    override fun showPlayIconAndTime(): Boolean {
        return !isPlayAudio
    }

    override fun showUIToAudioPlaying(isPlayAudio: Boolean) {
        this.isPlayAudio = isPlayAudio
        // INVISIBLE keeps the space for the status and time views, so the layout does not shift in
        // audio mode.
        controlStatus?.visibility = if (isPlayAudio) View.INVISIBLE else View.VISIBLE
        controlVideoTime?.visibility = if (isPlayAudio) View.INVISIBLE else View.VISIBLE
    }

    override fun initSeekBar(builder: NicoDotSeekBar.Builder?) {
        // The method returns early when the seek bar is missing, the builder is null or the seek
        // bar is not a NicoDotSeekBar; unlike the landscape view, there is no step view to set up.
        val seekBar: SeekBar? = controlSeekBar ?: return
        if (builder == null) return
        if (seekBar !is NicoDotSeekBar) return
        builder.progressDrawable(null)
        seekBar.init(builder)
    }

    override fun updateVideoTime(currentTime: Long, totalTime: Long, cacheTime: Long) {
        super.updateVideoTime(currentTime, totalTime, cacheTime)

        // Cache time is truncated to Int and shown as secondary progress on the same scale as the
        // seek bar progress.
        controlSeekBar?.secondaryProgress = cacheTime.toInt()
    }

    override fun resetControlSeekBarProgress() {
        controlSeekBar?.progress = 0
    }
}
