/*
 * Binds one topic search result: its cover image, name, participant count text and hot badge. The
 * binder itself is the click listener for the row layout. A tap on that layout hands the TopicBean
 * to the pick-result listener and is then passed to click tracking. The public view fields are
 * reassigned from the holder on every bind, so they refer to the views of whichever row was bound
 * last.
 */
package com.dorrotor.app.post.picktag.topic.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorrotor.app.post.picktag.base.IPickResultItemListener;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.common.adapter.BaseHolder;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.utils.ActivityUtils;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.glide.GlideHelper;
import com.ralvavan.nicobox.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PickTopicViewBinder extends BaseViewBinder<TopicBean, IPickResultItemListener> implements View.OnClickListener{

    public RelativeLayout rlLayout;
    public ImageView ivPhoto;
    public TextView tvTitle;
    public TextView tvNum;
    public TextView tvNormal;
    public ImageView ivHot;

    public PickTopicViewBinder(Context context, TopicBean bean, IPickResultItemListener listener) {
        super(context, bean, listener);
    }

    @Override
    public void onBindView(BaseHolder holder, int position) {
        rlLayout = (RelativeLayout) holder.findViewById(R.id.rl_add_topic_layout);
        ivPhoto = (ImageView) holder.findViewById(R.id.iv_add_topic_photo);
        tvTitle = (TextView) holder.findViewById(R.id.tv_add_topic_title);
        tvNum = (TextView) holder.findViewById(R.id.tv_add_topic_num);
        ivHot = (ImageView) holder.findViewById(R.id.iv_add_topic_hot);
        tvNormal = (TextView) holder.findViewById(R.id.tv_add_topic_normal);

        // The listener is attached before the bean check, so it is set even when the bind returns
        // early below.
        rlLayout.setOnClickListener(this);

        if (bean == null) {
            return ;
        }
        //加载图片
        if (bean.getImage() != null && !ActivityUtils.isDestroy(context)) {
            Glide.with(context).load(bean.getImage())
                    .apply(GlideHelper.getNormalOptions(context)
                            .centerCrop())
                    .into(ivPhoto);
        }


        //加载文字
        if (bean.getTopicName() != null && bean.getTopicName().length() > 0) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(bean.getTopicName());
        } else {
            tvTitle.setText("");
        }

        // A null or zero participant count hides the number and shows "no one has joined yet". Any
        // other count, e.g. 12345, is formatted by NumberFormatterUtils.formatNumToWanType and
        // followed by the "people joined the discussion" suffix.
        if (bean.getParticipateNum() != null && bean.getParticipateNum() != 0) {
            tvNum.setVisibility(View.VISIBLE);
            tvNum.setText(NumberFormatterUtils.formatNumToWanType(bean.getParticipateNum()));
            tvNormal.setText( "人参与讨论");
        } else {
            tvNum.setVisibility(View.GONE);
            tvNormal.setText("还没有人参与");
        }


        //热门标识
        if (bean.isHotTopic() != null && bean.isHotTopic()) {
            ivHot.setVisibility(View.VISIBLE);
        } else {
            ivHot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the row layout registers this listener here, so the id check matches each click it
        // receives; tracking runs either way.
        if (view.getId() == R.id.rl_add_topic_layout) {
            if (listener != null) {
                listener.onResultItemClick(bean);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_pick_search_item_topic;
    }
}
