/*
 * Shows one course row: sets its title, colors it to mark whether it is the current course, and
 * lets only non-current rows report a tap as changeLevel with the row's bound position. When an
 * item is null, has a null title or has a courseId of 0, the matching update is skipped, so the
 * recycled view can keep text, color or listener from an earlier bind.
 */
package com.dorrotor.niangaomama.math.course.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.bean.CourseListBean;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChangeLevelRecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final Context mContext;
    private final ChangeLevelListener changeLevelListener;
    private TextView tvName;
    /**
     * The position from the last init, which is sent to the listener on click.
     */
    private int position;


    public ChangeLevelRecyclerViewHolder(@NonNull View itemView, Context mContext, ChangeLevelListener changeLevelListener) {
        super(itemView);
        this.mContext = mContext;
        this.changeLevelListener = changeLevelListener;
        initView();
    }

    private void initView() {
        tvName = itemView.findViewById(R.id.tv_change_level_item_name);
    }

    public void init(int position, List<CourseListBean> list, long courseId) {
        // Stored before the empty check, so onClick always has the most recently bound position.
        this.position = position;
        if (list.isEmpty()) return;
        CourseListBean data = list.get(position);
        int color;
        if (data != null && data.getTitle() != null) {
            tvName.setText(data.getTitle());
        }
        // A courseId of 0 skips coloring. With current courseId 5, the row with id 5 gets
        // base_39BDFF and rows with ids 3 or 7 get base_666666.
        if (data != null && data.getCourseId() != 0) {
            if (courseId == data.getCourseId()) {
                color = ContextCompat.getColor(mContext, R.color.base_39BDFF);
            } else {
                color = ContextCompat.getColor(mContext, R.color.base_666666);
            }
            tvName.setTextColor(color);
        }
        if (data != null) {
            // The current course's row gets no listener, so tapping it does nothing; any other row
            // triggers changeLevel. A null item leaves whatever listener the recycled view already
            // had.
            if (courseId != data.getCourseId()) {
                tvName.setOnClickListener(this);
            } else {
                tvName.setOnClickListener(null);
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_change_level_item_name) {
            // Passes the list index, not the course id, so the listener has to map it back through
            // the same list.
            changeLevelListener.changeLevel(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
