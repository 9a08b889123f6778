/*
 * Pairs the like row view, which shows a like number and opens the liker list, with a presenter
 * that fetches likers and supplies the row adapter.
 */
package mall.dorrotor.com.home.post.article.like.constract;

import com.dorrotor.base_lib.base.BaseContextView;

import mall.dorrotor.com.home.post.article.like.adapter.ArticleLikeDelegateAdapter;

public interface ArticleLikeContract {

    interface View extends BaseContextView {

        void setPostLikeNumber(int likeNum);

        void openLikeListPage();

    }

    interface Presenter {

        //获取列表相关
        void queryLikeList();

        ArticleLikeDelegateAdapter getAdapter();
    }
}
