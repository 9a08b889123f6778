/*
 * Wraps the related-course strip as one row in a vlayout list. When the CourseRelativeView is
 * created, the adapter hands it this list reference and, if set, a click forwarder. Each bind only
 * asks the view's inner adapter to refresh, so later edits to the same list object show on rebind.
 * The row appears only while enabled and the list holds at least one course, so
 * setRelativeCourseList must be called before the list asks for the item count.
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
import com.dorrotor.niangaomama.learn.detail.learn.adapter.widget.CourseRelativeView;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;
import com.ralvavan.nicobox.R;

import java.util.List;

/**
 * @desc : 课程详情，相关课程
 */
public class CourseLearnRelativeAdapter extends DelegateAdapter.Adapter<CourseLearnRelativeAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;

    private List<CourseRelativeItemBean> mRelativeCourseList;
    /**
     * Read only when the row view is created, so a listener set after that is not attached to the
     * existing view.
     */
    public OnItemClickListener mOnItemClickListener = null;

    //是否显示
    private boolean show = true;

    public CourseLearnRelativeAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CourseRelativeView view = (CourseRelativeView) mLayoutInflater.inflate(R.layout.learn_course_relative, parent, false);
        // Passes this list reference to the view. Replacing the list later with
        // setRelativeCourseList does not reach a view that already exists.
        view.setRelativeCourseList(mRelativeCourseList);
        if (mOnItemClickListener != null) {
            // Forwards the strip's card position and course id unchanged to the outer listener.
            view.setClickListener(new CourseRelativeView.OnCourseRelativeItemClickListener() {
                @Override
                public void onItemClick(int position, long courseId) {
                    mOnItemClickListener.onItemClick(position, courseId);
                }
            });
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rebinding redraws the horizontal strip from the list reference the view already holds.
        holder.getCourseRelativeView().notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: show true with 2 courses gives 1 row, while an empty list or show false gives
        // 0.
        if(show && mRelativeCourseList.size() >= 1){
            return 1;
        }
        return 0;
    }

    public void setRelativeCourseList(List<CourseRelativeItemBean> relativeCourseList) {
        this.mRelativeCourseList = relativeCourseList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CourseRelativeView mCourseRelativeView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The cast needs the root of learn_course_relative to be a CourseRelativeView.
            mCourseRelativeView = (CourseRelativeView) itemView;
        }

        public CourseRelativeView getCourseRelativeView() {
            return mCourseRelativeView;
        }
    }

    public void updateShowState(boolean _show){
        show = _show;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, long courseId);
    }
}
