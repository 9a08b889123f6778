/*
 * Extends LinearLayoutManager so that each attached child is rescaled after every layout pass and
 * every horizontal or vertical scroll step. A child's distance to the centre is measured along the
 * orientation, divided by half the list's extent and capped at 1. That distance maps linearly from
 * scale 1 down to minScale. getCurrentPosition reuses the same centre measure to pick the nearest
 * child, and the Builder carries the context, orientation and minScale; the layout is never
 * reversed.
 */
package com.dorrotor.niangaomama.math.home.slide.lib;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel layout: items in a line, each scaled down towards minScale the farther its centre is
 * from the list's centre, so the centred item stands out. The current position is the item
 * nearest the centre.
 */
public class ScaleLayoutManager extends LinearLayoutManager {

    /**
     * The scale reached by any child whose centre lies half the extent or more from the list's
     * centre.
     */
    private final float minScale;

    public ScaleLayoutManager(Builder builder) {
        super(builder.context, builder.orientation, false);
        this.minScale = builder.minScale;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Scaling runs after the parent has placed the children, so the decorated bounds it reads
        // are the final ones.
        super.onLayoutChildren(recycler, state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Rescales from the positions after the scroll and returns the parent's consumed distance
        // unchanged.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private float centre() {
        return getOrientation() == HORIZONTAL ? getWidth() / 2f : getHeight() / 2f;
    }

    private float childCentre(View child) {
        return getOrientation() == HORIZONTAL
                ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
    }

    private void scaleChildren() {
        float centre = centre();
        // Before measurement the extent is 0; returning here avoids dividing by zero.
        if (centre <= 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With width 1000 the centre is 500. A child centred at 750 gives distance 0.5, so
            // minScale 0.8 yields scale 0.9; a child centred at 0, or beyond 1000, is capped at
            // 0.8.
            float distance = Math.min(Math.abs(childCentre(child) - centre) / centre, 1f);
            float scale = 1f - (1f - minScale) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }

    /**
     * The adapter position of the item nearest the centre, or -1 when nothing is laid out.
     */
    public int getCurrentPosition() {
        float centre = centre();
        int position = -1;
        // Only a strictly smaller distance replaces the best, so on a tie the earlier attached
        // child wins.
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(childCentre(child) - centre);
            if (distance < best) {
                best = distance;
                position = getPosition(child);
            }
        }
        return position;
    }

    public static class Builder {
        private final Context context;
        private int orientation;
        /**
         * The default 1 leaves every child at full size.
         */
        private float minScale = 1f;

        public Builder(Context context, int orientation) {
            this.context = context;
            this.orientation = orientation;
        }

        public Builder setMinScale(float minScale) {
            this.minScale = minScale;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }
    }
}
