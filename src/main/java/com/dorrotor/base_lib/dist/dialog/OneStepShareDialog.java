/*
 * Full-screen dialog with one button that calls AppUtils.openWeChat and then closes, and a
 * container whose tap only closes it. The layout, full-size window and click wiring follow the
 * same order as in OneImageShareDialog, and every click is passed to the analytics tracker.
 */
package com.dorrotor.base_lib.dist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorrotor.base_lib.utils.AppUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Function:  微信分享对话框
 */
public class OneStepShareDialog extends Dialog implements View.OnClickListener {

    private ConstraintLayout container;
    private LinearLayout openWxBtn;

    public OneStepShareDialog(Context context) {
        super(context, R.style.BaseFullScreenDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_one_step_share);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView(){
        this.container = findViewById(R.id.base_dialog_one_step_share_container);
        this.openWxBtn = findViewById(R.id.base_dialog_one_step_share_btn);

        this.container.setOnClickListener(this);
        this.openWxBtn.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.base_dialog_one_step_share_btn) {
            // getContext is read before dismiss, so the open call still gets the dialog's context.
            AppUtils.openWeChat(getContext());
            dismiss();
        } else if (id == R.id.base_dialog_one_step_share_container) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
