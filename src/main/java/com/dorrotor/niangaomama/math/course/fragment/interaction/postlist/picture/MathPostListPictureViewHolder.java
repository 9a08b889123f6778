/*
 * Shows one picture from a list in an image view and reports taps on it. init records the cell's
 * index and the list, then loads the string at that index through Glide with the shared normal
 * options. onClick later reads those same two fields and passes them to the listener's preview
 * call, so init must run before a tap is forwarded. Every tap is also passed to the analytics
 * click tracker.
 */
package com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.picture;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.dorrotor.niangaomama.math.course.fragment.interaction.postlist.MathClickListener;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MathPostListPictureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private int position;
    private ImageView ivPicture;
    private MathClickListener listener;
    private List<String> pictureList;

    public MathPostListPictureViewHolder(@NonNull View itemView, MathClickListener listener) {
        super(itemView);
        this.listener = listener;

        initView();
    }

    private void initView() {
        ivPicture = (ImageView) itemView.findViewById(R.id.iv_component_sign_logs);

        ivPicture.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is still tracked, then ignored.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (v.getId() == R.id.iv_component_sign_logs) {
            listener.openPreviewPicturePage(position, pictureList);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void init(int position, List<String> pictureList) {
        this.position = position;
        this.pictureList = pictureList;

        // position must lie within pictureList, which must be non-null; the adapter binds only
        // when the list has items.
        Glide.with(itemView.getContext())
                .load(pictureList.get(position))
                .apply(GlideHelper.getNormalOptions(itemView.getContext()))
                .into(ivPicture);
    }

}
