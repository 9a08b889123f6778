/*
 * Chooses the menu's rows once in onCreate from isMaster. Each action row closes the dialog and
 * then calls the matching listener method; cancel only closes it.
 */
package com.dorrotor.base_lib.widget.menu;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.base_lib.databinding.BaseWidgetDialogReportBinding;

/**
 * More menu of a post: its author may edit or delete it, others may report it.
 */
public class ReportMenuDialog extends Dialog {

    private final boolean isMaster;
    private final OnReportMenuDialogListener listener;

    public ReportMenuDialog(@NonNull Activity activity, boolean isMaster, long postId, OnReportMenuDialogListener listener) {
        super(activity);
        this.isMaster = isMaster;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseWidgetDialogReportBinding binding = BaseWidgetDialogReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The rows are shown or hidden from the flag given to the constructor, so a dialog shows
        // either the author's set (llEidtRoot, delete, edit) or report alone, never both.
        binding.llEidtRoot.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        binding.tvDelete.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        binding.tvEdit.setVisibility(isMaster ? View.VISIBLE : View.GONE);
        binding.tvReport.setVisibility(isMaster ? View.GONE : View.VISIBLE);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        binding.tvDelete.setOnClickListener(v -> {
            // The dialog is dismissed before the listener runs, so the listener runs with the menu
            // already closing.
            dismiss();
            listener.delete();
        });
        binding.tvEdit.setOnClickListener(v -> {
            dismiss();
            listener.edit();
        });
        binding.tvReport.setOnClickListener(v -> {
            dismiss();
            listener.report();
        });
    }
}
