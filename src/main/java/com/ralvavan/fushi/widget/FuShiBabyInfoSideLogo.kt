/*
 * An image view that slides in from the left or out to the right over 700 ms and tracks its state
 * in mShowNow. show and hide return early when the state already matches or an animation is still
 * running. mShowNow becomes true as soon as show is called, but false only when the slide-out
 * ends.
 */
package com.ralvavan.fushi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dorrotor.base_lib.utils.animator.ViewAnimator

class FuShiBabyInfoSideLogo : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var animator: ViewAnimator? = null

    // 当前是否显示
    var mShowNow = true

    public fun show() {
        if (mShowNow) {
            return
        }

        animator?.let {
            if (it.isAnimatorRunning) {
                return
            }
        }

        mShowNow = true
        animator = ViewAnimator.animate(this)
            .slideLeftIn(this).duration(700)
            .onStart {
                // Visibility is set on start so the view is drawn while it slides in.
                visibility = View.VISIBLE
            }.start()
    }

    public fun hide() {
        if (!mShowNow) {
            return
        }

        animator?.let {
            if (it.isAnimatorRunning) {
                return
            }
        }

        animator = ViewAnimator.animate(this)
            .slideRightOut(this).duration(700)
            .onEnd {
                // While the slide-out runs, mShowNow stays true, so a show call in that time
                // returns early.
                mShowNow = false
            }.start()
    }

    /**
     * A running slide is cancelled and the animator dropped, so the next show or hide starts a new
     * animation.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (animator?.isAnimatorRunning == true) {
            animator?.cancel()
        }
        animator = null
    }
}
