/*
 * Declares the MVP pair for the article comment preview. The View shows the list, opens or closes
 * the comment input, clears the draft, refreshes the count and the list, shows messages and opens
 * a user's page. The Presenter loads comments, inserts a locally built comment and supplies the
 * list adapter.
 */
package mall.ngmm365.com.home.post.article.comment.detail.contract;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.bean.CommentBean;

import java.util.ArrayList;

import mall.ngmm365.com.home.post.article.comment.detail.adapter.ArticleCommentDelegateAdapter;
import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;

public interface ArticleCommentContract {

    /**
     * Implemented by the screen; the presenter calls these methods after load, like, reply, delete
     * and send results.
     */
    interface View extends BaseContextView {
        /**
         * 展示部分评论信息
         */
        void showLookAllComment(ArrayList<CommentBean> datas);

        /**
         * 设置评论发送监听
         */
        void setSendCommentListener(SendCommentListener sendCommentListener);

        /**
         * 显示评论输入框
         */
        void showInputCommentArea(boolean isShow);

        /**
         * 清空草稿缓存
         */
        void clearSendDraft();

        /**
         * 刷新评论数量
         */
        void refreshCommentNumber();

        /**
         * 刷新评论列表
         */
        void refreshComment();

        /**
         * 显示消息提示
         */
        void showMsg(String msg);

        /**
         * Called with the user id of the author of the tapped comment.
         */
        void openPersonPage(long userId);
    }

    interface Presenter {
        /**
         * 初始化
         */
        void init();

        /**
         * 创建假数据
         */
        void createFalseCommentData(String comment, long commentId);

        /**
         * 获取适配器
         */
        ArticleCommentDelegateAdapter getAdapter();
    }
}
