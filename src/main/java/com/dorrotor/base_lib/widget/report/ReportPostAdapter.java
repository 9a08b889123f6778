/*
 * Lists report reasons in a RecyclerView and sends a report when one is tapped. init asks
 * ReportPostModel for the reason list and refreshes the rows. Each view holder calls back into
 * reportType with its row position. That looks up the reason, collects the user id and the post id
 * and type held by the model, and sends the report through the model inside the callback given to
 * GuestEngine.
 */
package com.dorrotor.base_lib.widget.report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ToastUtils;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;

public class ReportPostAdapter extends RecyclerView.Adapter<ReportPostViewHolder> implements ReportPostListener {

    /**
     * The dialog view that is closed after a report request succeeds.
     */
    public final ReportPostContract.View view;
    private ArrayList<ReportType> reportTypeList;
    private final Context context;
    private final ReportPostModel model;

    public ReportPostAdapter(Context context, ReportPostContract.View view, ReportPostModel reportModel) {
        this.context = context;
        this.view = view;
        this.model = reportModel;
    }

    @NonNull
    @Override
    public ReportPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.base_item_report_post, parent, false);
        return new ReportPostViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReportPostViewHolder holder, int position) {
        // With an empty list getItemCount is 0, so this guard only matters if the list changes
        // without a refresh.
        if (CollectionUtils.isEmpty(reportTypeList)) {
            return;
        }
        // The listener and position are set on every bind because recycled holders move between
        // rows.
        holder.initListener(this, position);
        ReportType reportType = reportTypeList.get(position);
        holder.setPostType(reportType.getReportTypeName());
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.size(reportTypeList);
    }

    @Override
    public void reportType(int position) {
        // The report request runs only inside the callback passed to GuestEngine; the list is read
        // when that callback runs, not when the row is tapped.
        GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            ReportType reportType = reportTypeList.get(position);
            long userId = LoginUtils.getUserId(context);
            long postId = model.getPostId();
            int postType = model.getPostType();
            model.postReport(postId, postType, userId, reportType.getReportTypeId(), new ReportPostModel.PostReportListener() {
                @Override
                public void doInSuccess(Boolean result) {
                    // The toast shows only for a true result, but the dialog closes on any success
                    // callback; failures leave the dialog open.
                    if (result) {
                        ToastUtils.toast("举报成功", ToastUtils.NO_BOTTOM_TAB);
                    }
                    view.dismissDialog();
                }

                @Override
                public void doInFail(String errMsg) {
                }
            });
        }, true, null);
    }

    /**
     * Must be called before rows appear; until the callback arrives the list stays null and no
     * rows are shown.
     */
    public void init() {
        model.postReportType(new ReportPostModel.PostReportTypeListener() {
            @Override
            public void doInSuccess(ArrayList<ReportType> reportTypes) {
                setReportTypeList(reportTypes);
                // A full refresh is needed because the whole list is replaced.
                notifyDataSetChanged();
            }

            @Override
            public void doInFail(String errMsg) {
            }
        });
    }

    public void setReportTypeList(ArrayList<ReportType> reportTypeList) {
        this.reportTypeList = reportTypeList;
    }
}
