package com.dorrotor.base_lib.utils.animator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/**
 * Chained property animations on views: animate(views) then the properties with their values,
 * the timing, and start(); cancel() stops it and release() lets go of the views.
 */
class ViewAnimator private constructor(private var views: List<View>) {

    /** Animations of some views with one timing; a step runs with the one before, or after it. */
    private class Step(val afterPrevious: Boolean) {
        val animators = mutableListOf<ValueAnimator>()
        var duration = 300L
        var repeatMode = ValueAnimator.RESTART
        var repeatCount = 0
    }

    private val steps = mutableListOf(Step(false))
    private val step get() = steps.last()
    private var animatorSet: AnimatorSet? = null
    private var interpolator: android.animation.TimeInterpolator? = null
    private var onEnd: Runnable? = null
    private var onStart: Runnable? = null

    fun translationY(vararg values: Float): ViewAnimator = property(View.TRANSLATION_Y.name, values)

    fun translationX(vararg values: Float): ViewAnimator = property(View.TRANSLATION_X.name, values)

    /** The properties that follow animate these views, together with the ones before. */
    fun andAnimate(vararg views: View?): ViewAnimator {
        this.views = views.filterNotNull()
        steps.add(Step(false))
        return this
    }

    /** The properties that follow animate these views once the ones before have ended. */
    fun thenAnimate(vararg views: View?): ViewAnimator {
        this.views = views.filterNotNull()
        steps.add(Step(true))
        return this
    }

    /** A sideways shake of the views at an even pace. */
    fun shakeNoInterpolator(): AnimationBuilder {
        interpolator = android.view.animation.LinearInterpolator()
        return AnimationBuilder(translationX(0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f))
    }

    fun alpha(vararg values: Float): ViewAnimator = property(View.ALPHA.name, values)

    /** Slides the view in from its own width to the right of where it stands. */
    fun slideLeftIn(view: View): ViewAnimator {
        translationX(view.width.toFloat(), 0f)
        return alpha(0f, 1f)
    }

    /** Slides the view out by its own width to the right. */
    fun slideRightOut(view: View): ViewAnimator {
        translationX(0f, view.width.toFloat())
        return alpha(1f, 0f)
    }

    /** Whether the animation has started and not yet ended. */
    @get:JvmName("animatorRunning")
    val isAnimatorRunning: Boolean
        get() = animatorSet?.isRunning == true

    fun isAnimatorRunning(): Boolean = isAnimatorRunning

    /** What runs as the animation starts. */
    fun onStart(action: Runnable?): ViewAnimator {
        onStart = action
        return this
    }

    /** What runs once the animation has ended. */
    fun onEnd(action: Runnable?): ViewAnimator {
        onEnd = action
        return this
    }

    /** Scales the views in both directions through the given values. */
    fun scale(vararg values: Float): ViewAnimator {
        property(View.SCALE_X.name, values)
        return property(View.SCALE_Y.name, values)
    }

    fun duration(duration: Long): ViewAnimator {
        step.duration = duration
        return this
    }

    fun repeatMode(mode: Int): ViewAnimator {
        step.repeatMode = mode
        return this
    }

    fun repeatCount(count: Int): ViewAnimator {
        step.repeatCount = count
        return this
    }

    fun start(): ViewAnimator {
        // Steps that run together form one group; the groups run one after another.
        val groups = mutableListOf<MutableList<Animator>>()
        steps.forEach { step ->
            step.animators.forEach {
                it.duration = step.duration
                it.repeatMode = step.repeatMode
                it.repeatCount = step.repeatCount
            }
            if (groups.isEmpty() || step.afterPrevious) groups.add(mutableListOf())
            groups.last().addAll(step.animators)
        }
        animatorSet = AnimatorSet().apply {
            playSequentially(groups.map { group -> AnimatorSet().apply { playTogether(group) } })
            this@ViewAnimator.interpolator?.let { setInterpolator(it) }
            onStart?.let { begin ->
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) = begin.run()
                })
            }
            onEnd?.let { end ->
                addListener(object : android.animation.AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) = end.run()
                })
            }
            start()
        }
        return this
    }

    fun cancel() {
        animatorSet?.cancel()
    }

    fun release() {
        animatorSet?.removeAllListeners()
        animatorSet = null
        steps.clear()
        steps.add(Step(false))
        views = emptyList()
    }

    /** Animates the views' layout height through the given pixel values. */
    fun height(vararg values: Int): ViewAnimator {
        views.forEach { view ->
            step.animators.add(ValueAnimator.ofInt(*values).apply {
                addUpdateListener {
                    view.layoutParams.height = it.animatedValue as Int
                    view.requestLayout()
                }
            })
        }
        return this
    }

    private fun property(name: String, values: FloatArray): ViewAnimator {
        views.forEach { step.animators.add(ObjectAnimator.ofFloat(it, name, *values)) }
        return this
    }

    companion object {
        @JvmStatic
        fun animate(vararg views: View?): ViewAnimator = ViewAnimator(views.filterNotNull())
    }
}
