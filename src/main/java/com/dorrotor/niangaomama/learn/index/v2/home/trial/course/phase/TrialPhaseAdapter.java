/*
 * Lists phase entries as a linear vlayout section, one TrialPhaseViewHolder per subject bean, and
 * collapses to three rows when there are four or more phases until updateClickState(true) expands
 * it. getItemCount both computes the row count and sets moreThan3, which onBindViewHolder then
 * reads, so binding relies on the count having been queried first. In collapsed mode the third row
 * is bound with viewMore true so its item view shows the view-more control. updateShow can hide
 * the whole section regardless of data.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class TrialPhaseAdapter extends DelegateAdapter.Adapter<TrialPhaseViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean moreThan3 = false;
    private boolean viewMoreClicked = false;
    private boolean show = true;

    private List<ListenIndexRes.SubjectListBean> mPhaseList = new ArrayList<>();

    public TrialPhaseAdapter(Context context) {
        mContext = context.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @Override
    public void onBindViewHolder(TrialPhaseViewHolder holder, int position) {
        // Only the first row shows the tag, and rows alternate backgrounds: positions 0, 2, 4 use
        // the top background and 1, 3 use the bottom one.
        boolean showTag = (position == 0);
        boolean showTopBg = (position % 2 == 0);
        if (moreThan3 && !viewMoreClicked) {
            // Position 2 is the last visible row when collapsed, so it alone carries the view-more
            // control.
            if (position == 2) {
                holder.updateData(showTopBg, true,  mPhaseList.get(position),showTag);
            } else {
                holder.updateData(showTopBg, false, mPhaseList.get(position), showTag);
            }
        } else {
            holder.updateData(showTopBg, false, mPhaseList.get(position), showTag);
        }
    }

    @Override
    public TrialPhaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TrialPhaseItemView trialPhaseItemView = (TrialPhaseItemView) mLayoutInflater.inflate(R.layout.learn_trial_course_phase_item, parent, false);
        return new TrialPhaseViewHolder(trialPhaseItemView);
    }

    @Override
    public int getItemCount() {
        if (!show) {
            return 0;
        }
        // For example, 3 phases give 3 rows with moreThan3 false, while 5 phases give 3 rows until
        // viewMoreClicked is true, then 5.
        if (mPhaseList.size() < 4) {
            moreThan3 = false;
            return mPhaseList.size();
        } else {
            moreThan3 = true;
            if (viewMoreClicked) {
                return mPhaseList.size();
            } else {
                return 3;
            }
        }
    }


    public void updateData(List<ListenIndexRes.SubjectListBean> phaseList) {
        mPhaseList.clear();
        // A null or empty list leaves the adapter empty, so getItemCount returns 0.
        if (null != phaseList && phaseList.size() > 0) {
            mPhaseList.addAll(phaseList);
        }
        notifyDataSetChanged();
    }

    public void updateClickState(boolean viewMore) {
        viewMoreClicked = viewMore;
        notifyDataSetChanged();
    }

    public void updateShow(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }
}
