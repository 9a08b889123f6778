/*
 * Backs a vertical list of activity cards: each row inflates a SocialActivityItemView and hands it
 * one SocialCommonActivityBean through SocialActivityViewHolder. The adapter keeps its own list of
 * beans, so callers replace the whole set through updateData, and every row is rebound after
 * notifyDataSetChanged.
 */
package com.dorrotor.niangaomama.learn.social.item.common.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.dorrotor.niangaomama.learn.social.widget.SocialActivityItemView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialActivityAdapter extends RecyclerView.Adapter<SocialActivityViewHolder> {

    private Context mContext;
    private List<SocialCommonActivityBean> mDataList = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    public SocialActivityAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public SocialActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a SocialActivityItemView or the cast throws
        // ClassCastException; attachToRoot is false because RecyclerView adds the row itself.
        SocialActivityItemView socialActivityItemView = (SocialActivityItemView) mLayoutInflater.inflate(R.layout.learn_social_activity_item_view, parent, false);
        return new SocialActivityViewHolder(socialActivityItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialActivityViewHolder holder, int position) {
        holder.updateData(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        NLog.info("social_activity", "SocialActivityAdapter getItemCount -> " + mDataList.size());
        return mDataList.size();
    }


    /**
     * Clears first, so a null or empty list leaves the adapter with zero rows; otherwise the beans
     * are copied into mDataList, and later structural changes to the caller's list do not show
     * until the next call.
     */
    public void updateData(List<SocialCommonActivityBean> beanList){
        mDataList.clear();
        NLog.info("social_activity", "SocialActivityAdapter updateData -> beanList.size() = " + beanList.size());

        if (beanList != null && beanList.size() > 0){
            mDataList.addAll(beanList);
        }


        notifyDataSetChanged();
    }


}
