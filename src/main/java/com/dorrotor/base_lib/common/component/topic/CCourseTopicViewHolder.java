/*
 * Renders a topic row with the topic's name and participant count, and opens the topic's detail
 * page when its button is tapped. init stores the bean, so the click handler, which is wired once
 * in the constructor, uses the topic id of the bean bound most recently. A tap passes through
 * RxHelper, then GuestEngine's pretreatment, before it reaches the listener.
 */
package com.dorrotor.base_lib.common.component.topic;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.net.helper.RxHelper;
import com.dorrotor.base_lib.utils.NumberFormatterUtils;
import com.dorrotor.base_lib.utils.StringUtils;
import com.ralvavan.nicobox.R;

public class CCourseTopicViewHolder extends RecyclerView.ViewHolder {

    private TextView tvTopicName;

    private TextView tvTopicParticipants;

    private Button btnTopicOpen;

    /**
     * Replaced on each init and read only at tap time, so a recycled holder opens the topic it
     * currently shows.
     */
    private CCourseTopicBean topicBean;

    private final CCourseTopicListener listener;

    public CCourseTopicViewHolder(View itemView, CCourseTopicListener listener) {
        super(itemView);

        this.listener = listener;
        initView();
        initListener();
    }

    private void initView() {
        tvTopicName = itemView.findViewById(R.id.tv_component_topic_name);
        tvTopicParticipants = itemView.findViewById(R.id.tv_component_topic_participants);
        btnTopicOpen = itemView.findViewById(R.id.btn_component_topic_look);
    }

    /**
     * The bean must be non-null because its getters are called directly; the adapter binds only
     * when one is set.
     */
    public void init(CCourseTopicBean topicBean) {
        this.topicBean = topicBean;

        String topicName = topicBean.getTopicName();
        long participateNum = topicBean.getParticipateNum();
        setTopicName(topicName);
        setTopicParticipateNum(participateNum);
    }

    private void initListener() {
        RxHelper.clickViews(() -> GuestEngine.INSTANCE.pretreatmentMethod(3, () -> {
            openTopicDetail();
        }, true, null), btnTopicOpen);
    }

    private void openTopicDetail() {
        if (null != listener) {
            listener.openTopicDetailPage(topicBean.getTopicId());
        }
    }

    private void setTopicName(String topicName) {
        if (TextUtils.isEmpty(topicName)) {
            // An empty or null name shows fixed fallback text instead of an empty pair of marks.
            tvTopicName.setText("神秘话题");
            return;
        }

        // The name is wrapped in # marks, e.g. "Java" becomes "#Java#".
        tvTopicName.setText("#" + StringUtils.notNullToString(topicName) + "#");
    }

    private void setTopicParticipateNum(long participateNum) {
        // Zero shows a fixed message in place of a count; every other value, negatives included,
        // goes through the formatter.
        if (participateNum == 0) {
            tvTopicParticipants.setText("还没人参与话题");
            return;
        }

        // The formatter's output is followed by a fixed suffix, so the text always shows the
        // formatted number first.
        tvTopicParticipants.setText(NumberFormatterUtils.formatNumToWanType(participateNum) + "人参与讨论");
    }
}
