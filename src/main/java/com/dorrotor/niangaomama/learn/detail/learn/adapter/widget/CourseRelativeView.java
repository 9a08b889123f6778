/*
 * Horizontal strip of related courses, as a LinearLayout that must be inflated from XML so
 * onFinishInflate can find its title and RecyclerView and install the inner adapter. The inner
 * adapter reads the course list directly, so the owner sets it with setRelativeCourseList and then
 * calls notifyDataSetChanged to redraw. Each card loads its preview image with Glide, shows the
 * course name, and shows a video badge when the course has video. A tap reports the card position
 * and course id to the listener, when one is set, then to Sensors Data analytics.
 */
package com.dorrotor.niangaomama.learn.detail.learn.adapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.niangaomama.learn.detail.learn.bean.CourseRelativeItemBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * @desc : 相关课程
 */
public class CourseRelativeView extends LinearLayout {
    private RecyclerView mCourseRecyclerView;
    private TextView mTitle;

    /**
     * Shared with the caller and read by the inner adapter for both count and binding, so it must
     * be non-null before the RecyclerView lays out.
     */
    public List<CourseRelativeItemBean> mRelativeCourseList;

    private RelativeCourseAdapter mRelativeCourseAdapter;

    public Context mContext;
    public LayoutInflater mLayoutInflater;

    /**
     * Read when a card is tapped, not when it is bound, so a listener set later still works on
     * existing cards.
     */
    public OnCourseRelativeItemClickListener mClickListener;

    public CourseRelativeView(Context context) {
        this(context, null);
    }

    public CourseRelativeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CourseRelativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTitle = findViewById(R.id.learn_course_relative_title);
        mCourseRecyclerView = findViewById(R.id.learn_course_relative_container);
        // Cards scroll sideways, left to right in list order.
        mCourseRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        mRelativeCourseAdapter = new RelativeCourseAdapter();
        mCourseRecyclerView.setAdapter(mRelativeCourseAdapter);
    }

    public void setRelativeCourseList(List<CourseRelativeItemBean> courseList) {
        mRelativeCourseList = courseList;
    }

    public void setClickListener(OnCourseRelativeItemClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void notifyDataSetChanged() {
        // Works only after onFinishInflate has created the inner adapter; before that the field is
        // null.
        mRelativeCourseAdapter.notifyDataSetChanged();
    }

    class RelativeCourseAdapter extends RecyclerView.Adapter<RelativeCourseAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mLayoutInflater.inflate(R.layout.learn_course_learn_relative_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int tempPosition) {
            // A null entry returns early, leaving the recycled holder's views and click handler as
            // they were.
            final CourseRelativeItemBean positionBean = mRelativeCourseList.get(tempPosition);
            if (positionBean == null) {
                return;
            }

            // A new handler is set on each bind so the captured position and bean match the
            // current card.
            holder.mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Reports the position as of bind time, together with the bean's course
                        // id.
                        mClickListener.onItemClick(tempPosition, positionBean.getCourseId());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            Glide.with(mContext).load(positionBean.getCoursePreviewImgPath()).into(holder.coursePreviewImg);
            holder.courseName.setText(StringUtils.notNullToString(positionBean.getCourseName()));
            if (positionBean.isContainVideo()) {
                holder.videoCover.setVisibility(VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so cards with and without
                // video have the same layout.
                holder.videoCover.setVisibility(View.INVISIBLE);
            }

        }

        @Override
        public int getItemCount() {
            // One card per list entry, null entries included.
            return mRelativeCourseList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public View mView;
            public TextView courseName;
            public ImageView coursePreviewImg;
            public ImageView videoCover;

            public ViewHolder(View view) {
                super(view);
                mView = view;
                courseName = mView.findViewById(R.id.learn_course_learn_relative_item_name);
                coursePreviewImg = mView.findViewById(R.id.learn_course_learn_relative_item_cover);
                // Child views are looked up once per holder and reused across binds.
                videoCover = mView.findViewById(R.id.iv_video_cover);
            }
        }
    }

    public interface OnCourseRelativeItemClickListener {
        void onItemClick(int position, long courseId);
    }
}
