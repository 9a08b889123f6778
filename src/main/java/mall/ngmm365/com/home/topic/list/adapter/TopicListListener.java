package mall.ngmm365.com.home.topic.list.adapter;

import com.dorrotor.base_lib.bean.PostTopicItem;

/**
 * Gets the tap on a row of the topic list.
 */
public interface TopicListListener {

    void topicItemClick(PostTopicItem postTopicItem);
}
