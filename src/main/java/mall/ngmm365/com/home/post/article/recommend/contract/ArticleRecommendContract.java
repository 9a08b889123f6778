package mall.ngmm365.com.home.post.article.recommend.contract;

import com.dorrotor.base_lib.bean.PostItemBean;

import java.util.ArrayList;

/**
 * Contract between the article page and the posts recommended beside the article.
 */
public interface ArticleRecommendContract {

    interface View {
        /** The recommended posts came: the section's title shows above them. */
        void showRecommendReadArea(ArrayList<PostItemBean> recommend);
    }

    interface Presenter {
        void init();

        void notifyLikeStatus(long postId, boolean isLike);
    }
}
