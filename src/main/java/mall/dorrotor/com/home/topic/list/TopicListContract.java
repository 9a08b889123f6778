package mall.dorrotor.com.home.topic.list;

import com.dorrotor.base_lib.base.BaseView;

/**
 * One tab of the topic list (hot or latest), paged.
 */
public interface TopicListContract {

    interface View extends BaseView {

        void showMsg(String msg);

        void refreshFinish();

        void finishLoadMore();
    }

    interface Presenter {

        void init();

        void loadMoreData();
    }
}
