/*
 * Shows one baby-profile card from a FuShiUserInfo, using the older card layout, in a vlayout
 * linear section. Visibility and the guest overrides follow the same rules as BabyInfoAdapter, but
 * a new holder is inflated on each create call and there is no expand or animation state.
 * getItemCount caches babyInfo from the shared LiveData, and onBindViewHolder reads that cached
 * value, so binding depends on a count having run first.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.solidfood.FuShiUserInfo;
import com.ralvavan.fushi.home.food.viewholder.BabyInfoOldHolder;
import com.ralvavan.nicobox.R;

public class BabyInfoOldAdapter extends DelegateAdapter.Adapter<BabyInfoOldHolder> {

    private final Context mContext;
    private FuShiUserInfo userInfo;
    private BabyInfo babyInfo;

    public BabyInfoOldAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public BabyInfoOldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convert = LayoutInflater.from(mContext).inflate(R.layout.fushi_item_food_babyinfo_old, parent, false);
        return new BabyInfoOldHolder(convert);
    }

    @Override
    public void onBindViewHolder(BabyInfoOldHolder baseViewHolder, int position) {

        // Guest profiles copy the local avatar, name and sex onto userInfo before binding; an
        // empty getBabyDp falls back to the local avatar's string form.
        if (babyInfo.isGuest()) {
            String url = this.babyInfo.getBabyDp();
            if (TextUtils.isEmpty(url)) {
                url = this.babyInfo.getLocalBabyAvatar(baseViewHolder.itemView.getContext()).toString();
                this.userInfo.setAvatar(url);
            } else {
                userInfo.setAvatar(url);
            }
            userInfo.setBabyName(babyInfo.getBabyName());
            userInfo.setSexId(babyInfo.getSexId());
        }

        baseViewHolder.bindItem(userInfo);
    }

    @Override
    public int getItemViewType(int position) {
        // The same type number that BabyInfoAdapter returns.
        return 3;
    }

    @Override
    public int getItemCount() {
        // Zero items when no baby is set, its id is -999, or userInfo is still null; otherwise
        // one.
        babyInfo = BaseApplication.get().getShareInfo().getBabyInfo().getValue();
        if (babyInfo == null || babyInfo.getBabyId() == -999L || userInfo == null) {
            return 0;
        }
        return 1;
    }

    public void setData(FuShiUserInfo homeBabyInfoRes) {
        userInfo = homeBabyInfoRes;
        notifyDataSetChanged();
    }


}
