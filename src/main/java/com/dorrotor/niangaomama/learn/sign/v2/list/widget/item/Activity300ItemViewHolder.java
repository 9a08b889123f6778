/*
 * Shows one activity list row whose background depends on the activity type. Its bottom strip is
 * driven by a reward adapter fed with the bean's cash value and reward records, after the base
 * class has filled the shared top and bottom views.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item;

import android.view.View;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.activity300.Activity300BottomAdapter;
import com.ralvavan.nicobox.R;

public class Activity300ItemViewHolder extends BaseActivityItemViewHolder {

    private final Activity300BottomAdapter mActivity300BottomAdapter;

    public Activity300ItemViewHolder(View view, CommonItemViewHolderClickListener clickListener) {
        super(view, clickListener);

        mActivity300BottomAdapter = new Activity300BottomAdapter(view.getContext());
        mActivityItemBottomView.bindAdapter(mActivity300BottomAdapter);

    }

    @Override
    public void setActivityDataBean(UserActivityListRes.DataBean activityBean) {

        super.setActivityDataBean(activityBean);

        // Type 3 and type 2 each pick their own background. Any other type sets none, so the row
        // keeps whatever background it had before.
        if (activityBean.getActivityType() == 3) {
            mContent.setBackgroundResource(R.drawable.learn_reward_list_item_bg_100);
        } else if (activityBean.getActivityType() == 2) {
            mContent.setBackgroundResource(R.drawable.learn_reward_list_item_bg_300);
        }

        mActivity300BottomAdapter.updateData(activityBean.getCash(), activityBean.getRewardRecordList());

    }
}
