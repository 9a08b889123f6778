package com.dorrotor.evaluation.v2.learn.view.video.dialog

/** A lesson picked in the full-screen lesson list, or a tap on a locked one. */
interface ChildEducationVideoLessonSelectListener {
    fun selectLesson(index: Int)

    fun showLockCourseTip()
}
