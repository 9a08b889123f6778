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
import androidx.fragment.app.FragmentManager;

import com.dorrotor.base_lib.utils.ScreenUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class PayExitDialog extends DialogFragment implements View.OnClickListener {

    private Dialog mDialog;

    /**
     * Read once, in onCreateView, so a later change does not update a dialog that is already
     * showing. A null value leaves the TextView empty.
     */
    private String payDesc;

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
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        initWindow();

        // The container is passed as the parent. With a null container, the inflated layout root
        // itself is returned.
        View view = inflater.inflate(R.layout.base_dialog_pay_exit, container);

        TextView quitView = view.findViewById(R.id.tv_quit);
        ImageView continueView = view.findViewById(R.id.iv_continue_pay);
        TextView payDescView = view.findViewById(R.id.tv_pay_desc);

        payDescView.setText(payDesc);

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
        // With no listener set, every tap is only tracked: quit does nothing and continue does not
        // dismiss, so the dialog stays open.
        if (null == onPayExitDialogListener) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (id == R.id.tv_quit) {
            if (null != onPayExitDialogListener) {
                // The dialog is not dismissed here, so the onExit implementation is responsible
                // for closing it or the screen behind it.
                onPayExitDialogListener.onExit();
            }
        } else if (id == R.id.iv_continue_pay) {
            dismissAllowingStateLoss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public String getPayDesc() {
        return payDesc;
    }

    public void setPayDesc(String payDesc) {
        this.payDesc = payDesc;
    }

    public PayExitDialogListener getOnPayExitDialogListener() {
        return onPayExitDialogListener;
    }

    public void setOnPayExitDialogListener(PayExitDialogListener listener) {
        onPayExitDialogListener = listener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Any exception from super.show is printed and the dialog is simply not shown. That
        // includes the IllegalStateException FragmentManager throws once state has been saved.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    /**
     * Implementations must be Serializable by type. Only onExit is invoked from this class.
     */
    public interface PayExitDialogListener extends Serializable {
        void onExit();

        void onPay();
    }
}
