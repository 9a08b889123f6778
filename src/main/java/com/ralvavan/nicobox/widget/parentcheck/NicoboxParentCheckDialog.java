/*
 * Shows a centred dialog with a transparent window background that passes only when a circular
 * seek bar is moved almost to its end. onCreate inflates the layout, then sets up the window,
 * views, outside-touch setting and close button in that order. The dialog is the seek bar's change
 * listener. On a pass it shows a toast, calls the caller's listener and dismisses itself.
 */
package com.ralvavan.nicobox.widget.parentcheck;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class NicoboxParentCheckDialog extends Dialog implements CircleSeekBar.OnSeekBarChangeListener {
    private CircleSeekBar circleSeekBar;
    private LinearLayout llContainer;
    private ImageView ivClose;

    private FinishCheckListener listener;

    public NicoboxParentCheckDialog(Context context, FinishCheckListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nicobox_dialog_parent_check);
        setCanceledOnTouchOutside(true);
        initWindow();
        initView();
        initData();
        initListener();
    }


    private void initListener() {
        // throttleFirst lets only the first tap in each 1000 ms window through.
        RxView.clicks(ivClose)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
    }

    private void initWindow() {
        //让dialog背景透明
        this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.getWindow().setGravity(Gravity.CENTER);
    }

    private void initView() {
        circleSeekBar = findViewById(R.id.mcp_progressbar);
        llContainer = findViewById(R.id.ll_container);
        ivClose = findViewById(R.id.iv_close);
        circleSeekBar.setOnSeekBarChangeListener(this);
    }

    private void initData() {
        // Runs after onCreate's setCanceledOnTouchOutside(true), so outside taps end up not
        // closing the dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onChanged(CircleSeekBar seekbar, int curValue, boolean isUser) {
        // A user drag passes from 97 upward; a change not made by the user passes only at exactly
        // 100.
        if (curValue == 100 || (isUser && curValue > 96)) {
            ToastUtils.toast("验证通过");
            listener.checkSuccess();
            dismiss();
        } else if (isUser) {
            // Any user change that stays below 97 resets progress to 0.
            seekbar.setCurProcess(0);
        }
    }

    public interface FinishCheckListener {
        void checkSuccess();
    }
}
