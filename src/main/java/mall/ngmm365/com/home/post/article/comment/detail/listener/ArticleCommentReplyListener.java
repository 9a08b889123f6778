package mall.ngmm365.com.home.post.article.comment.detail.listener;

/** Reply to a comment of the post's comment floor, or open its author's page. */
public interface ArticleCommentReplyListener {
    void replyComment(int position);

    void openPersonPage(int position);
}
