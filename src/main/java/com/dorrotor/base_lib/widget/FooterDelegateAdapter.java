/*
 * Supplies an optional single footer row as one vlayout section with a linear layout. The
 * hasFooter flag sets the item count, so the footer shows or disappears according to the last
 * value set.
 */
package com.dorrotor.base_lib.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.FooterViewHolder;
import com.ralvavan.nicobox.R;

/**
 * 列表底部组件
 *
 */
public class FooterDelegateAdapter extends DelegateAdapter.Adapter<FooterViewHolder> {

    private final Context mContext;

    private boolean hasFooter;

    public FooterDelegateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public FooterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.base_component_list_footer, parent, false);
        return new FooterViewHolder(view);
    }

    /**
     * Empty because the footer layout has nothing per position to fill.
     */
    @Override
    public void onBindViewHolder(FooterViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // At most one row: 1 while hasFooter is true, otherwise 0, so the section takes no space.
        return hasFooter ? 1 : 0;
    }

    public void setHasFooter(boolean hasFooter) {
        // Only changes the flag, which getItemCount reads the next time the adapter is queried.
        this.hasFooter = hasFooter;
    }
}
