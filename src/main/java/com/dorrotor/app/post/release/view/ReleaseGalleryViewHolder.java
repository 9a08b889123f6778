/*
 * Holds one cell of the image grid: the picture, the delete area, a duration label and the
 * add-picture text. A tap on the picture sends the cell's stored position to
 * PostPicListener.openLabelPage. initListener must be called when binding, or the click is not
 * wired and the position stays 0.
 */
package com.dorrotor.app.post.release.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.release.listener.PostPicListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ReleaseGalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public ImageView mImg;
    public LinearLayout ll_del;//删除按钮
    public TextView tv_duration;
    public TextView tv_add_picture_content;
    private int position;
    private PostPicListener listener;

    public ReleaseGalleryViewHolder(View itemView, PostPicListener listener) {
        super(itemView);
        initView();
        this.listener = listener;
    }

    private void initView() {
        mImg = itemView.findViewById(R.id.post_img);
        ll_del = itemView.findViewById(R.id.post_ll_del);
        tv_duration = itemView.findViewById(R.id.post_tv_duration);
        tv_add_picture_content = itemView.findViewById(R.id.post_tv_content_add_picture);

    }

    /**
     * The position is stored at bind time and stays the same until the next bind, even if the cell
     * is moved by dragging.
     */
    public void initListener(int position) {
        this.position = position;
        mImg.setOnClickListener(this);
    }

    public void showCoverTag(boolean isShow) {
        if (isShow) {
            tv_duration.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the label keeps its space in the cell.
            tv_duration.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is still tracked but nothing else happens.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.post_img) {
            listener.openLabelPage(position);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
