package com.dorrotor.evaluation.v2.learn.view.video.view

/** A tap on one tip of the step view (the seek bar's pause points). */
interface OnTipItemClickListener {
    fun onTipClick(index: Int, tip: String?)
}
