/*
 * Shows a titled four-column grid of pabulum items in the item view's inner list. Each updateData
 * call counts the rows the new list needs, stores that in rowCount, and passes the list to the
 * inner adapter. The decoration reads rowCount at layout time to space the rows: 24dp above the
 * first row, 40dp below the last row, and 24dp below every other row.
 */
package com.ralvavan.fushi.kind.adapter.viewholder;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.fushi.home.food.bottom.data.PabulumItemBean;
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView;
import com.ralvavan.fushi.kind.adapter.item.FoodPabulumItemAdapter;

import com.dorrotor.base_lib.utils.ScreenUtils;

import java.util.ArrayList;

public class FoodPabulumHolder extends RecyclerView.ViewHolder {
    private final FoodPabulumItemAdapter mFoodPabulumItemAdapter;
    /**
     * Shared between updateData, which sets it, and the decoration, which compares each child's
     * row against it.
     */
    public int rowCount = 0;

    public FoodPabulumHolder(BaseItemView itemView, String topText) {
        super(itemView);
        itemView.topText.setText(topText);
        // The grid width here is 4, and the decoration and updateData use the same constant 4.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 4);
        itemView.contentRecycler.setLayoutManager(gridLayoutManager);
        mFoodPabulumItemAdapter = new FoodPabulumItemAdapter(itemView.getContext());
        itemView.contentRecycler.setAdapter(mFoodPabulumItemAdapter);
        itemView.contentRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // getChildLayoutPosition is 0-based, so 1 is added and the row is found by ceiling
                // division: index 3 gives dataPos 4, 4/4 = 1, remainder 0, so row 1.
                int index = parent.getChildLayoutPosition(view);
                int dataPos = index + 1;
                int dataRow = dataPos / 4;
                int maxContainSize = dataRow * 4;
                if (dataPos - maxContainSize > 0) {
                    dataRow += 1;
                }
                int top = dataRow == 1 ? 24 : 0;
                // With 5 items rowCount is 2, so only the fifth item's row gets the 40dp bottom
                // gap.
                int bottom = dataRow == rowCount ? 40 : 24;
                outRect.set(0, getPxFromDp(top), getPxFromDp(0), getPxFromDp(bottom));
            }
        });
    }

    public void updateData(ArrayList<PabulumItemBean> pabulumItemBeans) {
        if (pabulumItemBeans != null && pabulumItemBeans.size() > 0) {
            // 5 items give 5/4 = 1, and the remainder 1 raises the count to 2 rows.
            rowCount = pabulumItemBeans.size() / 4;
            if (pabulumItemBeans.size() % 4 > 0) {
                rowCount += 1;
            }
        } else {
            rowCount = 0;
        }
        // The list goes to the adapter after rowCount is set, including when it is null or empty.
        mFoodPabulumItemAdapter.updateData(pabulumItemBeans);
    }

    public int getPxFromDp(int dp) {
        return ScreenUtils.dip2px(itemView.getContext(), dp);
    }
}
