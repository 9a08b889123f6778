/*
 * Splits one category tab's list screen into a view and a presenter. The presenter loads a single
 * category by id through init and loadMoreData, or several groups at once through initRecommend,
 * and fetches a banner. The view shows the result or switches between content, empty and error
 * states.
 */
package mall.dorrotor.com.category.fragment;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.net.res.CollegeCategoryCourseListRes;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import java.util.ArrayList;

/**
 * One category tab's course list: one category page by page, or the recommend tab's groups.
 */
public interface CollegeCategoryFragmentContract {

    interface View extends BaseContextView {
        /**
         * data is a list of course lists and tags a list of strings, handed over together; isMore
         * is passed with them so the view knows whether more pages may follow.
         */
        void showFragmentView(ArrayList<ArrayList<CollegeCategoryCourseListRes>> data, ArrayList<String> tags, boolean isMore);

        /**
         * Takes a single flat course list, unlike the nested lists of showFragmentView.
         */
        void showMoreFragmentView(ArrayList<CollegeCategoryCourseListRes> mData);

        void showBanner(BannerBean data);

        void showError();

        void showEmpty();

        void showContent();
    }

    interface Presenter {
        void init(long categoryId, String categoryName);

        /**
         * Takes two parallel lists, one of sort ids and one of group names, rather than a single
         * category id.
         */
        void initRecommend(ArrayList<Long> sortIdList, ArrayList<String> groupNameList);

        void loadMoreData(long categoryId);

        boolean noMoreData();

        void obtainBanner();
    }
}
