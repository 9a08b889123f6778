/*
 * Portrait playback controls with phone and pad layouts and a buffered-progress overlay on the
 * control seek bar. They expose a call that pads the bottom container and override the parent's
 * speed update with an empty body.
 */
package com.ralvavan.fushi.detail.widiget.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.hierachy.impl.control.portrait.NicoVideoPortraitControlView
import dyp.com.library.nico.view.widget.VideoPlaySpeedConstant

class FuShiVideoPortraitControlView : NicoVideoPortraitControlView {

    /**
     * Kotlin runs this initializer after the superclass constructor, so the lookup finds
     * bottom_container only if the parent inflated the layout by then; otherwise it stays null and
     * bottomLayMarginBottom has no effect.
     */
    private var bottomContainerLay: View? = findViewById(R.id.bottom_container)

    override fun getLayoutId(): Int {
        return if(isPad){
            R.layout.fushi_detail_video_control_portrait_pad
        }else{
            R.layout.fushi_detail_video_control_portrait
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * This sets padding, not a margin, and overwrites all four sides. For example, 48 yields
     * padding (0, 0, 0, 48), which clears any left, top or right padding.
     */
    fun bottomLayMarginBottom(marginBottom: Int) {
        bottomContainerLay?.setPadding(0, 0, 0, marginBottom)
    }

    /**
     * As in landscape, the buffer value goes unscaled into controlSeekBar.secondaryProgress after
     * the parent update, and nothing happens if the bar is null.
     */
    override fun updateVideoTime(currentMillisecond: Long, totalMillisecond: Long, video_buffer_percent: Long) {
        super.updateVideoTime(currentMillisecond, totalMillisecond, video_buffer_percent)

        this.controlSeekBar?.let {
            it.secondaryProgress = video_buffer_percent.toInt()
        }
    }

    /**
     * The empty body means speed changes never reach the parent's handling in portrait.
     */
    override fun updatePlaySpeed(speed: VideoPlaySpeedConstant?) {

    }
}
