/*
 * Fills a row with a baby's avatar, a name-and-age title and a tip. When there is no avatar URL, a
 * default image is chosen from the phase and sex values. Every Glide load is skipped once
 * ActivityUtils reports the row's context as destroyed.
 */
package com.ralvavan.fushi.home.food.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorrotor.base_lib.net.res.solidfood.FuShiUserInfo;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;

public class BabyInfoOldHolder extends RecyclerView.ViewHolder {
    private final TextView titleView;
    private final TextView descView;
    private final ImageView photoView;
    public LinearLayout llRoot;

    public BabyInfoOldHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.titleView);
        descView = itemView.findViewById(R.id.descView);
        photoView = itemView.findViewById(R.id.photoView);
        llRoot = itemView.findViewById(R.id.ll_root);
    }


    public void bindItem(FuShiUserInfo item) {
        if (item == null) {
            return;
        }
        //头像
        if (!TextUtils.isEmpty(item.getAvatar()) && !ActivityUtils.isDestroy(itemView.getContext())) {
            Glide.with(itemView.getContext())
                    .load(item.getAvatar())
                    .apply(GlideHelper.getAvatatOptions(itemView.getContext()))
                    .into(photoView);
        }
        //宝宝信息
        String ageDesc = item.getAgeDesc();
        // An empty age description leaves the title unchanged, so a recycled row can show a stale
        // title.
        if (!TextUtils.isEmpty(ageDesc)) {
            titleView.setText(
                    String.format(itemView.getContext().getString(R.string.fushi_child_age_info), item.getBabyName(), ageDesc));
        }
        //宝宝描述
        descView.setText(item.getTips());
        // Phase 1 defaults to the girl drawable, and sexId 0 switches it to the boy drawable. For
        // example, phase 1, sexId 0 and an empty avatar show base_baby_boys_unchoose.
        if (item.getPhase() == 1) {
            int defaultResId = R.drawable.base_baby_girls_unchoose;
            if (item.getSexId() == 0) {
                defaultResId = R.drawable.base_baby_boys_unchoose;
            }
            if (!TextUtils.isEmpty(item.getAvatar())) {
                if (!ActivityUtils.isDestroy(itemView.getContext())) {
                    Glide.with(itemView.getContext())
                            .load(item.getAvatar())
                            .apply(new RequestOptions().placeholder(defaultResId).centerCrop())
                            .into(photoView);
                }
            } else {
                photoView.setImageResource(defaultResId);
            }
        }else if(item.getPhase() == 0){
            if (!TextUtils.isEmpty(item.getAvatar())) {
                if (!ActivityUtils.isDestroy(itemView.getContext())) {
                    Glide.with(itemView.getContext())
                            .load(item.getAvatar())
                            .apply(new RequestOptions().placeholder(R.drawable.base_baby_pregnancy_unchoose).centerCrop())
                            .into(photoView);
                }
            } else {
                photoView.setImageResource(R.drawable.base_baby_pregnancy_unchoose);
            }
        }
    }

}
