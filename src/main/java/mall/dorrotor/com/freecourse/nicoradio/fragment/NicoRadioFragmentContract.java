package mall.dorrotor.com.freecourse.nicoradio.fragment;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.freecourse.ChildcareNodeListResponse;

/**
 * One radio list: the presenter loads the first page and further pages, the view shows them or its
 * empty and error states.
 */
public interface NicoRadioFragmentContract {

    interface View extends BaseView {
        void onRefreshData(ChildcareNodeListResponse response);

        /** response is null when no further page came. */
        void onLoadMoreData(ChildcareNodeListResponse response);
    }

    interface Presenter {
        void refreshData();

        void loadMoreData();
    }
}
