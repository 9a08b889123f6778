/*
 * Holds the thumbnail and duration views of one gallery cell, looked up once when the cell is
 * created so that binding can reuse them.
 */
package com.dorrotor.app.post.video.index.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class GalleryVideoViewHolder extends RecyclerView.ViewHolder {
    public ImageView iv;
    public TextView tvDuration;

    public GalleryVideoViewHolder(@NonNull View itemView) {
        super(itemView);
        iv = itemView.findViewById(R.id.iv);
        tvDuration = itemView.findViewById(R.id.tv_duration);
    }
}
