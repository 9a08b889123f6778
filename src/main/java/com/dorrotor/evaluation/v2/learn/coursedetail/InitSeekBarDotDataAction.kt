/*
 * Builds one seek bar configuration from the given dot items with dots shown, then hands that same
 * builder instance to both the seek bar view and the video builder.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import com.dorrotor.evaluation.v2.learn.view.ChildEducationVideoSeekBarView
import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder.ChildEducationVideoBuilder
import dyp.com.library.view.NicoDotSeekBar

internal class InitSeekBarDotDataAction(
    private val nicoDotItems: List<NicoDotSeekBar.DotItem>,
    private val seekBarView: ChildEducationVideoSeekBarView?,
    private val videoBuilder: ChildEducationVideoBuilder?
) {
    operator fun invoke() {
        val nicoDotSeekBarBuilder = NicoDotSeekBar.Builder()
            .dotItems(nicoDotItems)
            .isShowDot(true)
        // A null view or a null video builder is skipped, and the other one still receives the
        // builder.
        seekBarView?.init(nicoDotSeekBarBuilder)
        videoBuilder?.initSeekBarProperty(nicoDotSeekBarBuilder)
    }
}
