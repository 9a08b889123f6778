/*
 * Shows a full-screen dialog after a long press on an image, with three action items and a
 * background that closes it. onCreate inflates the layout, widens the window to match its parent,
 * then makes this dialog the click handler for all four views. Each tap dismisses the dialog
 * first, then forwards the action to the listener given through setClickListener, if one is set;
 * the background tap only dismisses. Every click, matched or not, is then reported to
 * SensorsDataAutoTrackHelper.
 */
package com.dorrotor.base_lib.dist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 长按图片分享dialog
 */
public class OneImageShareDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout container;
    private LinearLayout wxItem;
    private LinearLayout pyItem;
    private LinearLayout saveItem;

    public OneImageShareDialog(Context context) {
        super(context, R.style.BaseFullScreenDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_one_image_share);
        // Runs after setContentView so the window fills the parent in both dimensions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView(){
        this.container = findViewById(R.id.base_dialog_one_image_share_bg);
        this.wxItem = findViewById(R.id.base_dialog_one_image_share_wx);
        this.pyItem = findViewById(R.id.base_dialog_one_image_share_py);
        this.saveItem = findViewById(R.id.base_dialog_one_image_share_bc);

        this.container.setOnClickListener(this);
        this.wxItem.setOnClickListener(this);
        this.pyItem.setOnClickListener(this);
        this.saveItem.setOnClickListener(this);
    }

    /**
     * Null until setClickListener is called; the three items then only dismiss. It is read at
     * click time, so it may be set before or after show.
     */
    private OnItemClickListener clickListener;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_dialog_one_image_share_wx) {
            dismiss();
            if(clickListener != null){
                clickListener.onWxClick();
            }
        } else if (id == R.id.base_dialog_one_image_share_py) {
            dismiss();
            if(clickListener != null){
                clickListener.onPyClick();
            }
        } else if (id == R.id.base_dialog_one_image_share_bc) {
            dismiss();
           if(clickListener != null){
               clickListener.onBcClick();
           }
        } else if (id == R.id.base_dialog_one_image_share_bg) {
            dismiss();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onWxClick();

        void onPyClick();

        void onBcClick();
    }

}
