/*
 * Holds the views of one album row and forwards taps on the row background to the AlbumsListener.
 * The adapter must call initListener with the bound position before a tap can report the right
 * folder, and it fills the name, count, cover and selected state through the setters. Each click
 * is also passed to the analytics tracker.
 */
package com.dorrotor.app.post.gallery.albums.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.post.gallery.albums.listener.AlbumsListener;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AlbumsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LinearLayout llGalleryBg;
    private TextView tvGalleryName;
    private ImageView ivGalleryCover;
    private TextView tvGalleryAmount;
    private AlbumsListener listener;
    /**
     * The position from the latest initListener call; it is read in onClick.
     */
    private int position;

    public AlbumsViewHolder(View view, AlbumsListener listener) {
        super(view);
        this.listener = listener;
        initView();
    }

    private void initView() {
        tvGalleryName = itemView.findViewById(R.id.tv_gallery_name);
        llGalleryBg = itemView.findViewById(R.id.ll_gallery_bg);
        ivGalleryCover = itemView.findViewById(R.id.iv_gallery_cover);
        tvGalleryAmount = itemView.findViewById(R.id.tv_gallery_amount);
    }

    public void initListener(int position) {
        this.position = position;
        // The listener is attached on every bind, but it is the same holder each time, so the view
        // keeps a single listener.
        llGalleryBg.setOnClickListener(this);
    }

    public void setGalleryName(String name) {
        // StringUtils.notNullToString keeps the TextView from being given a null name.
        tvGalleryName.setText(StringUtils.notNullToString(name));
    }

    public void setGallerySelectStatus(boolean isSelect) {
        // The selected state drives the row's look through the background's state-list resources,
        // which the adapter sets to true only for the current folder.
        if (isSelect) {
            llGalleryBg.setSelected(true);
        } else {
            llGalleryBg.setSelected(false);
        }
    }

    public ImageView getIvGalleryCover() {
        return ivGalleryCover;
    }

    public void setGalleryAmount(int amount) {
        tvGalleryAmount.setText(String.valueOf(amount));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_gallery_bg) {
            // Reports the stored adapter position, not the view, so the activity looks the folder
            // up in its own list.
            listener.openSpecAlbum(position);
        }
        // Every click is recorded for analytics, including taps on ids other than the row
        // background.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
