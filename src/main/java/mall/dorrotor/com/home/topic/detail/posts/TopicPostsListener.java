package mall.dorrotor.com.home.topic.detail.posts;

/**
 * What a topic's post list tells its page: whether it has posts, and a tap on "post one".
 */
public interface TopicPostsListener {

    void notifyHasData(boolean hasData);

    void openEditTopicPost();
}
