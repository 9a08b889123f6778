/*
 * Defines the two callbacks the purchased-courses screen implements to refresh its pages, and the
 * presenter's one load call plus three list getters.
 */
package mall.ngmm365.com.content.buylist.v2;

import java.util.List;

import mall.ngmm365.com.content.buylist.bean.base.BaseBean;

public class PurchasedKnowledgeContract2 {
    public interface IView {

        void updatePurchasedView();

        void updateRecommendView();
    }

    public interface IPresenter {

        void obtainPurchasedCourse();

        List<BaseBean> getRecommendList();

        List<BaseBean> getChargeBeanList();

        List<BaseBean> getFreeBeanList();
    }
}
