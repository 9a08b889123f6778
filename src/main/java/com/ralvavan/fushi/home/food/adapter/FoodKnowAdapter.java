/*
 * Shows food-knowledge items in a two-column vlayout grid, handing each FoodKnowHolder the full
 * list and its position. The list set through setData is kept by reference and the item count is
 * simply its size, or zero before any data arrives.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.net.res.solidfood.FoodKnow;
import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.fushi.home.food.viewholder.FoodKnowHolder;
import com.ralvavan.nicobox.R;

import java.util.List;

public class FoodKnowAdapter extends DelegateAdapter.Adapter<FoodKnowHolder> {

    private final Context context;

    public FoodKnowAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        GridLayoutHelper layoutHelper = new GridLayoutHelper(2);
        // With auto-expand off, a short last row is not stretched to fill the full width.
        layoutHelper.setAutoExpand(false);
        // The 8dp bottom margin is converted to pixels and applies to the section as a whole.
        layoutHelper.setMarginBottom(ScreenUtils.dp2px(8));
        return layoutHelper;
    }
    @Override
    public FoodKnowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convert = LayoutInflater.from(context).inflate(R.layout.fushi_item_food_know, parent, false);
        return new FoodKnowHolder(convert,context);
    }

    @Override
    public void onBindViewHolder(FoodKnowHolder holder, int position) {
        holder.bindItem(relaList,position);
    }

    @Override
    public int getItemCount() {
        return relaList == null ? 0 : relaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 6 for every cell.
        return 6;
    }

    private List<FoodKnow> relaList ;
    public void setData(List<FoodKnow> data) {
        this.relaList = data;
        notifyDataSetChanged();
    }


}
