/*
 * Supplies one vlayout section for the nutrition beans, shown together in a single row built from
 * the shared home item layout. updateData replaces the stored list and notifies the
 * DelegateAdapter. getItemCount maps the stored size to one row or none, and binding gives the
 * whole list to the holder, which is created with its section title.
 */
package com.ralvavan.fushi.kind.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.fushi.home.food.bottom.data.PabulumItemBean;
import com.ralvavan.fushi.home.food.bottom.widget.BaseItemView;
import com.ralvavan.fushi.kind.adapter.viewholder.FoodPabulumHolder;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class FoodPabulumAdapter extends DelegateAdapter.Adapter<FoodPabulumHolder>{

    private final Context mContext;
    private final ArrayList<PabulumItemBean> mBeanArrayList = new ArrayList<>();

    public FoodPabulumAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FoodPabulumHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseItemView itemView = (BaseItemView) LayoutInflater.from(mContext).inflate(R.layout.fushi_home_item_layout, parent, false);
        return new FoodPabulumHolder(itemView, "营养功能");
    }

    @Override
    public void onBindViewHolder(FoodPabulumHolder holder, int position) {
        holder.updateData(mBeanArrayList);
    }

    @Override
    public int getItemCount() {
        // Three beans still give 1 here, because the section is one row holding all of them; zero
        // beans give 0.
        return mBeanArrayList.size() > 0 ? 1 : 0;
    }

    public void updateData(List<PabulumItemBean> bannerBeanList) {
        mBeanArrayList.clear();
        // Null and empty input are treated alike: the store stays cleared and the section
        // disappears once notified.
        if (null != bannerBeanList && bannerBeanList.size() > 0) {
            mBeanArrayList.addAll(bannerBeanList);
        }
        notifyDataSetChanged();
    }
}
