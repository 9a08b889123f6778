package com.dorrotor.niangaomama.learn.social.item.ago;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;

import java.util.List;

/**
 * The single row of its section: hands the whole activity list to its SocialAgoView.
 */
public class SocialAgoViewHolder extends RecyclerView.ViewHolder {

    private final SocialAgoView mView;

    public SocialAgoViewHolder(@NonNull SocialAgoView itemView) {
        super(itemView);
        mView = itemView;
    }

    public void updateData(List<SocialCommonActivityBean> beanList) {
        mView.updateData(beanList);
    }
}
