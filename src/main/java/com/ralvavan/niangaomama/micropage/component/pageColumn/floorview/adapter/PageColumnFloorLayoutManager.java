/*
 * A LinearLayoutManager that sends every smoothScrollToPosition request through one
 * PageColumnFloorSmoothScroller made in each constructor, so animated scrolls follow that scroller
 * instead of the stock one.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageColumnFloorLayoutManager extends LinearLayoutManager {

    /**
     * A single scroller per manager, reused for every request; only its target position changes
     * between scrolls.
     */
    private final PageColumnFloorSmoothScroller scroller;

    public PageColumnFloorLayoutManager(Context context) {
        super(context);
        scroller = new PageColumnFloorSmoothScroller(context);
    }

    public PageColumnFloorLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        scroller = new PageColumnFloorSmoothScroller(context);
    }

    public PageColumnFloorLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        scroller = new PageColumnFloorSmoothScroller(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // The RecyclerView and State arguments are not used. The target has to be set before
        // startSmoothScroll, which starts the scroller toward it.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
