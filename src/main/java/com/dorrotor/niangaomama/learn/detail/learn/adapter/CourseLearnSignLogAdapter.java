/*
 * Declares a vlayout section on a linear layout helper that reports exactly one item. Its holder
 * wraps a view with no fields of its own, and binding does nothing, so no data passes through this
 * adapter.
 */
package com.dorrotor.niangaomama.learn.detail.learn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class CourseLearnSignLogAdapter extends DelegateAdapter.Adapter<CourseLearnSignLogAdapter.ViewHolder> {
    public CourseLearnSignLogAdapter() {
        super();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        return;
    }

    @Override
    public int getItemCount() {
        // Fixed at one; unlike the sibling adapters there is no show flag or data check.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
