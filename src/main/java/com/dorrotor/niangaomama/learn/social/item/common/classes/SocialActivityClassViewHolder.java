/*
 * Shows one class card and opens that class's detail page when it is tapped. updateData must run
 * before any click, because the click handler reads the bean it stores.
 */
package com.dorrotor.niangaomama.learn.social.item.common.classes;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.TimeFormatterUtils;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonClassBean;
import com.dorrotor.niangaomama.learn.social.widget.SocialActivityClassItemView;

public class SocialActivityClassViewHolder extends RecyclerView.ViewHolder {

    public SocialCommonClassBean mSocialCommonClassBean;
    private SocialActivityClassItemView mSocialActivityClassItemView;

    public SocialActivityClassViewHolder(@NonNull SocialActivityClassItemView itemView) {
        super(itemView);
        mSocialActivityClassItemView = itemView;
        // Reads mSocialCommonClassBean when tapped rather than when the listener is set, so a
        // recycled holder navigates for its current class; the lore id, a false flag and the title
        // are passed to the detail route.
        itemView.setItemClickListener(new SocialActivityClassItemView.OnItemClickListener() {
            @Override
            public void onItemClick() {
                ARouterEx.Learn.skipToGamClassDetail(mSocialCommonClassBean.getLoreId(),false,mSocialCommonClassBean.getTitle())
                        .navigation();
            }
        });
    }

    public void updateData(SocialCommonClassBean socialCommonClassBean){

        mSocialCommonClassBean = socialCommonClassBean;
        // Cover image, title and formatted duration all come from the same bean; a duration of 90
        // reaches the formatter as 90000.
        mSocialActivityClassItemView.setBgUrl(socialCommonClassBean.getFrontCover());
        mSocialActivityClassItemView.setName(mSocialCommonClassBean.getTitle());
        // duration is in seconds, the formatter takes milliseconds
        mSocialActivityClassItemView.setTime(TimeFormatterUtils.convertToHHMMSS(mSocialCommonClassBean.getDuration()*1000));

    }
}
