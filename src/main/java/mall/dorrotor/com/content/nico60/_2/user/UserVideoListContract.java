package mall.dorrotor.com.content.nico60._2.user;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;

/**
 * The user page of the 60-second videos: the course's head (follow state) and its video list,
 * page by page.
 */
public interface UserVideoListContract {

    interface View extends BaseView {
        String getVideoType();

        void initSuccess(NgmmLoreListRes viewData, int currentPage);

        void initError(Throwable e);

        void loadMoreSuccess(NgmmLoreListRes data, int currentPage);

        void loadMoreFail(Throwable e);

        void subscribeSuccess(boolean isSubscribe, Boolean data);

        void subscribeFail(Throwable e);
    }

    interface Presenter {
        void init();

        void loadMore();

        void subscribe(boolean isSubscribe);
    }
}
