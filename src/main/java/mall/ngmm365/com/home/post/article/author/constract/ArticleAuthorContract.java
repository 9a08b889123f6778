package mall.ngmm365.com.home.post.article.author.constract;

import com.dorrotor.base_lib.base.BaseContextView;

/**
 * MVP contract for the article author block. Follow changes made elsewhere arrive through
 * notifyFollowStatus.
 */
public interface ArticleAuthorContract {

    interface View extends BaseContextView{

        void showMsg(String msg);

        void openPersonPage(long authorId);

    }

    interface Presenter {

      void notifyFollowStatus(long authorId, int followStatus);
    }
}
