/*
 * Holds the camera tile of the gallery grid: the constructor finds the container view and
 * registers this holder as its click handler, and a click on the container asks the listener to
 * open the camera.
 */
package com.dorrotor.app.post.gallery.index.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.gallery.index.listener.GalleryItemListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 格式化相机的类
 */
public class GridCameraViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public LinearLayout llCameraContainer;
    public GalleryItemListener galleryItemListener;

    public GridCameraViewHolder(View itemView, GalleryItemListener galleryItemListener) {
        super(itemView);
        this.galleryItemListener = galleryItemListener;
        // initView must run before initListener, which sets the click handler on the view initView
        // found.
        initView();
        initListener();
    }

    private void initView() {
        llCameraContainer = itemView.findViewById(R.id.ll_camera_container);
    }

    private void initListener() {
        llCameraContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the click is only tracked for analytics; the tracking call is made on
        // both paths.
        if (null == galleryItemListener){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.ll_camera_container) {
            galleryItemListener.openCamera();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
