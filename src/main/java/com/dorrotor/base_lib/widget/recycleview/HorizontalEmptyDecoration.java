/*
 * Gives each item of a horizontal list extra room on its right side only; the first item gets no
 * left offset.
 */
package com.dorrotor.base_lib.widget.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty room in a horizontal list: space between items (px) and endSpace after the last one.
 */
public class HorizontalEmptyDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int endSpace;

    public HorizontalEmptyDecoration(int space, int endSpace) {
        this.space = space;
        this.endSpace = endSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example: with 5 items, positions 0 to 3 get space on the right and position 4 gets
        // endSpace.
        outRect.right = position == count - 1 ? endSpace : space;
    }
}
