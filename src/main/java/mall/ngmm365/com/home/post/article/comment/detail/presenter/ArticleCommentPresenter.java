/*
 * Drives the comment preview: it loads comments through ArticleDetailModel, passes them to the
 * view and the adapter, and handles like, reply, delete and send. The model's comment list is
 * shared state, because the adapter displays it and each position-based handler indexes into it.
 * getAdapter must run before init's success callback, createFalseCommentData or a successful like,
 * since all of them use mCommentAdapter. Replying takes two steps: replyComment stores the target
 * position, and send later posts to the comment at that stored position.
 */
package mall.ngmm365.com.home.post.article.comment.detail.presenter;

import com.dorrotor.base_lib.base.tourist.GuestEngine;
import com.dorrotor.base_lib.bean.CommentBean;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.tracker.Tracker;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.ThreadUtils;
import com.dorrotor.base_lib.widget.ReplyCommentDialog;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.comment.detail.adapter.ArticleCommentDelegateAdapter;
import mall.ngmm365.com.home.post.article.comment.detail.contract.ArticleCommentContract;
import mall.ngmm365.com.home.post.article.comment.detail.listener.ArticleCommentLikeListener;
import mall.ngmm365.com.home.post.article.comment.detail.listener.ArticleCommentReplyListener;
import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.dorrotor.com.home.post.article.index.model.ArticleDetailModel;

public class ArticleCommentPresenter implements ArticleCommentContract.Presenter, ArticleCommentReplyListener, ArticleCommentLikeListener, SendCommentListener {
    public final ArticleCommentContract.View mView;
    public final ArticleDetailModel mModel;
    /**
     * Assigned only in getAdapter and null before that.
     */
    public ArticleCommentDelegateAdapter mCommentAdapter;
    /**
     * Index of the comment being replied to or deleted; replyComment sets it, and deleteComment
     * and send read it.
     */
    private int position;
    /**
     * 判断是不是作者
     */
    private long authorId;

    public ArticleCommentPresenter(ArticleCommentContract.View view, ArticleDetailModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void init() {
        PostDetailBean postDetailBean = mModel.getPostDetailBean();
        mModel.getCommentList(postDetailBean.getPostId(), postDetailBean.getPostType(), new ArticleDetailModel.GetCommentListListener() {
            @Override
            public void doInSuccess(ArrayList<CommentBean> commentBeans) {
                mView.showLookAllComment(commentBeans);
                mView.refreshCommentNumber();
                mModel.setComments(commentBeans);
                // The adapter receives the model's own list, so like flips made in the model show
                // up after the following notify.
                mCommentAdapter.setCommentData(mModel.getComments());
                mCommentAdapter.notifyDataSetChanged();
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void createFalseCommentData(String comment, long userId) {
        // Adds a local entry to the model's list and redraws the view and the adapter without
        // waiting for a server reply.
        mModel.createFalseCommentListData(comment, userId);
        mView.showLookAllComment(mModel.getComments());
        mView.refreshCommentNumber();
        mCommentAdapter.setCommentData(mModel.getComments());
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public ArticleCommentDelegateAdapter getAdapter() {
        // Builds a new adapter on each call and replaces the stored one, so later notifications
        // reach only the most recent adapter.
        mCommentAdapter = new ArticleCommentDelegateAdapter(mView.getViewContext(), this, this);
        mCommentAdapter.setAuthorId(authorId);
        return mCommentAdapter;
    }


    @Override
    public void replyComment(int position) {
        this.position = position;
        // On the user's own comment a dialog offers reply or delete; on anyone else's comment the
        // reply input opens directly, and the reply input opens 500 ms after the dialog choice.
        if (mModel.getComments().get(position).getUserId() == LoginUtils.getUserId(mView.getViewContext())) {
            new ReplyCommentDialog(mView.getViewContext(), new ReplyCommentDialog.DialogListener() {
                @Override
                public void doInReply() {
                    ThreadUtils.getMainHandler().postDelayed(() -> startReplyComment(), 500);
                }

                @Override
                public void doInDelete() {
                    deleteComment();
                }
            }).show();
        } else {
            startReplyComment();
        }
    }

    @Override
    public void openPersonPage(int position) {
        CommentBean commentBean = mModel.getComments().get(position);
        mView.openPersonPage(commentBean.getUserId());
    }

    public void startReplyComment() {
        // The input opens only through checkLogin, and the presenter registers itself as the send
        // listener so the typed text reaches send.
        checkLogin(() -> {
            mView.setSendCommentListener(this);
            mView.showInputCommentArea(true);
        });
    }

    private void checkLogin(Runnable runnable) {
        GuestEngine.INSTANCE.pretreatmentMethod(3,
                runnable, true, null);
    }

    public void deleteComment() {
        // Deletes the comment at the position stored by the last replyComment; on success the view
        // reloads the list instead of removing the row locally.
        CommentBean delCommentBean = mModel.getComments().get(position);
        mModel.deleteComment(delCommentBean.getCommentId(), new ArticleDetailModel.DeleteCommentListener() {
            @Override
            public void doInSuccess(Boolean isSuccess) {
                mView.refreshComment();
            }

            @Override
            public void doInFail(String msg) {
                mView.showMsg(msg);
            }
        });
    }

    @Override
    public void likeComment(int position) {
        checkLogin(() -> {
            CommentBean commentBean = mModel.getComments().get(position);
            // Tracked only when a like is being added; the request asks for the opposite of the
            // comment's current like status.
            if (!commentBean.isLike()) {
                Tracker.Article.likeComment(mModel.getPostDetailBean(), commentBean);
            }
            mModel.addCommentLike(commentBean.getCommentId(), commentBean.getUserId(), !commentBean.isLike(), new ArticleDetailModel.CommentLikeListener() {
                @Override
                public void doInSuccess(boolean isSuccess) {
                    if (isSuccess) {
                        // The local status is flipped only when the server returns true; a false
                        // result changes nothing and shows no message.
                        mModel.reverseCommentListLikeStatus(position);
                        mCommentAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void doInFail(String msg) {
                    mView.showMsg(msg);
                }
            });
        });
    }

    @Override
    public void send(String comment) {
        mView.showInputCommentArea(false);
        PostDetailBean bean = mModel.getPostDetailBean();
        // The reply targets the comment at the stored position; if that entry is null, 0 is sent
        // for both the target comment id and its user id.
        CommentBean newBean = mModel.getComments().get(position);
        Tracker.Article.comment(bean, newBean);
        mModel.addArticleComment(comment, newBean == null ? 0 : newBean.getCommentId(),
                newBean == null ? 0 : newBean.getUserId(),
                bean.getPostId(), bean.getPostType(), new ArticleDetailModel.AddCommentListener() {
                    @Override
                    public void doInSuccess(long commentId) {
                        // The draft is cleared only here, on success, so a failed send leaves it
                        // in place.
                        mView.clearSendDraft();
                        mView.showMsg("评论成功~");
                        mView.refreshComment();
                    }

                    @Override
                    public void doInFail(String msg) {
                        mView.showMsg(msg);
                    }
                });
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }
}
