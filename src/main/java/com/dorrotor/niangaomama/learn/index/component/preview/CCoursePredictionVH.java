/*
 * Binds one course-preview row. The constructor looks up the views and makes the root layout
 * clickable. init fills the time and subject texts and shows or hides a background image loaded
 * through Glide. A click forwards the subject id of the stored preview to the listener. The
 * preview is kept from the last init call, so onClick always acts on whatever was last bound.
 */
package com.dorrotor.niangaomama.learn.index.component.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CCoursePredictionVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    private LinearLayout llRoot;
    private TextView tvSubjectTime;
    private TextView tvSubjectName;
    private ImageView ivPrediction;

    private CCoursePredictionListener onCoursePredictionListener;
    private CoursesResponse.Preview preview;

    public CCoursePredictionVH(View itemView, CCoursePredictionListener onCoursePredictionListener) {
        super(itemView);
        this.onCoursePredictionListener = onCoursePredictionListener;
        initView();
        initListener();
    }

    private void initView() {
        llRoot = itemView.findViewById(R.id.ll_root_learn_component_course_prediction);
        tvSubjectTime = itemView.findViewById(R.id.tv_time_learn_component_course_prediction);
        tvSubjectName = itemView.findViewById(R.id.tv_name_learn_component_course_predictio);
        ivPrediction = itemView.findViewById(R.id.iv_bg_learn_component_prediction);
    }

    private void initListener() {
        llRoot.setOnClickListener(this);
    }

    public void init(CoursesResponse.Preview preview, boolean isShowPhoto) {
        this.preview = preview;
        // preview must be non-null here; the adapter ensures this by reporting no rows while its
        // preview is null.
        tvSubjectTime.setText("\u4e0b\u8282\u5f00\u8bfe\u65f6\u95f4\uff1a" + preview.getSubjectTime());
        tvSubjectName.setText("\u4e3b\u9898\uff1a" + preview.getSubjectName());
        // When hidden, the image is set to GONE rather than INVISIBLE, so it takes up no space in
        // the row.
        if (isShowPhoto) {
            ivPrediction.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(ContextCompat.getDrawable(itemView.getContext(), R.drawable.learn_preview_bg))
                    .into(ivPrediction);
        } else {
            ivPrediction.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Without a listener the click is only reported to analytics. The tracking call sits on
        // both paths, so every click is recorded exactly once.
        if (onCoursePredictionListener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Only the root layout uses this holder as its click listener, so this check passes for
        // every click routed here.
        if (view.getId() == R.id.ll_root_learn_component_course_prediction) {
            onCoursePredictionListener.openCoursePredictionPage(preview.getSubjectId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
