/*
 * Turns a cash amount and a list of reward records into rows of reward cards for a RecyclerView.
 * updateData rebuilds the private CouponBean list. The RecyclerView then calls getItemCount,
 * onCreateViewHolder and onBindViewHolder, which hands each bean to
 * Activity300BottomViewHolder.updateData for display. The list is the only state shared between
 * the update path and the binding path, and only updateData changes it.
 */
package com.dorrotor.niangaomama.learn.sign.v2.list.widget.item.bottom.activity300;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.net.res.learn.UserActivityListRes;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class Activity300BottomAdapter extends RecyclerView.Adapter<Activity300BottomViewHolder> {

    private Context mContext;

    private List<Activity300BottomViewHolder.CouponBean> mCouponBeanList = new ArrayList<>();

    public Activity300BottomAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public Activity300BottomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; passing parent
        // still gives the row that parent's layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.learn_sign_activity_list_item_300_bottom_reward_item, parent, false);
        return new Activity300BottomViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Activity300BottomViewHolder holder, int position) {
        holder.updateData(mCouponBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return mCouponBeanList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(long redPacketValue, List<UserActivityListRes.RewardRecordBean> rewardValueRecordVOList) {
        mCouponBeanList.clear();
        if (redPacketValue > 0) {
            Activity300BottomViewHolder.CouponBean couponBean = new Activity300BottomViewHolder.CouponBean();
            couponBean.mType = Activity300BottomViewHolder.CouponBean.TYPE_CASH;
            couponBean.mValue = redPacketValue;
            mCouponBeanList.add(couponBean);
        }

        if (rewardValueRecordVOList != null && rewardValueRecordVOList.size() > 0) {
            for (UserActivityListRes.RewardRecordBean rewardValueRecordVO : rewardValueRecordVOList) {
                if (rewardValueRecordVO.getCouponVO() != null) {
                    Activity300BottomViewHolder.CouponBean couponBean = new Activity300BottomViewHolder.CouponBean();
                    couponBean.mType = rewardValueRecordVO.getCouponVO().getGroupType();
                    couponBean.mValue = rewardValueRecordVO.getCouponVO().getValue();
                    couponBean.mCouponVO = rewardValueRecordVO.getCouponVO();
                    mCouponBeanList.add(couponBean);
                }
            }
        }
        notifyDataSetChanged();
    }
}
