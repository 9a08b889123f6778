/*
 * Wraps the in-progress activities as a single vlayout section: the whole bean list is kept here
 * and given to one SocialProgressView row, which lays out its own nested list. getItemCount
 * reports one row while any beans exist and none otherwise, so the section disappears when
 * updateData gets an empty or null list.
 */
package com.dorrotor.niangaomama.learn.social.item.inprogress;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.base_lib.utils.nlog.NLog;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialProgressAdapter extends DelegateAdapter.Adapter<SocialProgressViewHolder> {

    private LayoutInflater mLayoutInflater;
    private List<SocialCommonActivityBean> mDataList = new ArrayList<>();
    public SocialProgressAdapter(Context context) {
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper places the lone row inside the parent delegate layout.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public SocialProgressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SocialProgressView socialProgressView = (SocialProgressView) mLayoutInflater.inflate(R.layout.learn_activity_social_list_item_progress, parent, false);
        return new SocialProgressViewHolder(socialProgressView);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialProgressViewHolder holder, int position) {
        // Position is ignored because there is at most one row, and that row always receives the
        // full list.
        holder.updateData(mDataList);
    }

    @Override
    public int getItemCount() {

        // a single item holds the whole list
        int count = 0;
        // For example, five beans give a count of 1 and zero beans give 0.
        if (mDataList.size() > 0){
            count = 1;
        }
        NLog.info("social_activity", "SocialProgressAdapter getItemCount = " + count);
        return count;
    }

    public void updateData(List<SocialCommonActivityBean> beanList){
        // Clearing before the null check means a null argument empties the section rather than
        // keeping the old data.
        mDataList.clear();

        if (beanList != null && beanList.size() > 0){
            mDataList.addAll(beanList);

            NLog.info("social_activity", "mDataList.addAll()");
        }

        notifyDataSetChanged();



    }
}
