/*
 * Supplies a single header cell for a vlayout section with a linear layout helper. The cell
 * inflates a fixed layout and takes no data, so binding does nothing and the count is always one.
 */
package com.dorrotor.base_lib.review.top;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class FeedbackTopAdapter extends DelegateAdapter.Adapter<FeedbackTopViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public FeedbackTopAdapter(Context context) {
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public FeedbackTopViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.base_activity_course_down_vote_top, parent, false);
        return new FeedbackTopViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Always one header, whatever the tag section holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(FeedbackTopViewHolder holder, int position) {

    }
}
