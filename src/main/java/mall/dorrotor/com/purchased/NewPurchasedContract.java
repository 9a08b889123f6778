/*
 * Every view show method and every presenter load method takes isRefresh, which carries whether
 * the load comes from a refresh. The presenter loads the bought state and study days, all bought
 * data and recent study data. It also exposes getters the view reads: day count, new-user page
 * URL, bought data, bottom banner list and recent study data.
 */
package mall.dorrotor.com.purchased;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.res.ad.AdPopupHo;
import com.dorrotor.base_lib.net.res.purchased.StudyRecentlyRes;

import java.util.List;

import mall.dorrotor.com.purchased.data.NewPurAddData;

/**
 * 新版已购页面: 学习天数/新老用户状态, 全部已购, 最近学习, 底部 banner
 */
public interface NewPurchasedContract {

    interface IView extends BaseView {
        void showErrorView();

        void showNewUserView(boolean isRefresh);

        void showDayView(boolean isRefresh);

        void showAllBoughtView(boolean isRefresh);

        void showRecentStudyView(boolean isRefresh);
    }

    interface IPresenter {
        void obtainBoughtStateAndDays(boolean isRefresh);

        void obtainAllBoughtData(boolean isRefresh);

        void obtainRecentStudyData(boolean isRefresh);

        Integer getDayCount();

        String getNewUserPageUrl();

        NewPurAddData getNewPurBoughtData();

        List<AdPopupHo> getBottomBannerData();

        StudyRecentlyRes getRecentStudyData();
    }
}
