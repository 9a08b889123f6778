/*
 * Looks up the course row's cover, title, subtitle and container views once, when the row is
 * created, so binding can set them directly. The container, rlCourseItem, is the view the adapter
 * uses for clicks and exposure tracking.
 */
package com.ralvavan.niangaomama.micropage.component.coursestudy.courselist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.exposure.view.ExRelativeLayout;
import com.ralvavan.nicobox.R;

public class MicroCourseStudyItemViewHolder extends RecyclerView.ViewHolder {
    public ExRelativeLayout rlCourseItem;
    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvSubTitle;
    public MicroCourseStudyItemViewHolder(View itemView) {
        super(itemView);
        rlCourseItem = itemView.findViewById(R.id.rlCourseItem);
        ivImage = itemView.findViewById(R.id.ivImage);
        tvTitle = itemView.findViewById(R.id.tvTitle);
        tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
    }
}
