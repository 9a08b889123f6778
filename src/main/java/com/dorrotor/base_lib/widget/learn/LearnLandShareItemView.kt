/*
 * Exposes a row of five share targets found in the inflated layout and forwards each tap to an
 * optional listener. Once inflation finishes, onFinishInflate finds the five containers by id and
 * registers this view as their single click handler. onClick then dispatches on the clicked view's
 * id to the matching callback. The hb, bc and lj items can be revealed through the show methods,
 * which only set VISIBLE; nothing here hides them again. The listener may be null, in which case
 * taps only reach the click tracker.
 */
package com.dorrotor.base_lib.widget.learn

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.ralvavan.nicobox.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LearnLandShareItemView : LinearLayout, View.OnClickListener {

    private lateinit var wxContainer: LinearLayout
    private lateinit var pyContainer: LinearLayout
    private lateinit var hbContainer: LinearLayout
    private lateinit var bcContainer: LinearLayout
    private lateinit var ljContainer: LinearLayout

    /**
     * Stays null until setClickListener is called; while null, taps run no callback but are still
     * tracked.
     */
    private var clickListener: OnShareItemClickListener? = null

    fun setClickListener(listener: OnShareItemClickListener?) {
        clickListener = listener
    }

    constructor (context: Context) : this(context, null)
    constructor (context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor (context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * The containers are looked up only here, after the children exist, so the lateinit fields are
     * unset until inflation completes.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    private fun initView() {
        wxContainer = findViewById(R.id.base_learn_land_share_items_wx)
        pyContainer = findViewById(R.id.base_learn_land_share_items_py)
        hbContainer = findViewById(R.id.base_learn_land_share_items_hb)
        bcContainer = findViewById(R.id.base_learn_land_share_items_bc)
        ljContainer = findViewById(R.id.base_learn_land_share_items_lj)

        wxContainer.setOnClickListener(this)
        pyContainer.setOnClickListener(this)
        hbContainer.setOnClickListener(this)
        bcContainer.setOnClickListener(this)
        ljContainer.setOnClickListener(this)
    }


    /**
     * Calling this, or showBcItem or showLjItem, before onFinishInflate throws
     * UninitializedPropertyAccessException, because the containers are lateinit.
     */
    fun showHbItem() {
        hbContainer.visibility = View.VISIBLE
    }

    fun showBcItem() {
        bcContainer.visibility = View.VISIBLE
    }

    fun showLjItem() {
        ljContainer.visibility = View.VISIBLE
    }

    /**
     * A null view or an unknown id matches no branch, so no callback runs, but the click is still
     * reported below.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.base_learn_land_share_items_wx -> {
                clickListener?.onWxClick()
            }

            R.id.base_learn_land_share_items_py -> {
                clickListener?.onPyClick()
            }

            R.id.base_learn_land_share_items_hb -> {
                clickListener?.onHbClick()
            }

            R.id.base_learn_land_share_items_bc -> {
                clickListener?.onBcClick()
            }

            R.id.base_learn_land_share_items_lj -> {
                clickListener?.onLjClick()
            }
        }

        // Runs after the dispatch for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    interface OnShareItemClickListener {
        fun onWxClick()

        fun onPyClick()

        fun onHbClick()

        fun onBcClick()

        fun onLjClick()
    }
}
