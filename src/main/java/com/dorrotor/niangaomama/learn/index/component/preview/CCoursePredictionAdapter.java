/*
 * Turns an optional course preview into a single-row vlayout section. The row exists only while a
 * preview is set. Binding hands that preview and the photo flag to CCoursePredictionVH, which
 * receives the click listener when it is created. The setters only store values and do not notify
 * the adapter, so the owning code has to trigger a refresh before changes show.
 */
package com.dorrotor.niangaomama.learn.index.component.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.net.res.learn.CoursesResponse;
import com.ralvavan.nicobox.R;

public class CCoursePredictionAdapter extends DelegateAdapter.Adapter<CCoursePredictionVH> {
    /**
     * Defaults to false, so the background image stays hidden until setShowPhoto(true) is called.
     */
    private boolean isShowPhoto;
    private Context context;
    private CoursesResponse.Preview preview;
    private CCoursePredictionListener onCoursePredictionListener;

    public CCoursePredictionAdapter(Context context,
                                    CCoursePredictionListener onCoursePredictionListener) {
        this.context = context;
        this.onCoursePredictionListener = onCoursePredictionListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public CCoursePredictionVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.learn_component_ece_phase_course_head, parent, false);
        CCoursePredictionVH viewHolder = new CCoursePredictionVH(view, onCoursePredictionListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CCoursePredictionVH holder, int position) {
        holder.init(preview, isShowPhoto);
    }

    @Override
    public int getItemCount() {
        // Reporting zero rows without a preview means onBindViewHolder never passes a null preview
        // into init, which dereferences it.
        return preview == null ? 0 : 1;
    }

    public CoursesResponse.Preview getPreview() {
        return preview;
    }

    public void setPreview(CoursesResponse.Preview preview) {
        this.preview = preview;
    }

    public boolean isShowPhoto() {
        return isShowPhoto;
    }

    public void setShowPhoto(boolean showPhoto) {
        isShowPhoto = showPhoto;
    }
}
