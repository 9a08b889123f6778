/*
 * Shows a titled four-column grid of common items in the item view's inner list. updateData first
 * sets rowCount to the number of grid rows, then forwards the list to the inner adapter. While
 * laying out, the decoration uses rowCount to give the first row a 24dp top gap. The last row gets
 * a 40dp bottom gap and every other row gets 24dp, with no side gaps.
 */
package com.ralvavan.fushi.kind.adapter.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.fushi.home.food.bottom.data.CommonItemBean;
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView;
import com.ralvavan.fushi.kind.adapter.item.FoodCommonItemAdapter;

import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;

public class FoodCommonHolder extends RecyclerView.ViewHolder {
    private final FoodCommonItemAdapter mFoodCommonItemAdapter;
    /**
     * The decoration reads this value at layout time; updateData sets it, and an empty or null
     * list resets it to 0.
     */
    public int rowCount = 0;

    public FoodCommonHolder(BaseItemView itemView, String topText) {
        super(itemView);
        itemView.topText.setText(topText);
        // Four columns; the decoration and the row count both divide by 4, so all three must
        // change together.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
        itemView.contentRecycler.setLayoutManager(gridLayoutManager);
        mFoodCommonItemAdapter = new FoodCommonItemAdapter(itemView.getContext());
        itemView.contentRecycler.setAdapter(mFoodCommonItemAdapter);
        itemView.contentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Finds the 1-based row by ceiling division: index 7 gives dataPos 8, 8/4 = 2,
                // remainder 0, so row 2; index 8 gives dataPos 9, 9/4 = 2, remainder 1, so row 3.
                int index = parent.getChildLayoutPosition(view);
                int dataPos = index + 1;
                int dataRow = dataPos / 4;
                int maxContainSize = dataRow * 4;
                if (dataPos - maxContainSize > 0) {
                    dataRow += 1;
                }
                int top = dataRow == 1 ? 24 : 0;
                // Only the row equal to rowCount gets 40dp; every other row gets 24dp, so rows are
                // always separated.
                int bottom = dataRow == rowCount ? 40 : 24;
                outRect.set(0, getPxFromDp(top), getPxFromDp(0), getPxFromDp(bottom));
            }
        });
    }

    public void updateData(ArrayList<CommonItemBean> commonItemBeans) {
        if (commonItemBeans != null && commonItemBeans.size() > 0) {
            // 9 items give 9/4 = 2 full rows, and the remainder 1 adds a third.
            rowCount = commonItemBeans.size() / 4;
            if (commonItemBeans.size() % 4 > 0) {
                rowCount += 1;
            }
        } else {
            rowCount = 0;
        }
        mFoodCommonItemAdapter.updateData(commonItemBeans);
    }

    /**
     * Converts the decoration's dp values to pixels with the holder view's context.
     */
    public int getPxFromDp(int dp) {
        return ScreenUtils.dip2px(itemView.getContext(), dp);
    }
}
