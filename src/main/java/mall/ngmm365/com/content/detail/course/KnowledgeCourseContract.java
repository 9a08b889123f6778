/*
 * Declares the View and Presenter of a page that shows either a course goods or a column lesson.
 * Its View joins both business contracts' views and adds page closing and the free-share dialog.
 * Its Presenter covers loading, sharing, points and teardown.
 */
package mall.ngmm365.com.content.detail.course;

import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;

import mall.ngmm365.com.content.detail.common.business.commodity.KnowledgeCommodityContract;
import mall.ngmm365.com.content.detail.common.business.relation.KnowledgeRelationContract;

/**
 * A single course or column lesson page: it loads a goods (knowledge type 1) or a lesson (type 2).
 */
public class KnowledgeCourseContract {

    /**
     * Methods with matching signatures in both parent views, such as openSharePage, showEmpty,
     * showError and toast, are implemented once. initViewWhenGetKnowledgeComplete becomes two
     * overloads, one per bean type.
     */
    public interface View extends KnowledgeCommodityContract.View, KnowledgeRelationContract.View {
        void closeSkuPage(boolean isBoughtSuccess);

        void closePage();

        void startShowFreeShareDialog(ColumnGoodsRelationBean course);
    }

    public interface Presenter {
        void init();

        void closeSkuPage();

        void shareSkuGoods();

        void showFreeShareDialog();

        OnlineGoodsCardVO buildOnlineGoodsCardVO();

        void getIsNewUser(long goodsPrice, boolean hasBuy);

        void onViewDestroy();
    }
}
