/*
 * Wraps an inflated video-thumbnail layout in a FrameLayout that shows a current time and a total
 * time. Callers reach the thumbnail image and the play button through read-only properties. Each
 * of the three constructors inflates the same binding and attaches it to this view, so bind is set
 * however the view is created, including from XML.
 */
package com.dorrotor.evaluation.v2.learn.view.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorrotor.niangaomama.evaluation.databinding.EvaluationChildEducationVideoThumbnailViewBinding
import dyp.com.library.utils.TimeFormatterUtils

class ChildEducationThumbnailView : FrameLayout {

    /**
     * Assigned in every constructor, which lets it be a non-null val.
     */
    private val bind: EvaluationChildEducationVideoThumbnailViewBinding

    constructor(context: Context) : super(context) {
        bind = EvaluationChildEducationVideoThumbnailViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind = EvaluationChildEducationVideoThumbnailViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind = EvaluationChildEducationVideoThumbnailViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * 设置进度时间
     */
    fun setProgressTime(currentTime: Long, duration: Long) {
        // Both values are treated as milliseconds by the same formatter, and the two labels are
        // set independently.
        bind.tvCurrentTime.text = TimeFormatterUtils.formatMilliTimeForVideo(currentTime)
        bind.tvTotalTime.text = TimeFormatterUtils.formatMilliTimeForVideo(duration)
    }

    /**
     * 获取缩略图控件
     */
    val thumbnailImageView: ImageView
        get() = bind.ivThumbnail

    /**
     * 获取播放按钮
     */
    val playBtn: FrameLayout
        get() = bind.playBtnLay
}
