/*
 * Holds the cover and title views of one portrait-video row, looked up once at creation so the
 * adapter's bind step can set them directly through the public fields.
 */
package com.ralvavan.niangaomama.micropage.component.feedstream.portraitvideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;

public class MicroFeedPortraitVideoItemViewHolder extends RecyclerView.ViewHolder {

    public RCImageView ivCover;
    public TextView tvName;

    public MicroFeedPortraitVideoItemViewHolder(@NonNull View itemView) {
        super(itemView);
        ivCover = itemView.findViewById(R.id.iv_cover);
        tvName = itemView.findViewById(R.id.tv_name);
    }
}
