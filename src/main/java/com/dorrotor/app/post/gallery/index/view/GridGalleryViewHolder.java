/*
 * Holds one image cell of the gallery grid, showing the picture and a selector badge. The adapter
 * calls initData and initListener on each bind, which reset the selector to unselected and store
 * the image index that clicks report. A tap on the selector asks the listener to select that
 * image, while a tap on the picture asks it to preview it.
 */
package com.dorrotor.app.post.gallery.index.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.gallery.index.listener.GalleryItemListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 显示所有gallery的类角标
 */
public class GridGalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static String tag = "GridGalleryViewHolder";
    /**
     * Image index in the folder, i.e. adapter position minus one; set only by initListener.
     */
    private int position;
    private GalleryItemListener listener;

    private ImageView iv;

    public ImageView ivSelector;

    public GridGalleryViewHolder(View itemView, GalleryItemListener galleryItemListener) {
        super(itemView);
        this.listener = galleryItemListener;
        initView();
    }

    private void initView() {
        ivSelector = itemView.findViewById(R.id.iv_selector);
        iv = itemView.findViewById(R.id.iv);
    }

    /**
     * Stores the index and sets this holder as the click handler; called on each bind so a reused
     * holder reports its new image.
     */
    public void initListener(int position) {
        this.position = position;
        ivSelector.setOnClickListener(this);
        iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // With no listener the click is only tracked for analytics.
        if (null == listener){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (vId == R.id.iv_selector){
            listener.selectPicture(position);
        } else if (vId == R.id.iv){
            listener.previewPicture(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public ImageView getIv() {
        return iv;
    }

    public void setSelectStatus(boolean isCheck) {
        if (isCheck) {
            ivSelector.setSelected(true);
        } else {
            ivSelector.setSelected(false);
        }
    }

    public void initData() {
        setSelectStatus(false);
    }

}
