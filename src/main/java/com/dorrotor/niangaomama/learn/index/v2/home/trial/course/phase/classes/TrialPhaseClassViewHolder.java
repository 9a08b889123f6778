/*
 * Holds one course row, binds a course bean to it, and on click opens the course detail through
 * ARouterEx using the subject id and course id from the last bind, then records the click with the
 * Sensors tracking helper.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase.classes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TrialPhaseClassViewHolder extends RecyclerView.ViewHolder {

    private TrialPhaseClassView mTrialPhaseClassView;
    public ListenIndexRes.SubjectListBean.CourseListBean mClassBean;
    public long mSubjectId;

    public TrialPhaseClassViewHolder(View itemView) {
        super(itemView);

        mTrialPhaseClassView = (TrialPhaseClassView) itemView;

        // The listener is set once and reads the fields at click time, so it always follows the
        // latest updateData; a click needs updateData to have run first, since mClassBean starts
        // null.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterEx.Learn.skipToLearnCourseDetailFromTrial(mSubjectId, mClassBean.getCourseId()).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void updateData(boolean viewMore, long subjectListId,ListenIndexRes.SubjectListBean.CourseListBean courseListBean) {
        // Ids are stored before the view update so the click handler and the displayed row refer
        // to the same course.
        mSubjectId = subjectListId;
        mClassBean = courseListBean;
        mTrialPhaseClassView.updateData(viewMore, courseListBean);
    }
}
