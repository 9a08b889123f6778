/*
 * Compound rate panel whose like, feedback and close children are looked up after inflation and
 * routed through one click handler to an optional RateFunListener. Each click is also passed to
 * the Sensors auto-track helper, whether or not a listener is set.
 */
package com.dorrotor.app.post.learn

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SignFormalRateView : RelativeLayout, View.OnClickListener {

    /**
     * Assigned in onFinishInflate, so using them before inflation completes throws.
     */
    private lateinit var likeItem: LinearLayout
    private lateinit var feedbackItem: LinearLayout
    private lateinit var closeContainer: FrameLayout

    /**
     * Optional; while null, clicks reach only the tracking call.
     */
    var rateFunListener: RateFunListener? = null

    constructor(context: Context) : this(context, null) {
    }

    /**
     * Passes -1 as defStyleAttr through to RelativeLayout.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * The three ids must belong to this view's inflated children, because lookup happens here and
     * not in the constructors.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        likeItem = findViewById(R.id.post_learn_sign_formal_rate_like)
        feedbackItem = findViewById(R.id.post_learn_sign_formal_rate_feedback)
        closeContainer = findViewById(R.id.post_learn_sign_formal_rate_close_container)

        likeItem.setOnClickListener(this)
        feedbackItem.setOnClickListener(this)
        closeContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Clicks are routed by view id; an unmatched or null view calls no listener method.
        when(v?.id) {
            R.id.post_learn_sign_formal_rate_like -> {
                rateFunListener?.likeClick()
            }
            R.id.post_learn_sign_formal_rate_feedback -> {
                rateFunListener?.feedClick()
            }
            R.id.post_learn_sign_formal_rate_close_container -> {
                rateFunListener?.closeClick()
            }
        }
        // Runs after dispatch for every click, including unmatched ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface RateFunListener {
        fun closeClick()
        fun likeClick()
        fun feedClick()
    }

}
