/*
 * Fills the topic page for PickBasePresenter: it forwards key, page number and page size unchanged
 * to PickTagModel.searchTopic, and wraps each TopicBean in a PickTopicViewBinder that is given the
 * view, so a tap on a topic can report back to the page.
 */
package com.dorrotor.app.post.picktag.topic;

import com.dorrotor.app.post.picktag.PickTagModel;
import com.dorrotor.app.post.picktag.base.PickBaseContract;
import com.dorrotor.app.post.picktag.base.PickBasePresenter;
import com.dorrotor.app.post.picktag.topic.adapter.PickTopicViewBinder;
import com.dorrotor.base_lib.bean.TopicBean;
import com.dorrotor.base_lib.common.adapter.BaseViewBinder;
import com.dorrotor.base_lib.net.base.BaseListResponse;

import io.reactivex.Observable;

/**
 * The topic page: all topics, or those whose name holds the typed key.
 */
public class PickTopicPresenter extends PickBasePresenter<TopicBean> {

    public PickTopicPresenter(PickBaseContract.View view) {
        super(view);
    }

    @Override
    protected Observable<BaseListResponse<TopicBean>> request(String keyword, int pageNumber, int pageSize) {
        return PickTagModel.searchTopic(keyword, pageNumber, pageSize);
    }

    @Override
    protected BaseViewBinder buildResultBinder(TopicBean item) {
        return new PickTopicViewBinder(context, item, view);
    }
}
