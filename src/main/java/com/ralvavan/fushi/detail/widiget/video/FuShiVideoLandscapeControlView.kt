/*
 * Landscape playback controls that choose a pad or phone layout, supply their own styling for
 * quality items, and also draw the buffered amount on the landscape seek bar. The buffer drawing
 * runs after the parent has finished its time update.
 */
package com.ralvavan.fushi.detail.widiget.video

import android.content.Context
import android.util.AttributeSet
import com.ralvavan.nicobox.R
import dyp.com.library.nico.view.hierachy.impl.control.landscape.NicoVideoLandscapeControlView

class FuShiVideoLandscapeControlView : NicoVideoLandscapeControlView {

    override fun getLayoutId(): Int {
        return if(isPad){
            R.layout.fushi_video_hierarchy_control_landscape_pad
        }else{
            R.layout.fushi_video_hierarchy_control_landscape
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
     * The parent updates first, then the buffer value is copied unscaled into secondaryProgress,
     * so 37 marks position 37 of the seek bar's max. Nothing happens while sbLandscape is null.
     */
    override fun updateVideoTime(currentMillisecond: Long, totalMillisecond: Long, video_buffer_percent: Long) {
        super.updateVideoTime(currentMillisecond, totalMillisecond, video_buffer_percent)

        this.sbLandscape?.let {
            it.secondaryProgress = video_buffer_percent.toInt()
        }
    }

    /**
     * The background here and the text colour below replace the parent's defaults for item
     * styling.
     */
    override fun getItemBgRes(): Int {
        return R.drawable.fushi_video_quality_item_bg
    }

    override fun getItemTextColor(): Int {
        return R.color.fushi_detail_video_progress_drawable_color
    }
}
