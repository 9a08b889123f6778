/*
 * Declares the view side of the article share screen: opening a more-settings menu and refreshing
 * the like state.
 */
package mall.ngmm365.com.home.post.article.share.contract;

import com.dorrotor.base_lib.base.BaseContextView;

public interface ArticleShareContract {

    public interface View extends BaseContextView{
        /**
         * 打开更多设置
         */
        void openMenuPage();

        /**
         * 刷新点赞状态，点赞/取消点赞
         * @param likeStatus
         */
        void refreshLikeStatus(boolean likeStatus);
    }

}
