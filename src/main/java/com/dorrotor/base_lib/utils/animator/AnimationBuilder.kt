package com.dorrotor.base_lib.utils.animator

/**
 * A prepared animation of a ViewAnimator: what runs at its end, then start().
 */
class AnimationBuilder(private val animator: ViewAnimator) {

    fun onEnd(action: Runnable?): AnimationBuilder {
        animator.onEnd(action)
        return this
    }

    fun start(): ViewAnimator = animator.start()
}
