/*
 * Pairs the comment-input view with its presenter. The view opens or hides the input area, takes
 * the send listener, clears the draft, shows messages and inserts a locally built comment with its
 * server id. The presenter only hands out the row adapter.
 */
package mall.ngmm365.com.home.post.article.comment.input.constract;

import com.dorrotor.base_lib.base.BaseContextView;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.article.comment.input.adapter.ArticleCommentInputDelegateAdapter;

public interface ArticleCommentInputContract {
    interface View extends BaseContextView {
        void showInputCommentArea(boolean isShow);

        void createFalseCommentData(String comment, long commentId);

        void setSendCommentListener(SendCommentListener listener);

        void clearSendDraft();

        void showMsg(String msg);
    }

    interface Presenter {

        ArticleCommentInputDelegateAdapter getAdapter();
    }
}
