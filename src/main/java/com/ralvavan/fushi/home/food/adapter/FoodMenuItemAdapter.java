/*
 * Plain RecyclerView adapter listing the detail entries of one FoodMenuBean, with each holder
 * bound from the full detail list, its position and a today flag. It stays empty until setData
 * supplies a bean, and its count then is the size of that bean's detail list.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.solidfood.FoodMenuBean;
import com.dorrotor.base_lib.net.res.solidfood.FoodMenuDetail;
import com.ralvavan.fushi.home.food.viewholder.FoodMenuItemHolder;
import com.ralvavan.nicobox.R;

import java.util.List;

public class FoodMenuItemAdapter extends RecyclerView.Adapter<FoodMenuItemHolder> {

    private final Context mContext;

    public FoodMenuItemAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public FoodMenuItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fushi_item_food_menu_item, parent, false);
        return new FoodMenuItemHolder(view);
    }

    @Override
    public void onBindViewHolder(FoodMenuItemHolder holder, int position) {
        // The same isToday flag is applied to every row.
        holder.bindItem(detailList, position,isToday);
    }

    @Override
    public int getItemCount() {
        // Zero when no bean has been set or its detail list is null.
        return (myBean == null || detailList == null) ? 0 : detailList.size();
    }

    private FoodMenuBean myBean;
    private List<FoodMenuDetail> detailList;
    private boolean isToday;

    public void setData(FoodMenuBean foodMenuBean, boolean isToday) {
        this.myBean = foodMenuBean;
        this.isToday = isToday;
        this.detailList = foodMenuBean.getDetailList();
        notifyDataSetChanged();
    }
}
