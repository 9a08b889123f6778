package mall.ngmm365.com.home.find.follow.listener;

/**
 * Taps in the recommended users of the find feed: the user, one of the user's posts, follow.
 */
public interface FindFollowListener {

    void openPersonPageByWorthy(int worthyPosition);

    void openPostPageByWorthy(int worthyPosition, int postPosition);

    void followByWorthy(int position);
}
