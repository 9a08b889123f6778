/*
 * A dialog that shows a title and a description passed in at construction, with an OK button that
 * dismisses it and reports the tap to analytics. The window is centred, spans the full width and
 * wraps its height.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MissionDetailDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvOK;

    /**
     * desc and title are kept until onCreate, because the text views only exist after
     * setContentView.
     */
    private String desc;
    String title;

    public MissionDetailDialog(Context context , String title , String desc) {
        super(context , R.style.EvaPopDialog);
        this.desc = desc;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_dialog_mission_detail);
        tvTitle = findViewById(R.id.tv_title);
        tvDesc = findViewById(R.id.tv_desc);
        tvOK = findViewById(R.id.tv_ok);
        // Both strings go through StringUtils.notNullToString before setText.
        tvDesc.setText(StringUtils.notNullToString(desc));
        tvTitle.setText(StringUtils.notNullToString(title));
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // MATCH_PARENT width stretches the dialog across the window. Its height follows the
        // content.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
