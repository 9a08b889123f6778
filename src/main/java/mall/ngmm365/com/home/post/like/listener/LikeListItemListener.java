package mall.ngmm365.com.home.post.like.listener;

/**
 * Row actions of the like list, by the row's position.
 */
public interface LikeListItemListener {

    void openPersonPage(int position);

    void follow(int position);
}
