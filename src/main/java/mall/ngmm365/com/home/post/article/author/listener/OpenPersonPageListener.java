package mall.ngmm365.com.home.post.article.author.listener;

/** The author's row was tapped: open the author's page. */
public interface OpenPersonPageListener {
    void openPersonPage();
}
