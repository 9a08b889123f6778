/*
 * Shows a two-second countdown panel with replay and next-subject buttons, and reports the outcome
 * through NextSubjectViewListener. startShow resets the flags and count, bumps showGeneration and
 * posts a one-second tick. Each tick on the main looper either reposts itself or, on reaching two,
 * hides the view and calls onTimeOut. Every message carries the generation in arg1, so ticks left
 * from an earlier startShow are dropped.
 */
package com.dorrotor.niangaomama.learn.v2.course.common.view

import android.content.Context
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorrotor.base_lib.utils.WeakHandler
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnNextSubjectView : RelativeLayout, View.OnClickListener {
    private val messageConstant = 1
    private lateinit var replyText: TextView
    private lateinit var nextSubjectText: TextView
    var nextSubjectViewListener: NextSubjectViewListener? = null
    private var timeCount = 0
    /**
     * Incremented on every startShow; a tick whose arg1 differs belongs to an earlier show and is
     * ignored.
     */
    private var showGeneration = 0
    var replyClicked = false
    var nextClicked = false
    private val timeHandler: WeakHandler = WeakHandler(Looper.getMainLooper()) { message ->
        if (message.what == messageConstant && message.arg1 == showGeneration && visibility == VISIBLE) {
            timeCount++
            if (timeCount >= 2) {
                nextSubjectText.text = String.format(
                    "下一节 %ds",
                    2 - timeCount
                )
                visibility = GONE
                visibility = GONE
                nextSubjectViewListener?.onTimeOut()
            } else {
                // Once either button was clicked, no further tick is queued.
                if (visibility == VISIBLE && !replyClicked && !nextClicked) {
                    nextSubjectText.text = String.format(
                        "下一节 %ds",
                        2 - timeCount
                    )
                    val msg = timeHandler.obtainMessage()
                    msg.what = messageConstant
                    msg.arg1 = showGeneration
                    timeHandler.sendMessageDelayed(msg, 1000L)
                }
            }
        }
        false
    }


    interface NextSubjectViewListener {
        fun onReplyClick()

        fun onNextSubjectClick()

        fun onTimeOut()
    }

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both children must exist in the inflated layout; until this runs the lateinit fields are
        // unset, and startShow would throw.
        replyText = findViewById(R.id.learn_course_detail_guide_next_subject_replay)
        nextSubjectText = findViewById(R.id.learn_course_detail_guide_next_subject_next)
        replyText.setOnClickListener(this)
        nextSubjectText.setOnClickListener(this)
    }

    /**
     * Replay and next each set their flag and hide the panel before notifying the listener; any
     * other view only reaches the click tracking call.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.learn_course_detail_guide_next_subject_replay) {
            replyClicked = true
            visibility = GONE
            nextSubjectViewListener?.onReplyClick()
        } else if (view?.id == R.id.learn_course_detail_guide_next_subject_next) {
            nextClicked = true
            visibility = GONE
            nextSubjectViewListener?.onNextSubjectClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun startShow() {
        replyClicked = false
        nextClicked = false
        timeCount = 0
        showGeneration++
        visibility = VISIBLE
        nextSubjectText.text = String.format(
            "下一节 %ds",
            2 - timeCount
        )
        postDelayMessage()
    }

    private fun postDelayMessage() {
        val message = timeHandler.obtainMessage()
        message.what = messageConstant
        message.arg1 = showGeneration
        timeHandler.sendMessageDelayed(message, 1000L)
    }
}
