/*
 * Keeps the reported post's id and type and makes two post service calls: one fetches the list of
 * report reasons, the other sends a report. Each call passes through RxHelper.handleResult and
 * ends in its listener's doInSuccess or doInFail.
 */
package com.dorrotor.base_lib.widget.report;

import com.dorrotor.base_lib.net.ServiceFactory;
import com.dorrotor.base_lib.net.helper.RxHelper;

import java.util.ArrayList;

/**
 * The post being reported, the report reasons and sending a report.
 */
public class ReportPostModel {

    private final long postId;
    private final int postType;

    public ReportPostModel(long postId, int postType) {
        this.postId = postId;
        this.postType = postType;
    }

    public long getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }

    public void postReportType(PostReportTypeListener listener) {
        // On error only the exception's message reaches doInFail, and it can be null when the
        // exception has no message.
        ServiceFactory.getServiceFactory().getPostService().postReportType()
                .compose(RxHelper.handleResult())
                .subscribe(types -> listener.doInSuccess(types),
                        e -> listener.doInFail(e.getMessage()));
    }

    /**
     * This sends the ids given as arguments, not this model's own fields; to report this post,
     * callers pass getPostId and getPostType.
     */
    public void postReport(long postId, int postType, long userId, int reportTypeId, PostReportListener listener) {
        ServiceFactory.getServiceFactory().getPostService()
                .postReport(new ReportPostReq(postId, postType, userId, reportTypeId))
                .compose(RxHelper.handleResult())
                .subscribe(result -> listener.doInSuccess(result),
                        e -> listener.doInFail(e.getMessage()));
    }

    public interface PostReportTypeListener {
        void doInSuccess(ArrayList<ReportType> reportTypes);

        void doInFail(String errMsg);
    }

    public interface PostReportListener {
        void doInSuccess(Boolean result);

        void doInFail(String errMsg);
    }
}
