package mall.dorrotor.com.home.topic.detail.posts.empty;

/**
 * Gets the tap on "post one" of a topic without posts.
 */
public interface EmptyTopicListener {

    void editTopicPost();
}
