/*
 * Feeds the horizontal strip of class cards inside an activity card; each row is a
 * SocialActivityClassItemView filled from one SocialCommonClassBean by
 * SocialActivityClassViewHolder. Data arrives only through updateData, which replaces the whole
 * list and redraws every row.
 */
package com.dorrotor.niangaomama.learn.social.item.common.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonClassBean;
import com.dorrotor.niangaomama.learn.social.widget.SocialActivityClassItemView;
import com.ralvavan.nicobox.R;

import java.util.ArrayList;
import java.util.List;

public class SocialActivityClassAdapter extends RecyclerView.Adapter<SocialActivityClassViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SocialCommonClassBean> mClassBeanList = new ArrayList<>();

    public SocialActivityClassAdapter(Context context) {
        this.mContext = context;
        // Gets the inflater from the system service, which is the same lookup LayoutInflater.from
        // performs in the other adapters.
        this.mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public SocialActivityClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a SocialActivityClassItemView or the cast fails.
        SocialActivityClassItemView socialActivityClassItemView = (SocialActivityClassItemView) mLayoutInflater.inflate(R.layout.learn_social_class_item_view, parent, false);
        return new SocialActivityClassViewHolder(socialActivityClassItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull SocialActivityClassViewHolder holder, int position) {
        holder.updateData(mClassBeanList.get(position));
    }

    @Override
    public int getItemCount() {
        return mClassBeanList.size();

    }

    /**
     * For example, a list of four classes gives four rows, while null or an empty list clears the
     * strip to zero rows.
     */
    public void updateData(List<SocialCommonClassBean> beanList){
        mClassBeanList.clear();
        if (beanList != null && beanList.size() > 0){
            mClassBeanList.addAll(beanList);
        }

        notifyDataSetChanged();
    }
}
