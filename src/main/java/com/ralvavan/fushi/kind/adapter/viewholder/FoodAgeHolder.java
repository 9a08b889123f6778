/*
 * Shows a titled three-column grid of age items inside the given item view's inner list.
 * updateData stores the row count and then hands the list to the inner adapter. The item
 * decoration reads that count during layout: it adds a 24dp top gap to the first row, a 40dp
 * bottom gap to the last row, and a 5dp right gap to every column except the third.
 */
package com.ralvavan.fushi.kind.adapter.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.fushi.home.food.bottom.data.AgeItemBean;
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView;
import com.ralvavan.fushi.kind.adapter.item.FoodAgeItemAdapter;

import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;

public class FoodAgeHolder extends RecyclerView.ViewHolder {
    private final FoodAgeItemAdapter mFoodAgeItemAdapter;
    /**
     * Written by updateData and read by the decoration, so the last-row gap follows the latest
     * list; while it is 0, no row gets that gap.
     */
    public int rowCount = 0;

    public FoodAgeHolder(BaseItemView itemView,  String topText) {
        super(itemView);
        itemView.topText.setText(topText);
        // The span of 3 must match the divisions by 3 in the decoration and in updateData.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 3);
        itemView.contentRecycler.setLayoutManager(gridLayoutManager);
        mFoodAgeItemAdapter = new FoodAgeItemAdapter(itemView.getContext());
        itemView.contentRecycler.setAdapter(mFoodAgeItemAdapter);
        itemView.contentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Ceiling division turns the 0-based position into a 1-based row: index 4 gives
                // dataPos 5, 5/3 = 1, and the remainder 5 - 3 = 2 is above 0, so the row is 2.
                int index = parent.getChildLayoutPosition(view);
                int dataPos = index + 1;
                int dataRow = dataPos / 3;
                int maxContainSize = dataRow * 3;
                if (dataPos - maxContainSize > 0) {
                    dataRow += 1;
                }
                int top = dataRow == 1 ? 24 : 0;
                int bottom = dataRow == rowCount ? 40 : 0;
                // A remainder of 1 or 2 means the first or second column; index 2 gives dataPos 3
                // with remainder 0, so the third column gets no right gap.
                int right = dataPos % 3 == 1 || dataPos % 3 == 2 ? 5 : 0;
                outRect.set(0, getPxFromDp(top), getPxFromDp(right), getPxFromDp(bottom));
            }
        });
    }

    public void updateData(ArrayList<AgeItemBean> ageItemBean) {
        if (ageItemBean != null && ageItemBean.size() > 0) {
            // Ceiling of size / 3: 7 items give 7/3 = 2 plus 1 for the remainder, so 3 rows.
            rowCount = ageItemBean.size() / 3;
            if (ageItemBean.size() % 3 > 0) {
                rowCount += 1;
            }
        } else {
            rowCount = 0;
        }
        // rowCount is set before the adapter gets the list, so the next layout pass sees the new
        // count.
        mFoodAgeItemAdapter.updateData(ageItemBean);
    }

    public int getPxFromDp(int dp){
        return ScreenUtils.dip2px(itemView.getContext(), dp);
    }
}
