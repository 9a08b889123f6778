package mall.dorrotor.com.freecourse.childcare.fragment;

import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;

/**
 * The childcare node list: the presenter loads the first page and further pages, the view shows
 * them or its empty and error states.
 */
public interface ChildcareFragmentContract {

    interface View {
        void showContent();

        void showEmpty();

        void showError();

        void finishLoadMore();

        void updateResponse(ChildcareNodeListResponse response);
    }

    interface Presenter {
        void init();

        void loadMoreData();
    }
}
