/*
 * Drives the comment-input row. A tap on the row goes through GuestEngine before the input area
 * opens with this presenter as the send listener, and send posts the text through
 * ArticleDetailModel for the current post. On success the view shows a message, clears the draft
 * and inserts the comment locally with the returned id. On failure only the message is shown, so
 * the draft stays.
 */
package mall.ngmm365.com.home.post.article.comment.input.presenter;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.tracker.Tracker;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.article.comment.input.adapter.ArticleCommentInputDelegateAdapter;
import mall.ngmm365.com.home.post.article.comment.input.constract.ArticleCommentInputContract;
import mall.ngmm365.com.home.post.article.comment.input.listener.ArticleCommentListener;
import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;

public class ArticleCommentInputPresenter
        implements ArticleCommentInputContract.Presenter, ArticleCommentListener, SendCommentListener {
    public final ArticleCommentInputContract.View mView;
    private final ArticleDetailModel mModel;

    private ArticleCommentInputDelegateAdapter adapter;

    public ArticleCommentInputPresenter(ArticleCommentInputContract.View view, ArticleDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public ArticleCommentInputDelegateAdapter getAdapter() {
        // Each call builds a new adapter and the field keeps the latest one. notifyDataSetChange
        // uses that field, so getAdapter must have run before it.
        adapter = new ArticleCommentInputDelegateAdapter(mView.getViewContext(), this);
        return adapter;
    }

    /**
     * 点击评论区域
     */
    @Override
    public void commentArticle() {
        // The action is handed to GuestEngine rather than run directly. Inside it, the send
        // listener is registered before the input area opens, so a send from that area reaches
        // this presenter.
        GuestEngine.INSTANCE.pretreatmentMethod(
                3,
                () -> {
                    mView.setSendCommentListener(this);
                    mView.showInputCommentArea(true);
                },
                true,null);
    }

    @Override
    public void send(String commentContent) {
        // The input area closes before the request is made, whatever its outcome.
        mView.showInputCommentArea(false);

        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        //神策埋点 -- 文章评论
        Tracker.Article.comment(postDetailBean, null);

        //添加文章评论
        mModel.addArticleComment(commentContent,
                null,
                null,
                postDetailBean.getPostId(),
                postDetailBean.getPostType(),
                new ArticleDetailModel.AddCommentListener() {
                    @Override
                    public void doInSuccess(long commentId) {
                        mView.showMsg("评论成功~");
                        mView.clearSendDraft();
                        mView.createFalseCommentData(commentContent, commentId);
                    }

                    @Override
                    public void doInFail(String msg) {
                        mView.showMsg(msg);
                    }
                });
    }

    public void notifyDataSetChange() {
        // The user info is pushed into the adapter first, then row 0, its only row, is redrawn so
        // the avatar and tag reflect it.
        adapter.setUserBean(mModel.getUserInfo());
        adapter.notifyItemChanged(0);
    }
}
