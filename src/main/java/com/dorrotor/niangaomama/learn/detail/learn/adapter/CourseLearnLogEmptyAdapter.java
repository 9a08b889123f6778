/*
 * Shows one empty-state row in a vlayout list section, with a fixed notice text, only while the
 * section is enabled and the known record count is zero or less. The caller passes the count with
 * updateCount and toggles visibility with updateShow. Only updateShow triggers a refresh, so a new
 * count takes effect on the next notify.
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
import com.dorrotor.niangaomama.learn.detail.learn.adapter.widget.CourseSignLogEmptyView;
import com.ralvavan.nicobox.R;

public class CourseLearnLogEmptyAdapter extends DelegateAdapter.Adapter<CourseLearnLogEmptyAdapter.CourseSignLogEmptyViewHolder> {
    private Context mContext;
    /**
     * Record count last passed in. It starts at 0, so the empty row shows until a positive count
     * arrives.
     */
    private int mCount = 0;

    //是否显示，记录数大于0时不显示
    private boolean show = true;

    public CourseLearnLogEmptyAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CourseSignLogEmptyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.learn_course_learn_no_sign_log, parent, false);
        return new CourseSignLogEmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseSignLogEmptyViewHolder holder, int position) {
        // The same string resource is set on every bind, and position is ignored because there is
        // at most one row.
        holder.setNotice(R.string.learn_course_empty_sign_log_notice);
    }

    @Override
    public int getItemCount() {
        // Example: show true with count 0 gives 1 row, while count 3 or show false gives 0.
        if(show && mCount <= 0){
            return 1;
        }
        return 0;
    }

    public void updateCount(int count){
        // No refresh happens here, so call this before updateShow (or otherwise notify) for the
        // new count to take effect.
        mCount = count;
    }

    public void updateShow(boolean _show){
        show = _show;
        notifyDataSetChanged();
    }

    class CourseSignLogEmptyViewHolder extends RecyclerView.ViewHolder {
        private CourseSignLogEmptyView mCourseSignLogEmptyView;

        public CourseSignLogEmptyViewHolder(View itemView) {
            super(itemView);
            // The root of the inflated layout must be a CourseSignLogEmptyView, or this cast
            // throws ClassCastException.
            mCourseSignLogEmptyView = (CourseSignLogEmptyView) itemView;
        }

        public void setNotice(int resId){
            mCourseSignLogEmptyView.setNoticeText(resId);
        }
    }

}
