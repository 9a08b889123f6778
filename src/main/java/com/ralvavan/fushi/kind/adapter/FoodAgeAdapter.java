/*
 * Supplies one vlayout section that shows the whole list of age beans inside a single inflated
 * row. A caller pushes data through updateData, which replaces the stored list and notifies the
 * DelegateAdapter. The count then becomes one or zero, and binding hands the full list to the one
 * holder, which gets its section title when it is created.
 */
package com.ralvavan.fushi.kind.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.fushi.home.food.bottom.data.AgeItemBean;
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView;
import com.ralvavan.fushi.kind.adapter.viewholder.FoodAgeHolder;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class FoodAgeAdapter extends DelegateAdapter.Adapter<FoodAgeHolder>{

    private final Context mContext;
    private final ArrayList<AgeItemBean> mBeanArrayList = new ArrayList<>();

    public FoodAgeAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FoodAgeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemView itemView = (BaseItemView) LayoutInflater.from(mContext).inflate(R.layout.fushi_home_item_layout, parent, false);
        return new FoodAgeHolder(itemView, "月龄");
    }

    @Override
    public void onBindViewHolder(FoodAgeHolder holder, int position) {
        holder.updateData(mBeanArrayList);
    }

    @Override
    public int getItemCount() {
        // Reports one row when any bean is stored and none otherwise, so five beans give 1 and an
        // empty list takes the section out of the layout.
        return mBeanArrayList.size() > 0 ? 1 : 0;
    }

    public void updateData(List<AgeItemBean> bannerBeanList) {
        mBeanArrayList.clear();
        if (bannerBeanList.size() > 0) {
            mBeanArrayList.addAll(bannerBeanList);
        }
        notifyDataSetChanged();
    }
}
