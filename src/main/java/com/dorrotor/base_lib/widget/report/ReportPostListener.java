package com.dorrotor.base_lib.widget.report;

/**
 * A report reason row was tapped.
 */
public interface ReportPostListener {
    void reportType(int position);
}
