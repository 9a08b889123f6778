package com.dorrotor.base_lib.utils.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows hold a SwipeLayout under the id that getSwipeLayoutResourceId gives.
 */
public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** The id of the SwipeLayout in the row at position. */
    public abstract int getSwipeLayoutResourceId(int position);

    public void notifyDatasetChanged() {
        super.notifyDataSetChanged();
    }
}
