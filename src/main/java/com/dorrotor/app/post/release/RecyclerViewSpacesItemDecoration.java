/*
 * Gives every item of a RecyclerView the same four margins, looked up by name in the map handed
 * in; the map is kept rather than copied, so later changes to it show on the next layout.
 */
package com.dorrotor.app.post.release;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

/**
 * Spacing around each item, in pixels, from the keys "top_decoration", "bottom_decoration",
 * "left_decoration" and "right_decoration" (a missing key is 0).
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<String, Integer> spaces;

    public RecyclerViewSpacesItemDecoration(Map<String, Integer> spaces) {
        this.spaces = spaces;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.top = space("top_decoration");
        outRect.bottom = space("bottom_decoration");
        outRect.left = space("left_decoration");
        outRect.right = space("right_decoration");
    }

    private int space(String key) {
        Integer value = spaces.get(key);
        // A missing key or a null value becomes 0; unboxing the null directly would throw.
        return value == null ? 0 : value;
    }
}
