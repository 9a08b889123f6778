/*
 * A LinearLayoutManager whose smooth scrolls always go through one CenterSmoothScroller, created
 * in each constructor. smoothScrollToPosition ignores the recyclerView and state it is given. It
 * sets the new target position on that shared scroller and starts it.
 */
package com.dorrotor.seriescourse.learn.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {

    /**
     * Set by every constructor and reused for each smooth scroll, so it never needs a lateinit
     * check.
     */
    private var mCenterScroller: CenterSmoothScroller

    constructor(context: Context) : super(context) {
        mCenterScroller = CenterSmoothScroller(context)
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        mCenterScroller = CenterSmoothScroller(context)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        mCenterScroller = CenterSmoothScroller(context)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The reused scroller gets the new target before each start.
        mCenterScroller.targetPosition = position
        startSmoothScroll(mCenterScroller)
    }
}
