/*
 * Copies the presenter's current step index into the video builder's step selection, and does
 * nothing when the builder is null.
 */
package com.dorrotor.evaluation.v2.learn.coursedetail

import com.dorrotor.evaluation.v2.learn.view.video.hierarchy.builder.ChildEducationVideoBuilder

internal class CheckCurrentSelectStepAction(
    private val videoBuilder: ChildEducationVideoBuilder?,
    private val presenter: ChildEducationCourseDetailPresenter
) {
    operator fun invoke() {
        videoBuilder?.setCurrentSelectStep(presenter.currentStepIndex)
    }
}
