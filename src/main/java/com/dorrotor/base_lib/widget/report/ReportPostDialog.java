/*
 * Builds the report list when its view is created. It reads the post from the arguments into a
 * ReportPostModel, hands the model and itself to a ReportPostAdapter, and starts the adapter once
 * the list is set up. The adapter can close the dialog through dismissDialog.
 */
package com.dorrotor.base_lib.widget.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrotor.base_lib.databinding.BaseWidgetReportPostDialogBinding;

/**
 * Report page of a post (route /report/index, arguments postId and postType): lists the report
 * reasons; tapping one sends the report.
 */
public class ReportPostDialog extends DialogFragment implements ReportPostContract.View {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        BaseWidgetReportPostDialogBinding binding = BaseWidgetReportPostDialogBinding.inflate(inflater, container, false);
        // Without arguments an empty Bundle is used, so both ids read as 0 instead of failing.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        ReportPostModel model = new ReportPostModel(args.getLong("postId"), args.getInt("postType"));
        ReportPostAdapter adapter = new ReportPostAdapter(requireContext(), this, model);
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.rvList.setAdapter(adapter);
        binding.btnCancel.setOnClickListener(v -> dismiss());
        // This is called last, after the adapter is attached to the list.
        adapter.init();
        return binding.getRoot();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }
}
