/*
 * Binds one topic card of the staggered feed to a reused holder: the card width comes from the
 * constructor, then the title, the participant count and the avatar row are filled from the bean.
 * Each avatar slot shows user i of the bean's user list, and a "more" marker appears once the
 * users outnumber the slots. A click hands the bean to the listener when one is set.
 */
package com.dorrotor.base_lib.common.staggered.topic;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.CollectionUtils;
import com.ralvavan.nicobox.R;

/**
 * A topic card of the staggered feed: its name, how many joined and up to three of their avatars.
 */
public class MultiStaggerTopicViewBinder extends BaseViewBinder<MultiStaggerTopicBean, ITopicStaggerListener> {

    /**
     * Slot order matters: slot i shows the avatar of user i, so reordering these ids reorders the
     * avatars.
     */
    private static final int[] AVATARS = {R.id.iv_component_avator1, R.id.iv_component_avator2, R.id.iv_component_avator3};
    private final int itemWidth;

    public MultiStaggerTopicViewBinder(Context context, MultiStaggerTopicBean bean, ITopicStaggerListener listener, int itemWidth) {
        super(context, bean, listener);
        this.itemWidth = itemWidth;
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_component_multi_stagger_topic;
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        // The width is written on every bind, so every card this binder fills gets the width it
        // was built with, whatever a reused holder had before.
        holder.itemView.getLayoutParams().width = itemWidth;
        ((TextView) holder.findViewById(R.id.tv_component_topic_title)).setText(bean.getTopicName());
        ((TextView) holder.findViewById(R.id.tv_component_topic_participate_num)).setText(bean.getParticipateNum() + "人参与");
        // For example, 2 users show slots 0 and 1, hide slot 2 and hide the more marker; 5 users
        // show all three slots and the more marker.
        int users = CollectionUtils.size(bean.getUsers());
        for (int i = 0; i < AVATARS.length; i++) {
            ImageView avatar = holder.findViewById(AVATARS[i]);
            // Visibility is set for every slot on each bind, so a reused holder that showed three
            // avatars hides the extra ones for a bean with fewer users.
            avatar.setVisibility(i < users ? View.VISIBLE : View.GONE);
            if (i < users) {
                Glide.with(context).load(bean.getUsers().get(i).getUserAvatar()).into(avatar);
            }
        }
        holder.findViewById(R.id.iv_component_avator_more).setVisibility(users > AVATARS.length ? View.VISIBLE : View.GONE);
        // The listener is checked when the click happens rather than at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.openTopicPage(bean);
            }
        });
    }
}
