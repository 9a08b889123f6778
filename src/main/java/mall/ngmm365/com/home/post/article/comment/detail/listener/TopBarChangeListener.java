package mall.ngmm365.com.home.post.article.comment.detail.listener;

/** A tab of the article's top bar was tapped: scroll the list to that section. */
public interface TopBarChangeListener {
    void changeScroll(int position);
}
