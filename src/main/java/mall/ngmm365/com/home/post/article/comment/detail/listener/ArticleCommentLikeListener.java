package mall.ngmm365.com.home.post.article.comment.detail.listener;

/** Like or unlike a comment of the post's comment floor. */
public interface ArticleCommentLikeListener {
    void likeComment(int position);
}
