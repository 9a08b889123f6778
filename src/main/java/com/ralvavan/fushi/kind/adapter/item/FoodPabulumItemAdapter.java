/*
 * Lists nutrition beans in a plain RecyclerView, one cell per bean, using the same common bottom
 * cell layout as the common-food list. updateData swaps the stored beans for the new list and
 * refreshes everything. getItemCount follows the stored size, and each bind passes the bean at
 * that position to a FoodPabulumItemHolder.
 */
package com.ralvavan.fushi.kind.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.fushi.home.food.bottom.data.PabulumItemBean;
import com.ralvavan.fushi.kind.adapter.item.viewholder.FoodPabulumItemHolder;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class FoodPabulumItemAdapter extends RecyclerView.Adapter<FoodPabulumItemHolder> {

    private final LayoutInflater mLayoutInflater;
    private final ArrayList<PabulumItemBean> mBeanArrayList = new ArrayList<>();

    public FoodPabulumItemAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public FoodPabulumItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = mLayoutInflater.inflate(R.layout.fushi_home_bottom_item_cell_common, parent, false);
        return new FoodPabulumItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FoodPabulumItemHolder holder, int position) {
        // Each cell gets exactly one bean, unlike the section adapters, which give the whole list
        // to a single holder.
        holder.updateData(mBeanArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return mBeanArrayList.size();
    }

    public void updateData(ArrayList<PabulumItemBean> bannerBeanList) {
        mBeanArrayList.clear();
        // Passing null or an empty list leaves zero cells after the refresh below.
        if (null != bannerBeanList && bannerBeanList.size() > 0) {
            mBeanArrayList.addAll(bannerBeanList);
        }
        notifyDataSetChanged();
    }
}
