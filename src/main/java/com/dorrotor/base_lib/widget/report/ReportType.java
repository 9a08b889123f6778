package com.dorrotor.base_lib.widget.report;

/**
 * A reason that a post can be reported for.
 */
public class ReportType {

    private int reportTypeId;
    private String reportTypeName;

    public int getReportTypeId() {
        return reportTypeId;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }
}
