/*
 * Plays a one-shot star reward animation on three child images, then hides the view and reports
 * completion. startAnim scales the star in, fades in and spins the background after a delay, and
 * blinks the shadow, all timed from starCellTime. A main-thread task posted for 1800 ms hides the
 * view and calls the listener. The click listener makes the view clickable, so touches do not pass
 * through it while it is shown.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorrotor.base_lib.utils.ThreadUtils
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnGainStarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =  0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * done action  call back
     */
    var callBackListener: FunCallBackListener? = null
    private lateinit var star: ImageView
    private lateinit var starBg: ImageView
    private lateinit var starShadow: ImageView
    /**
     * Base step in ms: the star scales over 250, the background starts at 125 and the shadow at
     * 250.
     */
    private val starCellTime = 125L

    /**
     * The children are looked up here, so the view must be inflated from XML that contains these
     * ids before startAnim is called; otherwise the lateinit fields throw on access.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        starBg = findViewById(R.id.learn_course_detail_gain_star_item_bg)
        starShadow = findViewById(R.id.learn_course_detail_gain_star_shadow_item)
        star = findViewById(R.id.learn_course_detail_gain_star_item)
        setOnClickListener {
            SensorsDataAutoTrackHelper.trackViewOnClick(it);
        }
    }

    fun startAnim() {
        visibility = VISIBLE
        star.startAnimation(createStarAnimation())
        starBg.startAnimation(createBgAnimation())
        starShadow.startAnimation(createShadowAnimation())
        // Hiding runs on a fixed 1800 ms timer rather than at animation end, and callBackListener
        // is read when the timer fires, not when it is posted.
        ThreadUtils.getMainHandler().postDelayed({
            visibility = GONE
            callBackListener?.animationFinish()
        }, 1800)
    }


    interface FunCallBackListener{
        fun animationFinish()
    }

    /**
     * The listener is assigned after startAnim and still runs, because it is read only when the
     * delayed task fires; it replaces any earlier listener.
     */
    fun startAnimWithRunnable(runnable: Runnable) {
        startAnim()
        callBackListener = object : FunCallBackListener {
            override fun animationFinish() {
                runnable.run()
            }
        }
    }

    /**
     * Scales the star from nothing to full size about its center over 250 ms.
     */
    private fun createStarAnimation(): ScaleAnimation {
        val animation = ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = starCellTime * 2
        return animation
    }

    private fun createBgAnimation(): AnimationSet {
        val animationSet = AnimationSet(false)
        // 360×1000 degrees over 5000×1000 ms keeps the rate at one turn per 5 s while putting the
        // restart far beyond any realistic display time.
        val rotate = RotateAnimation(
            0f, 360f * 1000,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 5000L * 1000
        rotate.repeatCount = Animation.INFINITE
        rotate.interpolator = LinearInterpolator()
        rotate.startOffset = starCellTime
        rotate.repeatMode = Animation.RESTART
        //添加旋转动画
        animationSet.addAnimation(rotate)
        val alpha = AlphaAnimation(0f, 1f)
        // Filling before and after keeps the background invisible until 125 ms and fully opaque
        // once the 30 ms fade ends.
        alpha.duration = 30
        alpha.fillBefore = true
        alpha.fillAfter = true
        alpha.repeatCount = 0
        alpha.startOffset = starCellTime
        animationSet.addAnimation(alpha)
        return animationSet
    }

    private fun createShadowAnimation(): Animation {
        val alpha = AlphaAnimation(0f, 1f)
        // One reverse repeat fades the shadow in over 400 ms and out over 400 ms, starting at 250
        // ms, so it finishes at 1050 ms, before the 1800 ms hide.
        alpha.repeatMode = Animation.REVERSE
        alpha.repeatCount = 1
        alpha.duration = 400
        alpha.startOffset = starCellTime * 2
        return alpha
    }
}
