package mall.dorrotor.com.home.topic.detail.posts;

import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;

/**
 * The posts of one topic, hot or latest first, in the staggered feed.
 */
public interface TopicPostsContract {

    interface View extends MultiStaggerContract.View {

        void refreshFinish();

        void setEnableLoadMore(boolean enable);

        void notifyHasData(boolean hasData);

        void openEditTopicPost();
    }
}
