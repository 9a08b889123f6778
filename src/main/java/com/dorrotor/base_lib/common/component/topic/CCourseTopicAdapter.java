/*
 * A vlayout delegate adapter for one topic row that appears only once a topic bean has been set.
 * On each bind the bean is passed to the view holder, and the listener is given to every created
 * holder so that it can open the topic detail page.
 */
package com.dorrotor.base_lib.common.component.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ralvavan.nicobox.R;

public class CCourseTopicAdapter extends DelegateAdapter.Adapter<CCourseTopicViewHolder> {

    private final Context mContext;

    private final CCourseTopicListener listener;

    /**
     * Null until setTopicBean is called; while it is null the adapter reports zero rows.
     */
    private CCourseTopicBean topicBean;

    public CCourseTopicAdapter(Context mContext, CCourseTopicListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CCourseTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CCourseTopicViewHolder(LayoutInflater.from(mContext).inflate(R.layout.base_component_knowledge_topic, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(CCourseTopicViewHolder holder, int position) {
        holder.init(topicBean);
    }


    @Override
    public int getItemCount() {
        // Zero rows for a null bean also keeps onBindViewHolder from passing null to init, which
        // reads the bean without a check.
        return topicBean == null ? 0 : 1;
    }

    public CCourseTopicBean getTopicBean() {
        return topicBean;
    }

    public void setTopicBean(CCourseTopicBean topicBean) {
        // Only stores the bean; getItemCount and the next bind read the new value.
        this.topicBean = topicBean;
    }
}
