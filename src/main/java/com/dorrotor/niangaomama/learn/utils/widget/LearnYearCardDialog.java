/*
 * Dialog that shows one image supplied as a Glide RequestBuilder and closes when the image is
 * tapped or the user touches outside. setData must be called before the dialog is first shown,
 * since onCreate runs initView, which starts loading from the stored builder right away.
 */
package com.dorrotor.niangaomama.learn.utils.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LearnYearCardDialog extends Dialog {


    /**
     * Null until setData; its source and options are all set by the caller.
     */
    private RequestBuilder<Drawable> drawable;
    private ImageView ivPic;
    public LearnYearCardDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_yearcard_introduce_dialog);
        setCanceledOnTouchOutside(true);
        initView();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void initView() {
        ivPic = findViewById(R.id.iv_pic);
        ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Starts the Glide load into ivPic; this must come after findViewById so the target
        // exists.
        drawable.into(ivPic);
    }


    /**
     * Returns this so it can be chained with show().
     */
    public LearnYearCardDialog setData(RequestBuilder<Drawable> drawable){
        this.drawable = drawable;
        return this;
    }

}
