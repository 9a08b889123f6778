/*
 * A centred dialog with a transparent background that shows a single image loaded with Glide.
 * Tapping the image closes the dialog and reports the tap to Sensors analytics.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MissionCompleteDialog extends Dialog {

    private ImageView iv;

    public MissionCompleteDialog(Context context) {
        super(context , R.style.EvaPopDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_dialog_mission_complete);
        iv = findViewById(R.id.iv);
        Glide.with(getContext()).load(R.drawable.learn_img_mission_complete).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The tap is reported after dismiss, so tracking still runs even though the dialog
                // is already closing.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Window attributes are applied after setContentView. The transparent background removes
        // the theme's window frame, so only the image is visible.
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
