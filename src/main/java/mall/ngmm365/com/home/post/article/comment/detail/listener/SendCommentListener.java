package mall.ngmm365.com.home.post.article.comment.detail.listener;

/**
 * Gets the text typed in the comment input when it is sent.
 */
public interface SendCommentListener {

    void send(String content);
}
