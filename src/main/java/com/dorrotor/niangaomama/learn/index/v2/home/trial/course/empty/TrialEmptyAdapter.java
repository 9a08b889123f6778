/*
 * A vlayout section that contributes a single empty-state row, inflated from the trial course
 * empty layout, while its show flag is true, and no rows otherwise. The row carries no data, so
 * binding has nothing to set and updateShow is the only control a caller has.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class TrialEmptyAdapter extends DelegateAdapter.Adapter<TrialEmptyViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean show = false;

    public TrialEmptyAdapter(Context context){
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(TrialEmptyViewHolder holder, int position) {

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public TrialEmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.learn_trial_course_empty, parent, false);
        return new TrialEmptyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The show flag starts false, so the section is hidden until updateShow(true) is called.
        return show?1: 0;
    }

    public void updateShow(boolean show) {
        this.show = show;
        // Without this notification the parent would keep the old row count and not add or drop
        // the empty row.
        notifyDataSetChanged();
    }
}
