/*
 * Holds one phase card and forwards each bind to it: background choice, header with month and tag,
 * then the course list with the subject id and view-more flag.
 */
package com.dorrotor.niangaomama.learn.index.v2.home.trial.course.phase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.ListenIndexRes;

public class TrialPhaseViewHolder extends RecyclerView.ViewHolder {
    private TrialPhaseItemView mTrialPhaseItemView;
    private boolean viewMore = false;
    private ListenIndexRes.SubjectListBean mSubjectListBean;


    public TrialPhaseViewHolder(View itemView) {
        super(itemView);
        // The cast requires the item view to be a TrialPhaseItemView, which holds because the
        // adapter inflates the phase item layout for it.
        mTrialPhaseItemView  = (TrialPhaseItemView) itemView;
    }

    public void updateData(boolean showBgTop,boolean viewMore, ListenIndexRes.SubjectListBean subjectListBean, boolean showTag) {
        this.viewMore = viewMore;
        mSubjectListBean = subjectListBean;
        mTrialPhaseItemView.showBgTag(showBgTop);

        // Month and course list both come from the same subject bean, so the header and rows
        // always describe one phase.
        mTrialPhaseItemView.updateTop(mSubjectListBean.getPhaseMonth(), showTag);
        mTrialPhaseItemView.updateClassList(viewMore, subjectListBean.getSubjectId(), mSubjectListBean.getCourseList());
    }

}
