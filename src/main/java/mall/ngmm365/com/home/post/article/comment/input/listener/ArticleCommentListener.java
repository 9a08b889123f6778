package mall.ngmm365.com.home.post.article.comment.input.listener;

/** The comment input row was tapped: open the comment input. */
public interface ArticleCommentListener {
    void commentArticle();
}
