/*
 * Holds one report-reason row. The adapter sets the row's text and, on each bind, stores the
 * listener and position; a tap on the text forwards that stored position to the listener.
 */
package com.dorrotor.base_lib.widget.report;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ReportPostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Position captured at bind time and sent on click; it is only current while the adapter
     * rebinds after changes.
     */
    private int position;
    private ReportPostListener listener;
    private TextView tvOption;

    public ReportPostViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        tvOption = itemView.findViewById(R.id.tv);
    }

    public void initListener(ReportPostListener listener, int position) {
        this.listener = listener;
        this.position = position;
        tvOption.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv) {
            if (listener != null) {
                // Clicks before the first initListener call do nothing here, since the listener is
                // still null.
                listener.reportType(position);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setPostType(String postType) {
        // A null reason name is passed through StringUtils.notNullToString before display.
        tvOption.setText(StringUtils.notNullToString(postType));
    }
}
