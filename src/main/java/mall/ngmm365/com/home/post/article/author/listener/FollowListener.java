package mall.ngmm365.com.home.post.article.author.listener;

/** The author's follow button was tapped. */
public interface FollowListener {
    void followAuthor();
}
