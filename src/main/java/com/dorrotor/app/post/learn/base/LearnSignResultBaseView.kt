/*
 * A RelativeLayout that finds a back image, a content container and three share items among its
 * inflated children, then forwards taps on the four clickable ones to a ResultFunListener. The
 * lookups happen in onFinishInflate, so every lateinit field, including the public
 * contentContainer, is unset until the XML children are in place. A single onClick handles all
 * four views by matching the view id, then passes each click to the analytics auto-track helper.
 */
package com.dorrotor.app.post.learn.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnSignResultBaseView : RelativeLayout, View.OnClickListener {
    private lateinit var backImg: ImageView
    private lateinit var wxContainer: LinearLayout
    private lateinit var pyContainer: LinearLayout
    private lateinit var bcContainer: LinearLayout


    lateinit var contentContainer: RelativeLayout
    /**
     * While this is null, taps still reach the analytics helper but no callback runs.
     */
    var resultListener: ResultFunListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * The children exist only after inflation finishes. A view built in code and never inflated
     * leaves the lateinit fields unset, and reading them throws.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        backImg = findViewById(R.id.post_learn_sign_result_base_back)

        contentContainer =
            findViewById(R.id.post_learn_sign_result_base_content_container)

        wxContainer = findViewById(R.id.post_learn_sign_result_base_share_item_wx)
        pyContainer = findViewById(R.id.post_learn_sign_result_base_share_item_py)
        bcContainer = findViewById(R.id.post_learn_sign_result_base_share_item_bc)


        // All four views share this one listener, so onClick must tell them apart by id.
        backImg.setOnClickListener(this)
        wxContainer.setOnClickListener(this)
        pyContainer.setOnClickListener(this)
        bcContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch.
        when (v?.id) {
            R.id.post_learn_sign_result_base_back -> {
                resultListener?.onResultBackClick()
            }

            R.id.post_learn_sign_result_base_share_item_wx -> {
                resultListener?.onResultWxClick()
            }

            R.id.post_learn_sign_result_base_share_item_py -> {
                resultListener?.onResultPyClick()
            }

            R.id.post_learn_sign_result_base_share_item_bc -> {
                resultListener?.onResultBcClick()
            }
        }
        // This runs after the when for every click, including a null view or an unmatched id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The implementer must provide all four callbacks, one for each clickable child.
     */
    interface ResultFunListener {
        fun onResultBackClick()
        fun onResultWxClick()
        fun onResultPyClick()
        fun onResultBcClick()
    }
}
