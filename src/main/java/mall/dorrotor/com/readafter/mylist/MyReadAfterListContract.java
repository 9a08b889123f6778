/*
 * Declares the my follow-read list screen's View and Presenter. Both Presenter calls take the
 * course id of the list, and the View gets its rows as an ArrayList of MyFollowReadListBean.
 */
package mall.dorrotor.com.readafter.mylist;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.MyFollowReadListBean;

import java.util.ArrayList;

/**
 * Contract between the my follow-read list screen and its presenter.
 */
public interface MyReadAfterListContract {

    interface View extends BaseView {
        void finishLoadMore();

        void refreshFinish();

        void toast(String msg);

        void showListView(ArrayList<MyFollowReadListBean> myFollowReadListBean);

        /**
         * Has the same name as the Presenter's loadMore but receives the loaded rows rather than
         * asking for them.
         */
        void loadMore(ArrayList<MyFollowReadListBean> myFollowReadListBean);
    }

    interface Presenter {
        void init(long courseId);

        void loadMore(long courseId);
    }
}
