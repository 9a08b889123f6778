/*
 * Defines the view and presenter contract for the comment detail screen. The view receives
 * completion signals for refresh and load-more, messages, navigation to a user or the article,
 * clearing of the draft, and showing or hiding of the input area. The presenter builds five
 * adapters: hot and new count headers, hot and new comment lists, and the article summary row. It
 * also loads more new comments and sends a comment.
 */
package mall.ngmm365.com.home.post.comment.contract;

import com.dorrotor.base_lib.base.BaseView;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;
import mall.ngmm365.com.home.post.comment.adapter.CommentAmountDelegateAdapter;
import mall.ngmm365.com.home.post.comment.adapter.CommentArticleDelegateAdapter;
import mall.ngmm365.com.home.post.comment.adapter.CommentDetailDelegateAdapter;

public interface CommentDetailContract {
    interface View extends BaseView {
        /**
         * 刷新完成
         */
        void refreshFinish();

        /**
         * 加载更多完成
         */
        void loadMoreFinish();

        /**
         * 提示信息
         *
         * @param msg
         */
        void showMsg(String msg);

        /**
         * 打开用户中心
         *
         * @param userId
         */
        void openPersonPage(long userId);

        /**
         * 跳转文章详情页面
         */
        void openArticleDetailPage();

        /**
         * 清空草稿
         */
        void clearSendDraft();

        /**
         * 显示输入评论区域
         */
        void showInputCommentArea(boolean isShow);

        /**
         * The view is given a SendCommentListener that reacts to send actions from the input area.
         */
        void setSendCommentListener(SendCommentListener listener);

    }

    interface Presenter {
        /**
         * 初始化用户信息
         */
        void initUserInfo();

        void init();

        /**
         * The hot and new headers are separate CommentAmountDelegateAdapter instances, so each
         * keeps its own count.
         */
        CommentAmountDelegateAdapter getHotTitleAdapter();

        CommentDetailDelegateAdapter getHotListAdapter();

        CommentAmountDelegateAdapter getNewTitleAdapter();

        CommentDetailDelegateAdapter getNewListAdapter();

        CommentArticleDelegateAdapter getArticleIntroAdapter();


        /**
         * Paging is declared only for the new-comment list. The hot list has no load-more call in
         * this contract.
         */
        void loadMoreNewList();

        /**
         * 发送评论
         */
        void sendArticleComment();
    }
}
