/*
 * Shows a single baby-profile card in a vlayout linear section, built from a FuShiUserInfo given
 * through setData and the BabyInfo held in the app-wide shared LiveData. getItemCount both decides
 * visibility and refreshes the cached babyInfo, which onBindViewHolder then reads, so a count must
 * run before a bind. One holder is inflated and kept for the adapter's life so showBabyInfo can
 * animate it later, and setExpand only takes effect if called before that holder is created.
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
import com.ralvavan.fushi.home.food.viewholder.BabyInfoHolder;
import com.ralvavan.nicobox.R;

public class BabyInfoAdapter extends DelegateAdapter.Adapter<BabyInfoHolder> {

    private final Context mContext;
    private FuShiUserInfo userInfo;
    /**
     * Inflated once and then returned from every onCreateViewHolder call, so animation calls reach
     * the card on screen.
     */
    private BabyInfoHolder babyInfoHolder;
    private BabyInfo babyInfo;
    private boolean babyInfoExpand;

    public BabyInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public BabyInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the holder is created once and reused
        if(babyInfoHolder == null){
            View convert = LayoutInflater.from(mContext).inflate(R.layout.fushi_item_food_babyinfo, parent, false);
            babyInfoHolder = new BabyInfoHolder(convert,mContext);
            // The expand flag is read only here at first creation; later setExpand calls do not
            // change an existing holder.
            if(babyInfoExpand){
                babyInfoHolder.setExpand(true);
            }
        }
        return babyInfoHolder;
    }

    @Override
    public void onBindViewHolder(BabyInfoHolder baseViewHolder, int position) {

        // For a guest profile the local baby data overrides the avatar, name and sex on userInfo,
        // which changes the object passed to setData. If getBabyDp is empty, null or "", the
        // avatar falls back to the local avatar's string form.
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
        return 3;
    }

    @Override
    public int getItemCount() {
        // Re-reading the shared LiveData here keeps babyInfo current for the next bind. The card
        // is hidden (count 0) when no baby is set, when its id is -999, or when setData has not
        // supplied userInfo yet; otherwise there is exactly one item.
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


    public void showBabyInfo() {
        // Going through getItemCount also refreshes babyInfo; nothing animates while the card is
        // hidden or before a holder exists.
        if(getItemCount() == 0){
            return;
        }
        if(babyInfoHolder != null){
            babyInfoHolder.handleViewHeightAnimation(true);
        }
    }

    public void setExpand(boolean expand) {
        this.babyInfoExpand = expand;
    }
}
