/*
 * A DialogFragment that shows a title, a body text, a confirm button and a left-hand text action,
 * all from one inflated layout. Callers fill a Builder, and build copies its values into the
 * fragment's fields through newInstance. onCreateDialog then reads those fields to fill the views
 * and wires both clicks to the OnClickListener. The lifecycle overrides only pass events on to the
 * Sensors Data fragment tracker.
 */
package com.dorrotor.base_lib.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 文字对话框
 */
public class NicoDialogStyle extends DialogFragment {

    /**
     * Public, so a caller can replace it after construction; the click handlers read it at the
     * moment of each click.
     */
    public OnClickListener clickListener;
    /**
     * A CharSequence rather than a String, so the body can show styled text such as spans.
     */
    private CharSequence contentTxt;
    private String titleTxt;
    private String confirmTxt;
    private String leftTxt;

    private View dialogView;
    private TextView tvIntro;
    private TextView tvTitle;
    private TextView tvLeftTxt;
    private Button btnConfirm;

    /**
     * The values go into plain fields, not the fragment arguments, so they exist only on this
     * instance.
     */
    public static NicoDialogStyle newInstance(Builder builder) {
        NicoDialogStyle dialogStyle = new NicoDialogStyle();
        dialogStyle.contentTxt = builder.contentTxt;
        dialogStyle.clickListener = builder.clickListener;
        dialogStyle.titleTxt = builder.titleTxt;
        dialogStyle.confirmTxt = builder.confirmTxt;
        dialogStyle.leftTxt = builder.leftTxt;
        return dialogStyle;
    }

    public interface OnClickListener {
        void onPositive();

        void onNegative();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with a null parent because setContentView below makes this view the dialog's
        // whole content.
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.base_widget_plaintxt_dialog, null);
        tvIntro = dialogView.findViewById(R.id.tv_intro);
        tvTitle = dialogView.findViewById(R.id.tv_title);
        btnConfirm = dialogView.findViewById(R.id.btn_confirm_learn_widget_plaintxt_dialog);
        tvLeftTxt = dialogView.findViewById(R.id.tv_left_desc);
        tvTitle.setText(StringUtils.notNullToString(titleTxt));
        // A null body becomes an empty string; the title and confirm text go through
        // StringUtils.notNullToString instead.
        tvIntro.setText(contentTxt != null ? contentTxt : "");
        btnConfirm.setText(StringUtils.notNullToString(confirmTxt));
        // Neither click handler dismisses the dialog; the listener must do that if the dialog
        // should close.
        btnConfirm.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onPositive();
                }
                // Tracking runs after the callback, so it still happens when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // leftTxt is passed as it is, and a TextView shows null as empty text.
        tvLeftTxt.setText(leftTxt);
        tvLeftTxt.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onNegative();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        dialog.setContentView(dialogView);
        // Touches outside the dialog are ignored, but the back key can still cancel it unless the
        // caller changes that.
        dialog.setCanceledOnTouchOutside(false);
        // Clearing the window background leaves only the inflated layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(null);
        return dialog;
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public static final class Builder {
        public CharSequence contentTxt;
        public String titleTxt;
        public String confirmTxt;
        public String leftTxt;
        public OnClickListener clickListener;

        public Builder contentTxt(CharSequence val) {
            contentTxt = val;
            return this;
        }

        public Builder titleTxt(String val) {
            titleTxt = val;
            return this;
        }

        public Builder confirmTxt(String val) {
            confirmTxt = val;
            return this;
        }
        public Builder leftTxt(String val) {
            leftTxt = val;
            return this;
        }

        public Builder clickListener(OnClickListener val) {
            clickListener = val;
            return this;
        }


        public NicoDialogStyle build() {
            return NicoDialogStyle.newInstance(this);
        }
    }

}
