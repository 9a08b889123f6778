package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls the floor strip so that the target tab stands in its middle.
 */
public class PageColumnFloorSmoothScroller extends LinearSmoothScroller {

    public PageColumnFloorSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
