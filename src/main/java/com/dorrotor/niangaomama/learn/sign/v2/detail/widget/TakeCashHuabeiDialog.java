/*
 * Collects a name and an account, or shows the account read-only when one is already known.
 * updateAccount must be called before the first show, because the layout choice is made once in
 * onCreate. The click handler reads accountName again on each tap. On a valid submit, the trimmed
 * name and account go to knowClickListener.
 */
package com.dorrotor.niangaomama.learn.sign.v2.detail.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class TakeCashHuabeiDialog extends Dialog {
    private LinearLayout editContainer;
    private LinearLayout accountContainer;
    private TextView accountText;
    public EditText nameEditer;
    public EditText accountEditer;
    private TextView knowBtn;
    /**
     * An empty string means no known account. updateAccount(null) is treated the same way by
     * TextUtils.isEmpty.
     */
    public String accountName = "";

    public TakeCashHuabeiDialog(Context context) {
        super(context);
    }

    public TakeCashHuabeiDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learn_dialog_take_cash_huabei);

        initView();
    }

    private void initView() {
        editContainer = (LinearLayout) findViewById(R.id.learn_dialog_take_cash_huabei_edit_container);
        nameEditer = (EditText) findViewById(R.id.learn_dialog_take_cash_huabei_edit_name);
        accountEditer = (EditText) findViewById(R.id.learn_dialog_take_cash_huabei_edit_account);
        accountContainer = (LinearLayout) findViewById(R.id.learn_dialog_take_cash_huabei_info_container);
        accountText = (TextView) findViewById(R.id.learn_dialog_take_cash_huabei_account);
        knowBtn = (TextView) findViewById(R.id.learn_dialog_take_cash_normal_btn);
        knowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no known account, both trimmed fields must be non-empty. Whitespace-only
                // input counts as empty and only shows a toast. With a known account, the tap just
                // closes the dialog and the listener is not called.
                if (TextUtils.isEmpty(accountName)) {
                    String name = nameEditer.getText().toString().trim();
                    String account = accountEditer.getText().toString().trim();
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(account)) {
                        ToastUtils.toast("填写完整的信息以便返现");
                    } else {
                        if (knowClickListener != null) {
                            knowClickListener.onClick(name, account);
                        }
                        // The dialog closes only here; an incomplete form stays open with its input.
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateView();
    }

    public void updateAccount(String account) {
        this.accountName = account;
    }

    public interface OnKnowClickListener {
        void onClick(String name, String account);
    }

    public OnKnowClickListener knowClickListener;

    public void setKnowClickListener(OnKnowClickListener listener) {
        this.knowClickListener = listener;
    }

    /**
     * Exactly one of the two containers is visible: the edit form when accountName is empty or
     * null, otherwise the account panel showing its text.
     */
    private void updateView() {
        if (TextUtils.isEmpty(accountName)) {
            editContainer.setVisibility(View.VISIBLE);
            accountContainer.setVisibility(View.GONE);
        } else {
            editContainer.setVisibility(View.GONE);
            accountContainer.setVisibility(View.VISIBLE);
            accountText.setText(accountName);
        }
    }
}
