package mall.dorrotor.com.pay.result2.pop.liecoupon;

import android.app.Activity;

import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.ralvavan.niangaomama.pop.AbstractPopChain;

/**
 * Pay result pop step: the coupons the trade won show in the time-limited coupon dialog; without
 * any the chain moves on.
 */
public class TradeLieCouponPopChain extends AbstractPopChain {
    private final Activity activity;
    private final CouponQueryByTradeRes res;

    public TradeLieCouponPopChain(Activity activity, CouponQueryByTradeRes res) {
        this.activity = activity;
        this.res = res;
    }

    @Override
    public void checkPop() {
        if (res != null && res.isValid() && activity != null && !activity.isFinishing()) {
            new TradeLieCouponDialog(activity, res).show();
        } else {
            executeNext();
        }
    }
}
