/*
 * Declares the View and Presenter of a column lesson page. The View receives the loaded
 * ColumnGoodsRelationBean and share data. The Presenter exposes that bean, whether it is bought, a
 * share action and an OnlineGoodsCardVO.
 */
package mall.ngmm365.com.content.detail.common.business.relation;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.bean.ColumnGoodsRelationBean;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;

/**
 * A lesson page of a column: its presenter loads the lesson (relation) and the user's membership.
 */
public class KnowledgeRelationContract {

    public interface View extends BaseContextView {
        /**
         * Shares its name with KnowledgeCommodityContract.View's method but takes a relation bean,
         * so one class can implement both as overloads.
         */
        void initViewWhenGetKnowledgeComplete(ColumnGoodsRelationBean columnGoodsRelationBean);

        void openSharePage(String title, String desc, String link, String imageUrl, String strPrice);

        void showEmpty();

        void showError();

        void toast(String text);
    }

    public interface Presenter {
        boolean isBuy();

        void shareSkuGoods();

        ColumnGoodsRelationBean getRelationBean();

        OnlineGoodsCardVO buildOnlineGoodsCardVO();
    }
}
