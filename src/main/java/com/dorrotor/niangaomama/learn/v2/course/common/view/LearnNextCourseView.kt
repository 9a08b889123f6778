/*
 * A result panel shown after a lesson: it fills in a row of star images, optionally with a grow-in
 * animation that lights the last star, then starts a three-second countdown on the "next" label.
 * Calling updateStar is what shows the panel and restarts the countdown, so it must come after
 * inflation has run onFinishInflate. The countdown ends when time runs out, which hides the panel
 * and calls onTimeOut, or when "again" or "next" is tapped, which hides it and calls the matching
 * OnFunListener method.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrotor.base_lib.utils.WeakHandler
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnNextCourseView: RelativeLayout, View.OnClickListener {

    private lateinit var contentContainer: RelativeLayout

    lateinit var starOne: ImageView
    lateinit var starTwo: ImageView
    lateinit var starThree: ImageView
    private lateinit var contentText: TextView
    private lateinit var againText: TextView
    private lateinit var nextText: TextView

    /**
     * Message code shared by postDelayMessage, the handler callback and removeMessages, so all
     * three address the same countdown chain.
     */
    private val messageConstant = 1
    /**
     * Countdown length in seconds; with one message per second the label reads 3s, 2s, 1s and then
     * 0s as the panel hides.
     */
    private val durationTime = 3
    private var timeCount = 0
    // Counts down once per second; hides the view and notifies the listener when time runs out
    private val timeHandler: WeakHandler = WeakHandler(Looper.getMainLooper()) { msg ->
        if (msg.what == messageConstant && visibility == View.VISIBLE) {
            // Trace: updateStar sets timeCount to 0, then ticks raise it to 1 (label 2s), 2 (label
            // 1s) and 3, which reaches durationTime and ends the countdown.
            if (++timeCount >= durationTime) {
                nextText.text = String.format("\u4e0b\u4e00\u8282%ds", durationTime - timeCount)
                visibility = GONE
                visibility = GONE
                // Only the timeout branch reports onTimeOut; clicks report through onClick
                // instead.
                if(funListener != null) funListener?.onTimeOut()
            } else if (visibility == View.VISIBLE && !replyClicked && !nextClicked) {
                nextText.text = String.format("\u4e0b\u4e00\u8282%ds", durationTime - timeCount)
                val message = timeHandler.obtainMessage()
                message.what = messageConstant
                timeHandler.sendMessageDelayed(message, 1000)
            }
        }
        false
    }

    /**
     * Both flags are reset to false by updateStar, so each showing of the panel starts with a live
     * countdown.
     */
    var nextClicked: Boolean = false
    var replyClicked: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout must contain every one of these ids; the lateinit fields throw if updateStar
        // or the countdown runs before this.
        contentContainer = findViewById(R.id.learn_guide_next_content_container)
        starOne = findViewById(R.id.learn_next_star_one)
        starTwo = findViewById(R.id.learn_next_star_two)
        starThree = findViewById(R.id.learn_next_star_three)

        contentText = findViewById(R.id.learn_gain_certificate_content)
        againText = findViewById(R.id.learn_gain_certificate_again)
        nextText = findViewById(R.id.learn_gain_certificate_next)

        // Registering the panel itself makes it clickable, so taps on its background reach
        // onClick, match neither id and only get tracked.
        setOnClickListener(this)
        againText.setOnClickListener(this)
        nextText.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.learn_gain_certificate_again -> {
                replyClicked = true
                visibility = GONE
                if(funListener != null) funListener?.onReplyClick()
            }
            R.id.learn_gain_certificate_next -> {
                nextClicked = true
                visibility = GONE
                if(funListener != null) funListener?.onNextCourseClick()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * starNum is the star score from 0 to 3; any other value leaves the images as they were.
     * starCount of 2 hides the third star.
     */
    fun updateStar(starNum: Int, isNew: Boolean, starCount: Int) {
        if (starCount == 2) {
            starThree.visibility = GONE
        } else {
            starThree.visibility = VISIBLE
        }
        // In this branch the stars are drawn one short, for example starNum 3 shows two full and
        // one empty, and the animation end fills in the last star.
        if (isNew) {
            when (starNum) {
                0 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_empty)
                    starTwo.setImageResource(R.drawable.learn_next_star_empty)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
                1 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_empty)
                    starTwo.setImageResource(R.drawable.learn_next_star_empty)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
                2 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_full)
                    starTwo.setImageResource(R.drawable.learn_next_star_empty)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
                3 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_full)
                    starTwo.setImageResource(R.drawable.learn_next_star_full)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
            }
            // The scale animation runs on the content container only, and the final star changes
            // when it finishes.
            contentContainer.startAnimation(createEnterAnim(starNum))
        } else {
            when (starNum) {
                0 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_empty)
                    starTwo.setImageResource(R.drawable.learn_next_star_empty)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
                1 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_full)
                    starTwo.setImageResource(R.drawable.learn_next_star_empty)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
                2 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_full)
                    starTwo.setImageResource(R.drawable.learn_next_star_full)
                    starThree.setImageResource(R.drawable.learn_next_star_empty)
                }
                3 -> {
                    starOne.setImageResource(R.drawable.learn_next_star_full)
                    starTwo.setImageResource(R.drawable.learn_next_star_full)
                    starThree.setImageResource(R.drawable.learn_next_star_full)
                }
            }
        }
        // Showing the panel and clearing the flags must come before the first tick, which checks
        // both visibility and the flags.
        visibility = VISIBLE
        replyClicked = false
        nextClicked = false
        timeCount = 0
        nextText.text = String.format("\u4e0b\u4e00\u8282%ds", durationTime - timeCount)
        // Clearing pending ticks keeps a second call during a countdown from running two chains
        // that each advance timeCount.
        timeHandler.removeMessages(messageConstant)
        postDelayMessage()
    }

    fun updateContent(content: CharSequence) {
        contentText.text = content
    }

    private fun postDelayMessage() {
        val message = timeHandler.obtainMessage()
        message.what = messageConstant
        timeHandler.sendMessageDelayed(message, 1000)
    }

    /**
     * Grows the content from zero to full size about its centre over 500 ms. On end it sets only
     * star number starNum to full, so starNum 0 changes nothing.
     */
    private fun createEnterAnim(starNum: Int): ScaleAnimation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                when (starNum) {
                    1 -> {
                        starOne.setImageResource(R.drawable.learn_next_star_full)
                    }
                    2 -> {
                        starTwo.setImageResource(R.drawable.learn_next_star_full)
                    }
                    3 -> {
                        starThree.setImageResource(R.drawable.learn_next_star_full)
                    }
                }
            }

            override fun onAnimationStart(p0: Animation?) {
            }

        })
        return animation
    }

    /**
     * Callbacks for the three ways the panel closes. Each is made after the panel has been set to
     * GONE.
     */
    interface OnFunListener {
        fun onReplyClick()
        fun onNextCourseClick()
        fun onTimeOut()
    }

    /**
     * May stay null; each callback site checks it first, so the panel still hides without a
     * listener.
     */
    var funListener: OnFunListener? = null
}
