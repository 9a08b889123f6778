/*
 * Looks up the course row's container, cover image, title and subscriber text once, when the
 * holder is built, and exposes them as public fields. The adapter fills these fields on bind.
 */
package com.dorrotor.lib.audioplayer.widget.playing.audioplay2.fragment.audio.relatecourse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavan.nicobox.R;

public class RelateCourseViewHolder extends RecyclerView.ViewHolder {

    public LinearLayout llContainer;
    public ImageView ivImage;
    public TextView tvTitle;
    public TextView tvSubscribersStr;

    public RelateCourseViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    /**
     * Runs once per holder, so binds reuse these references instead of searching the view tree
     * each time.
     */
    private void initView() {
        llContainer = itemView.findViewById(R.id.ll_relate_course_container);
        ivImage = itemView.findViewById(R.id.iv_relate_course_image);
        tvTitle = itemView.findViewById(R.id.tv_relate_course_title);
        tvSubscribersStr = (TextView) itemView.findViewById(R.id.tv_relate_course_subscribersStr);
    }
}
