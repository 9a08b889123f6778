/*
 * The view lays out the page and builds its indicator from the same course detail and category
 * list. It also refreshes, shows toasts and starts payment from a buy response. The presenter
 * loads the data on init, and both of its buy calls take a back URL.
 */
package mall.dorrotor.com.readafter.album;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;
import com.dorrotor.base_lib.net.res.FollowReadCourseDetailBean;

/**
 * Contract between the follow-read album detail screen and its presenter.
 */
public interface ReadAfterDetailContract {

    interface View extends BaseView {
        void toast(String content);

        void refreshPage();

        void showView(FollowReadCourseDetailBean courseDetailBean, FollowReadCategoryListRes categoryListRes);

        void initIndicatorView(FollowReadCourseDetailBean courseDetailBean, FollowReadCategoryListRes categoryListRes);

        void startPay(CommonBuyRes payResponse);
    }

    interface Presenter {
        void init();

        void onFreeBuyClick(String backUrl);

        void buyCourse(String backUrl);
    }
}
