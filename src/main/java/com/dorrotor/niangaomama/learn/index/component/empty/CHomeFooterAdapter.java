/*
 * Supplies a vlayout section that renders one footer row, inflated from a fixed layout with a
 * linear helper and carrying no data to bind.
 */
package com.dorrotor.niangaomama.learn.index.component.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class CHomeFooterAdapter extends DelegateAdapter.Adapter<CHomeFooterVH> {
    private Context context;

    public CHomeFooterAdapter(Context context) {
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public CHomeFooterVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.learn_component_phase_course_footer, parent, false);
        CHomeFooterVH viewHolder = new CHomeFooterVH(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CHomeFooterVH holder, int position) {
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one and does not depend on any data set, so the footer row is
        // always present in this section.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one kind of row exists here, so every position maps to the same fixed view type.
        return 3;
    }
}
