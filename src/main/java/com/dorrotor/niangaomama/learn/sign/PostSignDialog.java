/*
 * A confirm dialog built on the shared CommonConfirmPopView. It has a fixed title, the caller's
 * info text and a single button. Pressing the button calls the caller's listener and then
 * dismisses. Touching outside does not close it.
 */
package com.dorrotor.niangaomama.learn.sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.dorrotor.base_lib.widget.dialog.CommonConfirmPopView;
import com.ralvavan.nicobox.R;

public class PostSignDialog extends Dialog {

    private String mInfo;
    private CommonConfirmPopView mCommonConfirmPopView;
    public OnFunClickListener mOnFunClickListener;

    public PostSignDialog(Context context, String info, OnFunClickListener onFunClickListener) {
        super(context, R.style.EvaPopDialog);
        // Only outside touches are blocked. The back key can still cancel the dialog, and then the
        // listener is not called.
        setCanceledOnTouchOutside(false);
        mOnFunClickListener = onFunClickListener;
        mInfo = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_evaluation_confirm_pop_view);
        mCommonConfirmPopView = findViewById(R.id.base_evaluation_confirm_pop_view);
        mCommonConfirmPopView.setTitleText(R.string.learn_post_sign_dialog_title);
        mCommonConfirmPopView.setContentText(mInfo);
        mCommonConfirmPopView.setBtnText(R.string.base_no_notice);
        mCommonConfirmPopView.setOnBtnClickListener(new CommonConfirmPopView.OnBtnClickListener() {
            @Override
            public void onClick() {
                // The listener may be null, in which case the button only dismisses. When it is
                // set, it runs before dismiss.
                if (mOnFunClickListener != null) {
                    mOnFunClickListener.onFunClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Callback for the single button.
     */
    public interface OnFunClickListener{
        void onFunClick();
    }
}
