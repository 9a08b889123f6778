/*
 * Pairs the category detail View with its Presenter. showView and initIndicatorAndVPView both take
 * the category detail and the category list together. startPay receives a whole CommonBuyRes. Both
 * of the Presenter's buy calls take a sourceName string.
 */
package mall.dorrotor.com.readafter.category;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.CommonBuyRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryDetailRes;
import com.dorrotor.base_lib.net.res.FollowReadCategoryListRes;

/**
 * Contract between the follow-read category detail screen and its presenter.
 */
public interface ReadAfterDetailCategoryContract {

    interface View extends BaseView {
        void refreshPage();

        void showView(FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes);

        void initIndicatorAndVPView(FollowReadCategoryDetailRes followReadcategoryDetailRes, FollowReadCategoryListRes followReadcategoryAllListRes);

        void toast(String msg);

        void startPay(CommonBuyRes buyResponse);
    }

    interface Presenter {
        void init();

        void onFreeBuyClick(String sourceName);

        void buyCourse(String sourceName);
    }
}
