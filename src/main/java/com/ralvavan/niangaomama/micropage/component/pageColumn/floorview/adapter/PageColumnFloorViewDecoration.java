/*
 * Adds horizontal gaps between floor tabs, but only once the list holds 5 or more items. This
 * matches the adapter, which splits the screen width evenly below 5 items. For example, with 6
 * items the first gets 16dp on the left, items 2 to 6 get 22dp on the left, and the last also gets
 * 16dp on the right.
 */
package com.ralvavan.niangaomama.micropage.component.pageColumn.floorview.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class PageColumnFloorViewDecoration extends RecyclerView.ItemDecoration {

    private final int dp16;
    private final int dp22;

    public PageColumnFloorViewDecoration(Context context) {
        dp16 = context.getResources().getDimensionPixelSize(R.dimen.dimen_16dp);
        dp22 = context.getResources().getDimensionPixelSize(R.dimen.dimen_22dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // During removal this can be NO_POSITION (-1); such a view gets the 22dp left gap and is
        // never treated as the last item.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // Below 5 items the default zero offsets are kept, so the evenly split widths exactly fill
        // the screen.
        if (itemCount < 5) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        if (position == 0) {
            outRect.left = dp16;
        } else {
            outRect.left = dp22;
        }
        if (position == itemCount - 1) {
            outRect.right = dp16;
        }
    }
}
