/*
 * Defines the presenter and view sides of the article detail page. The presenter takes user
 * actions on a post, such as liking, collecting, commenting, sharing, deleting and editing,
 * starting from init with the post id. The view exposes display and update callbacks for the
 * presenter to drive. No behaviour lives here; the pairing only fixes which calls each side can
 * make.
 */
package mall.ngmm365.com.home.post.article.index.contract;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.bean.PostDetailBean;
import com.dorrotor.base_lib.bean.UserInfo;
import com.dorrotor.base_lib.bean.YouhaohuoTagRelatedGoods;
import com.dorrotor.base_lib.event.status.PostStatusEnum;

import java.util.List;

import mall.ngmm365.com.home.post.article.comment.detail.listener.SendCommentListener;

public interface ArticleDetailContract {

    /**
     * Requests the page sends to its presenter. init receives the post id, and among the other
     * calls only notifyLikeStatus and onPostStatusChanged name a post id of their own.
     */
    interface Presenter {
        void init(long postId);

        void refreshCommentNumber();

        void articleLike();

        void collectPost();

        void addArticleComment(String commentId);

        void sendArticleComment();

        void initUserInfo();

        void openShareBoard();

        void destroy();

        void notifyLikeStatus(long postId, boolean isLike);

        void deletePost();

        void openEditPage();

        /**
         * 帖子状态发生变化的回调
         * @param postId
         * @param postStatus
         */
        void onPostStatusChanged(long postId , PostStatusEnum postStatus);

    }

    /**
     * Display side driven by the presenter. Like, access, collect and comment counts each have
     * their own int-taking update method.
     */
    interface View extends BaseView {

        void showArticleDetail(PostDetailBean postDetailBean);

        void showArticleGoodsDetail(List<YouhaohuoTagRelatedGoods> youhaohuoTagRelatedGoods);

        void updateLikeNumber(int num);

        void updateAccessNumber(int num);

        void updateCollectNumber(int num);

        void updateCommentNumber(int num);

        void setLikeStatus(boolean isLike);

        void setSendCommentListener(SendCommentListener sendCommentListener);

        void showMsg(String desc);

        void showBannerTip(boolean isShow);

        void setCommentNum(int num);

        void clearSendDraft();

        void showLikeAnim();

        void showCollectAnim();

        void showInputCommentArea(boolean isShow);

        void refreshLikeStatus(boolean isLike);

        void delayRefreshLikeList(boolean isLike);

        void closeArticlePage();

        void notifyUserInfoInitSuccess();

        void showMoreDialog(UserInfo userInfo);

        void setCollectedStyle(Boolean isCollect);

        /**
         * The boxed Boolean return type, like the boxed argument of setCollectedStyle, allows
         * null, so unboxing it directly can throw.
         */
        Boolean isCollectedPost();

        void createFalseCommentData(String comment, long parentId);

        /**
         * 通知帖子发生变化
         */
        void notifyPostChange();


        /**
         * 通知帖子被删除
         */
        void notifyPostDelete();

        void showLikeToast();
    }
}
