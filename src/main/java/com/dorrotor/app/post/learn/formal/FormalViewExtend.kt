package com.dorrotor.app.post.learn.formal

/**
 * What the formal sign screen adds to the base view: the baby info card, and the answers of the
 * rating prompt.
 */
interface FormalViewExtend {
    fun decorInfoView()

    fun likeCourse(state: Boolean, message: String)

    fun feedBackCourse()
}
