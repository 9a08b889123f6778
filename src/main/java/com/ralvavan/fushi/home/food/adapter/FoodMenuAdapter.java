/*
 * Shows a single food-menu card, or a guide in its place, in a vlayout linear section. In guest
 * mode with no baby in the shared LiveData the card always shows the guide; otherwise it appears
 * only when setData has supplied a non-empty calendar list, the user's birthday passes the
 * six-month check, and the phase is non-zero. onBindViewHolder repeats the guest test so the view
 * it picks matches the reason the item was counted.
 */
package com.ralvavan.fushi.home.food.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.myBean.BabyInfo;
import com.dorrotor.base_lib.net.res.solidfood.FoodMenuBean;
import com.dorrotor.base_lib.net.res.solidfood.SolidFoodsHomeRes;
import com.dorrotor.base_lib.utils.AgeUtils;
import com.ralvavan.fushi.home.food.viewholder.FoodMenuHolder;
import com.ralvavan.nicobox.R;

import java.util.List;

public class FoodMenuAdapter extends DelegateAdapter.Adapter<FoodMenuHolder> {

    private final Context mContext;
    private List<FoodMenuBean> calendarList;
    private SolidFoodsHomeRes solidFoodsHomeRes;
    private final int indicatorFlBgColor;

    public FoodMenuAdapter(Context mContext, int indicatorFlBgColor) {
        this.mContext = mContext;
        this.indicatorFlBgColor = indicatorFlBgColor;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        return layoutHelper;
    }

    @Override
    public FoodMenuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convert = LayoutInflater.from(mContext).inflate(R.layout.fushi_item_food_menu, parent, false);
        // The background color given at construction is passed to every holder.
        return new FoodMenuHolder(convert,indicatorFlBgColor);
    }

    @Override
    public void onBindViewHolder(FoodMenuHolder baseViewHolder, int position) {
        MutableLiveData<BabyInfo> babyInfoLiveData = BaseApplication.get().getShareInfo().getBabyInfo();
        if(GuestEngine.INSTANCE.isOpenGuest() && babyInfoLiveData.getValue() == null){
            baseViewHolder.showGuideView();
        }else {
            baseViewHolder.showContentView(solidFoodsHomeRes);
        }
    }

    @Override
    public int getItemCount() {

        MutableLiveData<BabyInfo> babyInfoLiveData = BaseApplication.get().getShareInfo().getBabyInfo();
        // Guest mode without a baby shows the guide even before any setData call, because this
        // check comes before the list test.
        if (GuestEngine.INSTANCE.isOpenGuest() && babyInfoLiveData.getValue() == null) {
            return 1;
        }
        if(calendarList == null || calendarList.size() == 0){
            return 0;
        }
        // Reaching here means the calendar list is non-empty, which only setData can make so, so
        // solidFoodsHomeRes is already set.
        if(!AgeUtils.isGreaterThan6Month(solidFoodsHomeRes.getUserInfo().getBirthDay())){
            return 0;
        }
        // A phase of 0 hides the card even when the age check passes.
        if (solidFoodsHomeRes.getUserInfo().getPhase() == 0){
            return 0;
        }
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 4;
    }

    public void setData(SolidFoodsHomeRes solidFoodsHomeRes) {
        // Both fields come from the same response, keeping the list and user info in step.
        this.solidFoodsHomeRes = solidFoodsHomeRes;
        calendarList = solidFoodsHomeRes.getCalendarList();
        notifyDataSetChanged();
    }



}
