/*
 * Shows the selected baby's name and age in the list header, plus a change button when the caller
 * allows it. The button asks the presenter to open the baby selection dialog, and every click
 * routed here is also passed to the analytics auto-track helper.
 */
package com.dorrotor.evaluation.home.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.evaluation.EvaBabyInfo;
import com.dorrotor.base_lib.utils.StringUtils;
import com.dorrotor.evaluation.home.EvaluationHomePresenter;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class EvBabyInfoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private final EvaluationHomePresenter mPresenter;
    public TextView babyName;
    public TextView babyAge;
    public TextView babyChange;
    public EvBabyInfoViewHolder(View itemView, EvaluationHomePresenter presenter) {
        super(itemView);
        this.mPresenter = presenter;
        babyName = itemView.findViewById(R.id.baby_name);
        babyAge = itemView.findViewById(R.id.baby_age);
        babyChange = itemView.findViewById(R.id.baby_change);
    }

    public void bindItem(EvaBabyInfo babyInfo, boolean isShowChangeBaby) {
        // A null baby leaves the views as they were from any earlier bind.
        if (babyInfo == null){
            return;
        }
        StringUtils.setBabyNameTextView(babyInfo.getBabyName(),babyName);
        babyAge.setText(String.format("月龄：%s",babyInfo.getAgeDesc()));
        // GONE rather than INVISIBLE, so the hidden button takes no space in the header.
        if (isShowChangeBaby){
            babyChange.setVisibility(View.VISIBLE);
        }else {
            babyChange.setVisibility(View.GONE);
        }
        babyChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the change button is acted on; the tracking call below runs for any view routed
        // here.
        if (view.getId() == R.id.baby_change){
            if (mPresenter != null){
                mPresenter.showBabySelectDialog(0);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
