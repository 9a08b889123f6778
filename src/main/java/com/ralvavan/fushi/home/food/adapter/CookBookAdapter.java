/*
 * Lays out cookbook entries in a four-column vlayout grid, each cell bound by CookBookHolder from
 * the whole list plus its position. setData appends one extra trailing entry to the supplied list,
 * so the grid ends with that added cell after the given items.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dorrotor.base_lib.net.res.solidfood.CookBookBean;
import com.ralvavan.fushi.databinding.FushiItemCookBookBinding;
import com.ralvavan.fushi.home.food.viewholder.CookBookHolder;

import java.util.List;

public class CookBookAdapter extends DelegateAdapter.Adapter<CookBookHolder> {

    private final Context context;

    public CookBookAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new GridLayoutHelper(4);
    }

    @Override
    public CookBookHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CookBookHolder(FushiItemCookBookBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(CookBookHolder holder, int position) {
        holder.bindItem(relaList,position);
    }

    @Override
    public int getItemCount() {
        return relaList == null ? 0 : relaList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 7;
    }

    private List<CookBookBean> relaList;
    public void setData(List<CookBookBean> data) {
        this.relaList = data;
        // Adds to the caller's list itself, so the list must be non-null and support add; three
        // recipes passed in give an item count of four.
        relaList.add(new CookBookBean("全部食谱",true));
        notifyDataSetChanged();
    }


}
