/*
 * Declares the course detail page's view and presenter as nested interfaces of a class. The
 * presenter starts each kind of purchase (fission, group buy, free, flash sale), fetches coupons
 * and trade credit, and is told separately to cancel requests and when the view is destroyed. The
 * view answers with a page refresh, the cashier or poster page, a coupon dialog, loading states
 * and toasts.
 */
package mall.dorrotor.com.content.detail.common.framework;

import android.content.Context;

import com.dorrotor.base_lib.base.BaseContextView;
import com.dorrotor.base_lib.bean.BuyKnowledgeBean;
import com.dorrotor.base_lib.bean.PayTradeBean;
import com.dorrotor.base_lib.bean.UserFissionBean;
import com.dorrotor.base_lib.net.bean.KnowledgeCouponsBean;
import com.dorrotor.base_lib.net.res.QueryTradeCreditRes;

import java.util.ArrayList;

/**
 * The frame of every knowledge course detail page: buying (plain, activity price, flash sale,
 * fission, group buy), coupons, barrage and open groups.
 */
public class KnowledgeFrameworkContract {

    public interface View extends BaseContextView {
        void refreshPage();

        void openPayCashierPage2(BuyKnowledgeBean buyKnowledgeBean);

        void goPoster(UserFissionBean userFissionBean);

        void giftSkip();

        /**
         * The pay amount and a default coupon id come with the coupon list, so the view has all
         * three when it builds the dialog.
         */
        void showCouponList(long payAmount, ArrayList<KnowledgeCouponsBean> results, long defaultCouponIdLocal);

        void showDistReckon(long dist);

        void showGainIntegral(QueryTradeCreditRes queryTradeCreditRes);

        void showBarrage();

        void showStrangerGroupFlipperView();

        /**
         * The remaining new-user count and the new status arrive in one call, so the view updates
         * both together.
         */
        void updateLimitBuy(long newUserLeftNum, int newStatus);

        void startLoading(String text);

        void stopLoading();

        void pauseVideoPlayer();

        void toast(String text);
    }

    public interface Presenter {
        void onViewDestroy();

        void cancelRequest();

        /**
         * popup is a boxed Boolean, so it may also be null.
         */
        void startFissionPay(Context activity, Boolean popup);

        void groupBuyKnowledge(long defineId, int groupType, long groupBuyId);

        void queryTradeCreditVal(PayTradeBean shopDataBean);

        void onFreeBuyClick();

        void onLimitBuyClick();

        void setActivityFront(boolean activityFront);

        void updateLimitBuyInfo();

        void getKnowledgeCoupons();
    }
}
