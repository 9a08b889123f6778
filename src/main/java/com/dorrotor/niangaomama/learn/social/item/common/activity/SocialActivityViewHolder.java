/*
 * Binds one activity card: updateData stores the bean and pushes it into the item view, and a tap
 * on the card's top area opens the bean's target URL through the shared web page route.
 */
package com.dorrotor.niangaomama.learn.social.item.common.activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.social.item.common.bean.SocialCommonActivityBean;
import com.dorrotor.niangaomama.learn.social.widget.SocialActivityItemView;

public class SocialActivityViewHolder extends RecyclerView.ViewHolder {

    public SocialCommonActivityBean mSocialCommonActivityBean;
    private SocialActivityItemView mSocialActivityItemView;
    public SocialActivityViewHolder(@NonNull SocialActivityItemView itemView) {
        super(itemView);
        mSocialActivityItemView = itemView;

        // The listener is set once per holder but reads the field at click time, so after
        // recycling it opens the URL of whichever bean was bound last.
        itemView.setTopClickListener(new SocialActivityItemView.OnTopClickListener() {
            @Override
            public void onTopClick() {
                ARouterEx.Base.skipToNormalWebPage(mSocialCommonActivityBean.getTargetUrl()).navigation();
            }
        });
    }


    public void updateData(SocialCommonActivityBean socialCommonActivityBean){

        this.mSocialCommonActivityBean = socialCommonActivityBean;

        mSocialActivityItemView.updateData(mSocialCommonActivityBean);

    }
}
