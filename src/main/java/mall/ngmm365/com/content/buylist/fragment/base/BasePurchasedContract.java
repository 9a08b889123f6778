/*
 * Pairs the view and presenter roles: the presenter owns the purchased (top) and recommended
 * (bottom) lists and, after replacing one, asks the view to redraw that section.
 */
package mall.ngmm365.com.content.buylist.fragment.base;

import java.util.List;

import mall.ngmm365.com.content.buylist.bean.base.BaseBean;

/**
 * 已购/已减公用View/Model
 */

public class BasePurchasedContract {

    public interface IView {
        void updatePurchasedView();
        void updateRecommendView();
    }

    public interface IPresenter {
        List<BaseBean> getTopBeanList();
        List<BaseBean> getBottomBeanList();
        void updatePurchasedData(List<BaseBean> tBaseBeans);
        void updateRecommendData(List<BaseBean> tBeans);
        void updateRecentStr();
        void updateReviewType(long goodId, int reviewType);
    }
}
