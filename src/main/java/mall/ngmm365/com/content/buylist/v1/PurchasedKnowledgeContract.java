/*
 * Contract between the purchased-knowledge screen and its presenter: the style constants, the
 * callbacks the view must handle, and the queries and loads the presenter must provide.
 */
package mall.ngmm365.com.content.buylist.v1;

import com.dorrotor.base_lib.bean.QueryContentBean;
import com.dorrotor.base_lib.net.res.vote.KnowledgeRecommendCourseRes;

import java.util.List;

public class PurchasedKnowledgeContract {

    /**
     * PurchasedKnowledgeActivity also compares the raw values 0 and 1 against these styles, so
     * changing the numbers would break its style switching.
     */
    public static final int STYLE_NULL = -1;
    public static final int STYLE_NULL_PURCHASED = 0;
    public static final int STYLE_PURCHASED = 1;

    public interface IView {

        void refreshFinish();

        void loadMoreFinish();

        /**
         * The activity's implementation names this parameter needRefresh and does not read it.
         */
        void onContentChange(boolean isEmpty);

        void addPurchasedBoxAdapter(boolean init,
              boolean existBoxRecommend, String boxTitle,
              boolean existCourseRecommend, String courseTitle);

        void addPurchasedRecommendAdapter(boolean existData);

        void showToast(String str);
    }

    public interface IPresenter {

        void queryPurchasedKnowledge();

        void refreshPurchasedKnowledge();

        void loadMorePurchasedKnowledge();

        List<QueryContentBean> getContentBeanList();

        List<KnowledgeRecommendCourseRes.KnowledgeCourseListBean> getRecommendBeanList();

        boolean purchasedComplete();

        boolean userEverPurchase();
    }
}
