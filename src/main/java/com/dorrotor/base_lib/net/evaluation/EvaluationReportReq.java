package com.dorrotor.base_lib.net.evaluation;

/**
 * Request body naming one evaluation report.
 */
public class EvaluationReportReq {
    private long reportId;

    public EvaluationReportReq(long reportId) {
        this.reportId = reportId;
    }

    public long getReportId() {
        return reportId;
    }
}
