/*
 * Feeds a list of sign-activity reward beans into a RecyclerView and picks one of three item views
 * for each bean. getItemViewType classifies each bean, onCreateViewHolder inflates the matching
 * layout and attaches the shared take listener, and onBindViewHolder casts the item view back by
 * the same classification and hands it the bean. updateBeanList replaces the adapter's own list
 * and redraws every row.
 */
package com.dorrotor.niangaomama.learn.sign.widget.reward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.learn.sign.bean.SignActivityRewardBean;
import com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardCashView;
import com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardCouponView;
import com.dorrotor.niangaomama.learn.sign.widget.reward.widget.RewardSkuView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SignRewardsAdapter extends RecyclerView.Adapter<SignRewardsItemViewHolder> {
    private static final String LOG_TAG = "SignRewardsAdapter";

    private List<SignActivityRewardBean> mBeanList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Handed to every item view this adapter creates; each item calls it with its bound bean when
     * its take button is pressed.
     */
    private IOnRewardTakeListener mRewardTakeListener;

    private final int VIEW_TYPE_SKU = 1;
    private final int VIEW_TYPE_COUPON = 2;
    private final int VIEW_TYPE_CASH = 3;

    public SignRewardsAdapter(Context context, IOnRewardTakeListener rewardTakeListener) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mRewardTakeListener = rewardTakeListener;
    }

    @NonNull
    @Override
    public SignRewardsItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Each layout's root must be the matching view class, or the cast fails; any type other
        // than SKU or coupon builds a cash view.
        if (viewType == VIEW_TYPE_SKU) {
            RewardSkuView item = (RewardSkuView) mLayoutInflater.inflate(R.layout.learn_sign_reward_reward_item_sku, parent, false);
            // The listener is set once per view at creation, while the bean changes on every bind,
            // so recycled views report the bean they currently show.
            item.setRewardTakeListener(mRewardTakeListener);
            itemView = item;
        } else if (viewType == VIEW_TYPE_COUPON) {
            RewardCouponView item = (RewardCouponView) mLayoutInflater.inflate(R.layout.learn_sign_reward_reward_item_coupon, parent, false);
            item.setRewardTakeListener(mRewardTakeListener);
            itemView = item;
        } else {
            RewardCashView item = (RewardCashView) mLayoutInflater.inflate(R.layout.learn_sign_reward_reward_item_cash_style, parent, false);
            item.setRewardTakeListener(mRewardTakeListener);
            itemView = item;
        }

        return new SignRewardsItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SignRewardsItemViewHolder holder, int position) {
        SignActivityRewardBean bean = mBeanList.get(position);

        // Recomputed from the same bean, so the cast matches the view created for this type.
        int viewType = getItemViewType(position);
        if (viewType == VIEW_TYPE_SKU) {
            RewardSkuView view = (RewardSkuView) holder.itemView;
            view.updateRewardBean(bean);
        } else if (viewType == VIEW_TYPE_COUPON) {
            RewardCouponView view = (RewardCouponView) holder.itemView;
            view.updateRewardBean(bean);
        } else {
            RewardCashView view = (RewardCashView) holder.itemView;
            view.updateRewardBean(bean);
        }
    }

    @Override
    public int getItemViewType(int position) {
        SignActivityRewardBean bean = mBeanList.get(position);
        int activityType = bean.getActivityType();
        // Activity type is checked before data type: activity type 2 with data type 2 still gets
        // the cash view, while activity type 1 with data type 2 gets the coupon view.
        if (activityType == 3 || activityType == 2) {
            return VIEW_TYPE_CASH;
        }

        if (bean.getDataType() == 2) {
            return VIEW_TYPE_COUPON;
        }

        return VIEW_TYPE_SKU;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public void updateBeanList(List<SignActivityRewardBean> beanList) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen;
        // null or empty input leaves zero rows.
        mBeanList.clear();
        if (null != beanList && beanList.size() > 0) {
            mBeanList.addAll(beanList);
        }

        notifyDataSetChanged();
    }
}
