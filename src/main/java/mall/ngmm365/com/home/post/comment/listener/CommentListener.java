package mall.ngmm365.com.home.post.comment.listener;

/**
 * Row actions of the comment screen, by the row's position in the hot or the newest list.
 */
public interface CommentListener {

    void openArticleDetailPage();

    void addHotCommentLike(int position);

    void addNewCommentLike(int position);

    void openPersonPageFromHotComment(int position);

    void openPersonPageFromNewComment(int position);

    void replyCommentFromHotComment(int position);

    void replyCommentFromNewComment(int position);
}
