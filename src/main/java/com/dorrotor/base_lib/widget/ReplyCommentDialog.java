/*
 * A bottom sheet dialog with reply, delete and cancel buttons for a comment. Reply and delete call
 * the DialogListener and then dismiss; cancel only dismisses. The listener is held twice: a final
 * copy set in the constructor, and a working field that onStop clears and onStart restores from
 * that copy.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description 回复评论的对话框
 */
public class ReplyCommentDialog extends Dialog implements View.OnClickListener {
    private View dialogView;
    private DialogListener listener;
    private final DialogListener boundListener;
    private Button btnReply, btnDelete, btnCancel;


    public interface DialogListener {
        void doInReply();

        void doInDelete();
    }

    public ReplyCommentDialog(@NonNull Context context, DialogListener listener) {
        // The ShareDialog style is applied through the two-argument Dialog constructor, before any
        // content is set.
        super(context, R.style.ShareDialog);
        this.listener = listener;
        this.boundListener = listener;
        dialogView = getLayoutInflater().inflate(R.layout.base_widget_dialog_reply_comment, null);
        setContentView(dialogView);
        initWindow();

        initView();

        initListener();
    }

    /**
     * Pins the window to the bottom edge at full screen width; the height stays as the style and
     * layout give it.
     */
    private void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private void initView() {
        btnReply = dialogView.findViewById(R.id.btn_reply);
        btnDelete = dialogView.findViewById(R.id.btn_delete);
        btnCancel = dialogView.findViewById(R.id.btn_cancel);
    }

    private void initListener() {
        btnReply.setOnClickListener(this);
        btnDelete.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_reply) {
            // The callback runs before dismiss, while the dialog is still showing.
            listener.doInReply();
            dismiss();
        } else if (id == R.id.btn_delete) {
            listener.doInDelete();
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the listener from the final copy each time the dialog is shown, since onStop
        // sets the working field to null.
        listener = boundListener;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener is dropped once the dialog stops. A dialog shown again gets it back in
        // onStart.
        listener = null;
    }
}
