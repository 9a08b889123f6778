/*
 * Shows one activity list row whose bottom strip lists reward records. The base class fills the
 * shared top and bottom views, and this class adds a fixed background and its own reward adapter.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item;

import android.view.View;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.activity21.Activity21BottomAdapter;
import com.ralvavan.nicobox.R;

public class Activity21ItemViewHolder extends BaseActivityItemViewHolder {

    private final Activity21BottomAdapter mActivity21BottomAdapter;

    public Activity21ItemViewHolder(View view, CommonItemViewHolderClickListener clickListener) {
        super(view, clickListener);

        mActivity21BottomAdapter = new Activity21BottomAdapter(view.getContext());
        // mActivityItemBottomView is already set here because super() looked it up. The adapter
        // stays bound for the holder's life, and later binds only replace its data.
        mActivityItemBottomView.bindAdapter(mActivity21BottomAdapter);

    }

    @Override
    public void setActivityDataBean(UserActivityListRes.DataBean activityBean) {

        super.setActivityDataBean(activityBean);

        mContent.setBackgroundResource(R.drawable.learn_reward_list_item_bg_21);
        mActivity21BottomAdapter.updateData(activityBean.getRewardRecordList());

    }
}
