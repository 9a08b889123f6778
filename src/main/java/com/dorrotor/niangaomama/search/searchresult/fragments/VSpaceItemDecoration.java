/*
 * Adds a top gap of verticalSpace pixels to RecyclerView items by adapter position, skipping the
 * first two items with one column and the first three with any other column value.
 */
package com.dorrotor.niangaomama.search.searchresult.fragments;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpace;
    private final int column;

    public VSpaceItemDecoration(int verticalSpace, int column){
        this.verticalSpace = verticalSpace;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        int itemCount = state.getItemCount();
        //单列时从第三项起加上边距，其余从第四项起
        if(column == 1){
            // Example: with column 1 and 10 items, positions 2 to 9 get the gap; a view with no
            // adapter position reports -1, fails index >= 2 and gets none.
            if(index >=2  && index <= itemCount -1 ) {
                outRect.top = verticalSpace;
            }
        }else {
            if (index >= 3 && index <= itemCount - 1) {
                outRect.top = verticalSpace;
            }
        }
    }
}
