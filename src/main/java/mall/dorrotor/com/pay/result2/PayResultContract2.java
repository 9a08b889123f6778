package mall.dorrotor.com.pay.result2;

import com.dorrotor.base_lib.base.BaseView;
import com.dorrotor.base_lib.net.goods.AlgoGoodsRecommendBean;
import com.dorrotor.base_lib.net.member.MemberCoupon;
import com.dorrotor.base_lib.net.res.banner.BannerBean;

import java.util.List;

/**
 * Contract between the pay result page and its presenter.
 */
public interface PayResultContract2 {

    interface View extends BaseView {
        void toast(String msg);

        void getHbBannerSuccess(BannerBean bannerBean);

        void showTradeInfo(PayTradeZipBean zipBean);

        void showGoodsRecommendBean(List<AlgoGoodsRecommendBean> goodsRecommendBeans);

        /** Whether another order waits to be paid after this one. */
        boolean hasPayNextOrder();

        void showMemberCoupon(MemberCoupon memberCoupon);
    }

    interface Presenter {
        void init();
    }
}
