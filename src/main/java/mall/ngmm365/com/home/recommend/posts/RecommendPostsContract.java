package mall.ngmm365.com.home.recommend.posts;

import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.event.status.PostStatusEnum;

/**
 * One tab of the recommend page: hot (with pinned topics), latest, or one tag's posts, paged in
 * the staggered feed.
 */
public interface RecommendPostsContract {

    interface View extends MultiStaggerContract.View {

        void refreshFinish();
    }

    interface Presenter {

        void init();

        MultiStaggerAdapter getAdapter();

        void loadMoreData();

        void notifyLikeStatus(long postId, boolean isLike);

        void notifyPostChange(long postId, String postTitle, String postContent, String postCover, PostStatusEnum postStatusEnum);
    }
}
