/*
 * Shows one picture from a shared URL list and turns a tap on it into a request to open a preview
 * at that position. init stores the position and list, then loads the URL at that index with Glide
 * using the helper's normal options; onClick later reads those stored values. Every click is
 * reported to the Sensors Data auto-tracker, whether or not a listener exists.
 */
package com.dorrotor.niangaomama.learn.index.record.component.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CSignLogsPictureVH extends RecyclerView.ViewHolder implements View.OnClickListener{

    private ImageView ivPicture;
    private CSignLogsPictureListener listener;
    private int position;
    private List<String> pictureList;

    public CSignLogsPictureVH(@NonNull View itemView,CSignLogsPictureListener listener) {
        super(itemView);
        this.listener = listener;
        initView();
    }

    private void initView(){
        ivPicture = itemView.findViewById(R.id.iv_component_sign_logs);
        // The holder itself is the click listener, so the position used in onClick is whatever the
        // most recent init set.
        ivPicture.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener the click is only tracked, and no preview is requested.
        if(listener == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int viewID = v.getId();
        if(viewID == R.id.iv_component_sign_logs){
            listener.openPreviewPicturePage(position,pictureList);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * position must be a valid index into pictureList, since get throws otherwise; a null list
     * throws here as well.
     */
    public void init(int position, List<String> pictureList) {
        this.position = position;
        this.pictureList = pictureList;
        Glide.with(itemView.getContext())
             .load(pictureList.get(position))
             .apply(GlideHelper.getNormalOptions(itemView.getContext()))
             .into(ivPicture);
    }

}
