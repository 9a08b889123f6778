/*
 * Inflates a layout chosen by the caller into this FrameLayout and looks up the replay, resume and
 * guide views by id, so phone and pad layouts can share one class as long as both use the same
 * ids. The overlay class then wires clicks and animations onto these views.
 */
package com.dorrotor.seriescourse.learn.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralvavan.nicobox.R

/**
 * 视频播放控制的视图
 */
class SeriesLevel3VideoBusinessView : FrameLayout {
    /**
     * Code-only constructor; it passes no attributes and a zero default style attribute down the
     * chain.
     */
    constructor(context: Context, layoutId: Int) : this(context, null, layoutId)

    constructor(context: Context, attrs: AttributeSet?, layoutId: Int) : this(
        context,
        attrs,
        0,
        layoutId
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        layoutId: Int
    ) : super(context, attrs, defStyleAttr) {
        // Attaching to this view makes inflate return this view itself, so the lookups below
        // search the inflated children.
        val rootView =
            LayoutInflater.from(context).inflate(layoutId, this, true)
        replay = rootView.findViewById(R.id.replay_lay)
        resumeLay = rootView.findViewById(R.id.resume_lay)
        ivGuide = rootView.findViewById(R.id.iv_guide)
    }

    /**
     * 重播按钮
     */
    lateinit var replay: View

    /**
     * 继续播放按钮
     */
    lateinit var resumeLay: View

    /**
     * 引导动画视图
     */
    lateinit var ivGuide: View
}
