/*
 * Topic tab of the tag picker: PickBaseFragment drives it with a PickTopicPresenter built on this
 * fragment and shows the topic-specific empty-result layout.
 */
package com.dorrotor.app.post.picktag.topic;

import com.dorrotor.app.post.picktag.base.PickBaseFragment;
import com.ralvavan.nicobox.R;

public class PickTopicFragment extends PickBaseFragment<PickTopicPresenter> {

    @Override
    public PickTopicPresenter initPresenter() {
        return new PickTopicPresenter(this);
    }

    @Override
    public int generateEmptyLayoutId() {
        return R.layout.base_search_result_empty_topic;
    }
}
