/*
 * Adapter for one group-list component of a micro page: it always shows a single row, and the
 * items live in a nested grid inside that row. Each bind builds a MicroGroupRecyclerAdapter over
 * the same bean, with this adapter as its click and exposure target. It also paints the row's
 * container with the bean's border colour, falling back to the base_FF5757 colour resource.
 */
package com.ralvavan.niangaomama.micropage.component.group;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.MyGridLayoutManager;
import com.ralvavan.niangaomama.micropage.component.base.BaseMicroAdapter;
import com.ralvavan.nicobox.R;

public class MicroGroupListAdapter extends BaseMicroAdapter<MicroGroupListBean, MicroGroupListViewHolder> {

    public MicroGroupListAdapter(Context context, MicroGroupListBean data) {
        super(context, data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The layout helper is created on first request and then reused, so later calls return the
        // same LinearLayoutHelper.
        if (layoutHelper == null) {
            layoutHelper = new LinearLayoutHelper();
        }
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one row; the number of goods shown is decided by the nested adapter, not here.
        return 1;
    }

    @Override
    public MicroGroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.library_micro_group_list, parent, false);
        return new MicroGroupListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MicroGroupListViewHolder holder, int position) {
        // Without a bean the row keeps whatever the inflated or recycled view already shows.
        if(data == null){
            return;
        }
        // A new nested adapter and grid manager are built on every bind, so each rebind filters
        // data.getList() again. The span count comes from data.getColumn(), where 0 means three columns.
        MicroGroupRecyclerAdapter recyclerAdapter = new MicroGroupRecyclerAdapter(context,data,this);
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context,data.getColumn() == 0 ? 3 : data.getColumn());
        // The nested grid does not scroll by itself, so its items are reached by scrolling the
        // outer page.
        layoutManager.setScrollEnabled(false);
        holder.rvList.setLayoutManager(layoutManager);
        holder.rvList.setAdapter(recyclerAdapter);
        // This adapter is passed both as the constructor's listAdapter and as the node record, so
        // clicks, exposure and record data all lead back here.
        recyclerAdapter.setMicroNodeRecord(this);

        // An empty colour and an unparseable one both end with the same fallback colour; for
        // example "#ff5757" parses, while a string Color.parseColor rejects throws and lands in
        // the catch.
        if(!TextUtils.isEmpty(data.getBorderColor())){
            try {
                int color = Color.parseColor(data.getBorderColor());
                holder.llContainer.setBackgroundColor(color);
            } catch (Exception e) {
                holder.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.base_FF5757));
                e.printStackTrace();
            }
        }else {
            holder.llContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.base_FF5757));
        }
    }
}
