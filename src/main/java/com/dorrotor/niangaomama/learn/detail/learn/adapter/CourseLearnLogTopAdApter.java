/*
 * Header section of a vlayout list that shows one row holding a count string, or no row when
 * hidden. setCountString only stores the text. The text is written into the row's TextView on the
 * next bind, for example after updateShow calls notifyDataSetChanged.
 */
package com.dorrotor.niangaomama.learn.detail.learn.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

/**
 * @desc : 课程详情页，打卡记录头部view, 用来显示打卡数
 */
public class CourseLearnLogTopAdApter extends DelegateAdapter.Adapter<CourseLearnLogTopAdApter.CourseDetailSignLogViewHolder> {
    private Context mContext;
    /**
     * Shown exactly as given. It starts as "0" so the header has text before any count is set.
     */
    private String mCountString = "0";

    //是否显示顶部打卡记录数，默认显示
    private boolean show = true;

    public CourseLearnLogTopAdApter(Context context) {
        mContext = context;
    }

    @Override
    public CourseDetailSignLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.learn_course_sign_logs_top, parent, false);
        return new CourseDetailSignLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CourseDetailSignLogViewHolder holder, int position) {
        // Uses whatever string was last set, and position is ignored since there is at most one
        // row.
        holder.getCountText().setText(mCountString);
    }

    @Override
    public int getItemCount() {
        // One row while shown, none otherwise.
        if (show) {
            return 1;
        }
        return 0;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setCountString(String countString) {
        // Does not notify, so the new text appears only once the adapter rebinds.
        mCountString = countString;
    }

    public void updateShow(boolean _show){
        show = _show;
        notifyDataSetChanged();
    }

    class CourseDetailSignLogViewHolder extends RecyclerView.ViewHolder {
        private TextView mCountText;

        public CourseDetailSignLogViewHolder(View itemView) {
            super(itemView);
            // The count TextView is found by id in the inflated header layout. If the id is
            // missing, the field is null and binding fails.
            mCountText = itemView.findViewById(R.id.learn_course_learn_log_count);
        }

        public TextView getCountText() {
            return mCountText;
        }
    }
}
