/*
 * A two-button confirmation dialog built on DialogYellowTwoView, with a fixed title, one notice
 * line from the caller, and cancel and confirm buttons. Each button dismisses the dialog and then
 * calls the matching listener method: left for cancel, right for confirm. Touching outside does
 * not close it. The notice text can be replaced through setSupplementStr, and onStart applies it
 * again each time the dialog is shown.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorrotor.base_lib.widget.dialog.DialogYellowTwoView;
import com.ralvavan.nicobox.R;

public class SupplementDialog extends Dialog {

    private String mSupplementStr;
    private DialogYellowTwoView mNewUserDialogView;
    public OnFunClickListener mOnFunClickListener;

    public SupplementDialog(Context context, String str, OnFunClickListener onFunClickListener) {
        super(context, R.style.EvaPopDialog);
        setCanceledOnTouchOutside(false);
        mSupplementStr = str;
        mOnFunClickListener = onFunClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_dialog_common_yellow_two_view);
        mNewUserDialogView = findViewById(R.id.view_dialog_yellow_two_view);
        mNewUserDialogView.setTitle(R.string.learn_sign_supplement_dialog_title);
        // onCreate runs only once per dialog instance. Later text changes are therefore picked up
        // by onStart, not by this line.
        mNewUserDialogView.setNoticeTextOne(mSupplementStr);
        mNewUserDialogView.setNoticeTextTwoVisibility(View.GONE);
        mNewUserDialogView.setBtnLeft(R.string.base_cancel_two);
        mNewUserDialogView.setBtnRight(R.string.base_confirm_two);
        mNewUserDialogView.setOnBtnClickListener(new DialogYellowTwoView.OnBtnClickListener() {
            @Override
            public void onSureClick() {
                // dismiss runs before the listener in both buttons. A null listener means the
                // buttons only close the dialog.
                dismiss();
                if (mOnFunClickListener != null) {
                    mOnFunClickListener.onRightClick();
                }
            }

            @Override
            public void onCancelClick() {
                dismiss();
                if (mOnFunClickListener != null) {
                    mOnFunClickListener.onLeftClick();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This reapplies the stored text on every show, so a value set after the first show still
        // appears the next time.
        mNewUserDialogView.setNoticeTextOne(mSupplementStr);
    }

    /**
     * This only stores the text. A dialog that is already showing does not update until its next
     * onStart.
     */
    public void setSupplementStr(String supplementStr) {
        mSupplementStr = supplementStr;
    }

    /**
     * Callback for the two buttons: onLeftClick for cancel and onRightClick for confirm.
     */
    public interface OnFunClickListener{
        void onLeftClick();
        void onRightClick();
    }
}
