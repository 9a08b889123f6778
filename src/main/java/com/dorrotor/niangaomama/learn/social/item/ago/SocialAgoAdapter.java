/*
 * Supplies the past-activities section of a vlayout DelegateAdapter as at most one row. The whole
 * stored list is bound into a single SocialAgoView, which lists the entries itself, and updateData
 * replaces that list and refreshes.
 */
package com.dorrotor.niangaomama.learn.social.item.ago;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialAgoAdapter extends DelegateAdapter.Adapter<SocialAgoViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    //adapter 独有的数据源
    private List<SocialCommonActivityBean> mDataList = new ArrayList<>();

    public SocialAgoAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public SocialAgoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a SocialAgoView; this cast throws ClassCastException
        // otherwise.
        SocialAgoView view = (SocialAgoView) mLayoutInflater.inflate(R.layout.learn_activity_social_list_item_ago, parent, false);
        SocialAgoViewHolder viewHolder = new SocialAgoViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SocialAgoViewHolder holder, int position) {
        // Every bind passes the full list rather than one item, since the section has at most one
        // row.
        holder.updateData(mDataList);
    }

    @Override
    public int getItemCount() {
        // Zero or one: with five beans the count is 1 and that row gets all five; with none the
        // section takes no space.
        return mDataList.size() > 0 ? 1 : 0;
    }


    public void updateData(List<SocialCommonActivityBean> beanList){
        // Cleared before the check, so a null or empty input leaves the list empty and the count
        // at 0.
        mDataList.clear();
        if (null == beanList || beanList.size() <= 0){
            notifyDataSetChanged();
            return;
        }
        mDataList.addAll(beanList);
        notifyDataSetChanged();
    }
}
