/*
 * Shows a centred, fixed-width confirmation dialog that offers three choices when leaving a
 * payment: quit, open the agreement, or continue paying. onCreateDialog builds a Dialog that
 * outside taps cannot dismiss, and onCreateView sizes its window and binds all three buttons to
 * the single onClick handler. Only the agreement and continue taps reach the listener, which
 * callers set through setOnPayExitDialogListener before showing the dialog. The lifecycle
 * overrides forward visibility changes to Sensors Analytics fragment tracking.
 */
package com.dorrotor.base_lib.widget.pay;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PayAgreeExitDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Created in onCreateDialog and read by initWindow, so onCreateView relies on DialogFragment
     * creating the dialog before it asks for the view.
     */
    private Dialog mDialog;

    private PayExitDialogListener onPayExitDialogListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mDialog = new Dialog(getActivity(), R.style.BasicDialog);
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Requesting the no-title feature has to happen before content is set, which
            // DialogFragment does only after onCreateView returns.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        initWindow();

        // Inflated without a parent, so window size comes only from initWindow and not from the
        // layout's root params.
        View view = inflater.inflate(R.layout.base_dialog_pay_agree_exit, null);

        TextView quitView = view.findViewById(R.id.tv_quit);
        ImageView continueView = view.findViewById(R.id.iv_continue_pay);
        TextView toAgreement = view.findViewById(R.id.tv_to_agreement);

        toAgreement.setOnClickListener(this);
        quitView.setOnClickListener(this);
        continueView.setOnClickListener(this);
        return view;
    }

    private void initWindow() {
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams layoutParams;
        layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // A fixed 270 dp width, converted to pixels, with the height following the content.
        layoutParams.width = ScreenUtils.dp2px(requireContext(), 270);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Quit only dismisses and never notifies the listener, while the agreement tap notifies
        // first and then dismisses even when no listener is set.
        if (id == R.id.tv_quit) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_to_agreement){
            if (null != onPayExitDialogListener) {
                onPayExitDialogListener.onAgreementInDialog();
            }
            dismissAllowingStateLoss();
        }

        // Continue depends on the listener: with none set, the tap does nothing and the dialog
        // stays open.
        if (null != onPayExitDialogListener) {
            if (id == R.id.iv_continue_pay) {
                onPayExitDialogListener.onPay();
                dismissAllowingStateLoss();
            }
        }
        // Every tap is tracked, including one whose id matches no branch above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnPayExitDialogListener(PayExitDialogListener listener) {
        onPayExitDialogListener = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface PayExitDialogListener {
        void onAgreementInDialog();

        void onPay();
    }
}
