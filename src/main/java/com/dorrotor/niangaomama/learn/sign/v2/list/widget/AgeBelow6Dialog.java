/*
 * Shows a dialog in the EvaPopDialog style that does not close when the user taps outside it.
 * Tapping either the content image or the close icon dismisses the dialog, and each tap is
 * recorded with Sensors Data click tracking.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.widget.corner.RCImageView;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class AgeBelow6Dialog extends Dialog {
    private RCImageView mContent;
    private ImageView mClose;

    public AgeBelow6Dialog(@NonNull Context context) {
        super(context, R.style.EvaPopDialog);
        // Outside taps are ignored, so the content and close views wired in onCreate are the
        // on-screen ways to dismiss it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_sign_age_below_6);
        // The views are looked up after setContentView because they exist only once the layout is
        // set.
        mContent = findViewById(R.id.learn_sign_age_below_6_content);
        mClose = findViewById(R.id.learn_sign_age_below_6_close);

        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal comes before tracking in both listeners.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
