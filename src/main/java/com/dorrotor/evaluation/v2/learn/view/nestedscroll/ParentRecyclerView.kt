package com.dorrotor.evaluation.v2.learn.view.nestedscroll

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The essence list of the course detail page; its last row holds the record lists
 * ([ChildRecyclerView]). While a tab click scrolls it, the tab is not re-derived from the position.
 */
class ParentRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var ignoreScrollCheckWhenTabClick = false

    /** Whether the list may keep its scroll position when new data comes in. */
    private var allowScrollAfterUpdate = true

    val isScrollEnd: Boolean
        get() = !canScrollVertically(1)

    fun initLayoutManager() {
        layoutManager = LinearLayoutManager(context)
    }

    fun setAllowScrollAfterUpdate(allow: Boolean) {
        allowScrollAfterUpdate = allow
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        // A user drag ends the tab click's scroll.
        if (state == SCROLL_STATE_DRAGGING) ignoreScrollCheckWhenTabClick = false
    }
}
