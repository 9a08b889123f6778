package mall.dorrotor.com.home.tag;

import com.dorrotor.base_lib.common.staggered.core.MultiStaggerContract;
import com.dorrotor.base_lib.common.staggered.core.MultiStaggerAdapter;

/**
 * The posts of one tag, latest or hot first, in the staggered feed.
 */
public interface TagListContract {

    interface View extends MultiStaggerContract.View {

        void refreshFinish();
    }

    interface Presenter {

        MultiStaggerAdapter getListAdapter();

        void init(int orderType, long tagId);

        void loadMoreData(int orderType, long tagId);

        void notifyLikeStatus(long postId, boolean isLike);
    }
}
