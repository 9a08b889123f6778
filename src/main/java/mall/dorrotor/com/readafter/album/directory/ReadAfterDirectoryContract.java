/*
 * Declares the follow-read directory's View callbacks (first list, appended page, end of refresh
 * and of load-more, message) and the Presenter's two loading calls, each taking a reverse-order
 * flag.
 */
package mall.dorrotor.com.readafter.album.directory;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;

/**
 * Contract between the follow-read directory list and its presenter.
 */
public interface ReadAfterDirectoryContract {

    interface View extends BaseView {
        void finishLoadMore();

        void refreshFinish();

        void toast(String msg);

        void initListView(FollowReadCategoryListRes model);

        /**
         * Receives a further page in the same FollowReadCategoryListRes type that initListView
         * gets for the first page.
         */
        void loadMoreData(FollowReadCategoryListRes model);
    }

    interface Presenter {
        void init(boolean isReverse);

        void loadMore(boolean isReverse);
    }
}
