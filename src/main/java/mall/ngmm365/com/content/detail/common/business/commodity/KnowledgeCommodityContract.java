/*
 * Declares the View a course goods detail page implements and the Presenter it calls. The View is
 * handed the loaded KnowledgeBean, share data with a price string, a series migrate page url, a
 * payment time limit and points info. The Presenter answers whether the goods is bought, exposes
 * the bean and builds an OnlineGoodsCardVO.
 */
package mall.ngmm365.com.content.detail.common.business.commodity;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.bean.KnowledgeBean;
import com.dorrotor.base_lib.service.online.OnlineGoodsCardVO;

/**
 * A course (goods) detail page: its presenter loads the goods and the user's membership.
 */
public class KnowledgeCommodityContract {

    public interface View extends BaseContextView {
        void initViewWhenGetKnowledgeComplete(KnowledgeBean knowledgeBean);

        void openSharePage(String title, String desc, String link, String imageUrl, String strPrice);

        void onShowSeriesMigrateDialog(String migratePageUrl, long goodsId);

        void setPayTimeLimit(String timeLimit);

        void showIntegral(long goodsId, boolean isGoodsBought, boolean isNewUser);

        void showEmpty();

        void showError();

        void toast(String text);
    }

    public interface Presenter {
        boolean isBuy();

        void shareSkuGoods();

        KnowledgeBean getKnowledgeBean();

        OnlineGoodsCardVO buildOnlineGoodsCardVO();

        void getIsNewUser(long amount, boolean isVip);
    }
}
