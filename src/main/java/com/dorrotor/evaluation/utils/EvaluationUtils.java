/*
 * Routes a request to start the evaluation steps again for a baby. A group id of 0 only shows a
 * toast. Two or more existing reports show a confirmation dialog whose confirm button opens the
 * step page, and any other case opens the step page for babyId at once.
 */
package com.dorrotor.evaluation.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.ralvavan.nicobox.R;

public class EvaluationUtils {

    /**
     * evaGroupId is only checked for 0 and is not passed on; for example, reportCount 1 navigates
     * directly, while 2 first asks for confirmation.
     */
    public static void skipToEvStepPageAgain(Context context,int evaGroupId,long babyId,int reportCount){
        if (evaGroupId == 0) {
            ToastUtils.toast("暂无3岁以上的测评");
        } else if (reportCount >= 2) {
            // A new dialog is built on each call, and both buttons dismiss it, if it is still
            // showing, before doing anything else.
            Dialog mDialog = new Dialog(context, R.style.EvaPopDialog);
            final DialogYellowTwoView dialogView = (DialogYellowTwoView)
                    View.inflate(context, R.layout.base_dialog_common_yellow_two_view, null);
            dialogView.setTitle(R.string.evaluation_two_report_title);
            dialogView.setNoticeTextOne(R.string.evaluation_two_report_desc);
            dialogView.setNoticeTextTwoVisibility(View.GONE);
            dialogView.setBtnLeft(R.string.evaluation_two_report_cancle);
            dialogView.setBtnRight(R.string.evaluation_two_report_sure);
            dialogView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
                @Override
                public void onCancelClick() {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }

                @Override
                public void onSureClick() {
                    if (mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                    ARouterEx.Evaluation.skipToEvaluateStepPage(babyId).navigation();
                }
            });
            mDialog.setContentView(dialogView);
            mDialog.show();
        } else {
            ARouterEx.Evaluation.skipToEvaluateStepPage(babyId).navigation();
        }
    }
}
