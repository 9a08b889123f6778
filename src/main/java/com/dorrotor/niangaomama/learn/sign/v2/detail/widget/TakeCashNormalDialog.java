/*
 * Shows a fixed layout with one button that closes the dialog and reports the click to the
 * auto-track helper.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TakeCashNormalDialog extends Dialog {

    private TextView confirmBtn;

    public TakeCashNormalDialog(Context context) {
        super(context);
    }

    public TakeCashNormalDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_dialog_take_cash_normal);

        initView();
    }

    private void initView() {
        confirmBtn = (TextView) findViewById(R.id.learn_dialog_take_cash_normal_btn);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first and the click is reported after. No listener is
                // offered, so a caller learns of the close only through the dialog's own dismiss
                // handling.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
