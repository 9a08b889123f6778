/*
 * Holds the four values of one report, fixed in the constructor; ReportPostModel.postReport builds
 * one from its arguments and passes it to the post service.
 */
package com.dorrotor.base_lib.widget.report;

/**
 * Request to report a post for one reason.
 */
public class ReportPostReq {

    private final long postId;
    private final int postType;
    private final long userId;
    private final int reportTypeId;

    public ReportPostReq(long postId, int postType, long userId, int reportTypeId) {
        this.postId = postId;
        this.postType = postType;
        this.userId = userId;
        this.reportTypeId = reportTypeId;
    }
}
