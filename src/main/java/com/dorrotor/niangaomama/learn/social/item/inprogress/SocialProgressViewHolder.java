package com.dorrotor.niangaomama.learn.social.item.inprogress;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;

import java.util.List;

/**
 * The single row of its section: hands the whole activity list to its SocialProgressView.
 */
public class SocialProgressViewHolder extends RecyclerView.ViewHolder {

    private final SocialProgressView mView;

    public SocialProgressViewHolder(@NonNull SocialProgressView itemView) {
        super(itemView);
        mView = itemView;
    }

    public void updateData(List<SocialCommonActivityBean> beanList) {
        mView.updateData(beanList);
    }
}
