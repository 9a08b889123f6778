/*
 * Splits the vertical video flow into a view and a presenter. initVideoListData seeds the
 * presenter with a first response and its page number, and loadMore fetches further pages. Each
 * action (subscribe, like, share) reports back through a matching success and fail pair on the
 * view.
 */
package mall.dorrotor.com.content.nico60._2.list;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.nico60.NgmmLoreListRes;

/**
 * The vertical 60-second video flow: pages of videos (filtered to unplayed ones, or all), follow,
 * praise, share counting and play progress.
 */
public interface VideoListVideoContract {

    interface View extends BaseView {
        String getVideoType();

        void finishRefresh();

        void initVideoListView(NgmmLoreListRes viewData);

        void loadMoreSuccess(NgmmLoreListRes response);

        void loadMoreFail(Throwable e);

        /**
         * The updateUI argument is a boxed Boolean, so the view should expect null as well as true
         * or false.
         */
        void subscribeSuccess(boolean subscribe, Boolean updateUI);

        void subscribeFail(Throwable e);

        void likeSuccess(NgmmLoreListRes.LoreListItem referData, Boolean updateUi);

        void likeFail(Throwable e);

        void shareSuccess();

        void shareFail(Throwable e);
    }

    interface Presenter {
        /**
         * The filter flag, an already loaded response and its page number arrive together, so the
         * presenter can start from data the caller already holds.
         */
        void initVideoListData(boolean isFilterMode, NgmmLoreListRes videoListRes, int currentPage);

        void loadMore();

        void subscribe(boolean subscribe);

        void like(NgmmLoreListRes.LoreListItem viewData);

        void share(NgmmLoreListRes.LoreListItem item);

        /**
         * Carries the resource and account ids, a maximum play percentage as a long, the resource
         * type and the current progress as a float.
         */
        void updatePlayBehavior(long resourceRelaId, long nicoAccountRelaId, long playRecordMaxPercentage, int courseResourceType, float playProgress);
    }
}
