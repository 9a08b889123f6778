package com.dorrotor.base_lib.widget.report;

/**
 * Contract for the report dialog.
 */
public interface ReportPostContract {

    interface View {
        void dismissDialog();
    }
}
