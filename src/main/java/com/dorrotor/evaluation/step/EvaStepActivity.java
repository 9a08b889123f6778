/*
 * Web page activity for the evaluation steps that asks for confirmation before the user leaves. A
 * back press opens an exit dialog that is built once and then reused, and confirming it ends the
 * page with result code 402. Reaching the evaluation home posts an EvaStepFinishEvent on
 * EventBusX.
 */
package com.dorrotor.evaluation.step;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.evaluation.EvaStepFinishEvent;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.ralvavan.nicobox.R;

public class EvaStepActivity extends NormalWebViewActivity {
    private LayoutInflater mLayoutInflater;
    public Dialog mExitDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflater is kept for showExitDialog, so onCreate must have run before the first back
        // press.
        mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        setTitle(R.string.evaluation_name);
    }

    @Override
    protected boolean onBackPressedBeforeFinish() {
        // Back always opens the confirmation dialog here and returns false instead of leaving
        // directly.
        showExitDialog();
        return false;
    }

    @Override
    protected void onOpenEvaluationHome() {
        super.onOpenEvaluationHome();
        // The event is posted only after the base class has handled opening the evaluation home.
        EventBusX.post(new EvaStepFinishEvent());
    }

    private void showExitDialog() {
        // The dialog is created on the first back press only and reused afterwards, and touching
        // outside it does not close it.
        if(mExitDialog == null) {
            mExitDialog = new Dialog(this, R.style.EvaPopDialog);
            mExitDialog.setCanceledOnTouchOutside(false);
            DialogYellowTwoView mExitDialogView = (DialogYellowTwoView) mLayoutInflater.inflate(R.layout.base_dialog_common_yellow_two_view, null, false);
            mExitDialogView.setTitle(R.string.evaluation_step_exit_title);
            mExitDialogView.setNoticeTextOne(R.string.evaluation_step_exit_content);
            mExitDialogView.setBtnLeft(R.string.base_cancel_two);
            mExitDialogView.setBtnRight(R.string.base_confirm_two);
            mExitDialogView.setNoticeTextTwoVisibility(View.GONE);
            mExitDialogView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
                @Override
                public void onCancelClick() {
                    mExitDialog.dismiss();
                }

                @Override
                public void onSureClick() {
                    mExitDialog.dismiss();
                    // Skips setting the result and finishing when the activity is already
                    // finishing, so a second confirm does not call finish() again.
                    if (! isFinishing()) {
                        setResult(402);
                        finish();
                    }
                }
            });
            mExitDialog.setContentView(mExitDialogView);
        }
        mExitDialog.show();
    }
}
