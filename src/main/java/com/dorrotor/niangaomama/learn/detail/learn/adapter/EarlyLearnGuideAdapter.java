/*
 * Optional guide banner shown as a single row in a vlayout list, hidden until
 * updateShowState(true) is called. The row carries no data. A tap opens the learning home screen
 * through ARouterEx, then reports the click to Sensors Data analytics.
 */
package com.dorrotor.niangaomama.learn.detail.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EarlyLearnGuideAdapter extends DelegateAdapter.Adapter<EarlyLearnGuideAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    /**
     * Starts false, unlike the other section adapters, so the banner stays out of the list by
     * default.
     */
    private boolean show = false;

    public EarlyLearnGuideAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.learn_course_guide, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return show ? 1 : 0;
    }

    public void updateShowState(boolean _show){
        show = _show;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // Set in the constructor, so a recycled holder keeps the same handler without
            // rebinding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes a fixed source label and -1L to the route builder. Navigation starts
                    // before the click is tracked.
                    ARouterEx.Learn.skipToLearnHomeActivity("从评测详情页引导进入",-1L).navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }
}
