package com.dorrotor.base_lib.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose own vertical scrolling can be switched off, for grids nested in a scrolling page.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
