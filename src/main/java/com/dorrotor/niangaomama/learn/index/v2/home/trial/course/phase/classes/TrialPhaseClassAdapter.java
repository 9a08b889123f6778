/*
 * RecyclerView adapter over the course beans of one subject, binding each row through
 * TrialPhaseClassViewHolder with a shared view-more flag and subject id. updateData replaces the
 * list and both flags together, then refreshes all rows.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class TrialPhaseClassAdapter extends RecyclerView.Adapter<TrialPhaseClassViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    private List<ListenIndexRes.SubjectListBean.CourseListBean> mCourseListBeans = new ArrayList<>();
    private boolean viewMore;
    private long mSubjectId;

    public TrialPhaseClassAdapter(Context phaseView) {
        mContext = phaseView.getApplicationContext();
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public TrialPhaseClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root of the course item layout to be a TrialPhaseClassView.
        TrialPhaseClassView trialPhaseClassView = (TrialPhaseClassView) mLayoutInflater.inflate(R.layout.learn_trial_course_item, parent, false);
        return new TrialPhaseClassViewHolder(trialPhaseClassView);
    }

    @Override
    public void onBindViewHolder(TrialPhaseClassViewHolder holder, int position) {
        // Every row gets the same viewMore flag and subject id; only the course bean differs by
        // position.
        holder.updateData(viewMore,mSubjectId, mCourseListBeans.get(position));
    }

    @Override
    public int getItemCount() {
        // With viewMore set, only the first course, if any, is counted. For example,
        // 4 courses give 1 row.
        if (viewMore) {
            return Math.min(1, mCourseListBeans.size());
        } else {
            return mCourseListBeans.size();
        }
    }

    /**
     * A null or empty list clears all rows, and the subject id is still stored for any rows added
     * later.
     */
    public void updateData(boolean viewMore, long subjectListId, List<ListenIndexRes.SubjectListBean.CourseListBean> phaseList) {
        this.viewMore = viewMore;
        mCourseListBeans.clear();
        mSubjectId = subjectListId;
        if (null != phaseList && phaseList.size() > 0) {
            mCourseListBeans.addAll(phaseList);
        }
        notifyDataSetChanged();
    }

}
