/*
 * Base LinearLayout for the coupon cards. Subclasses inflate and look up their views in initView
 * and fill them in updateCouponUI. The three build helpers format a coupon's amount, limit text
 * and expiry text, and each returns an empty string when the coupon is null.
 */
package mall.dorrotor.com.pay.result2.pop.liecoupon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.dorrotor.base_lib.utils.AmountUtils;
import com.dorrotor.base_lib.utils.StringUtils;

public abstract class TradeLieCouponItemViewAbstract extends LinearLayout {

    public TradeLieCouponItemViewAbstract(Context context) {
        this(context, null);
    }

    public TradeLieCouponItemViewAbstract(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeLieCouponItemViewAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract void initView();

    public abstract void updateCouponUI(CouponQueryByTradeRes.CouponBean couponBean);



    /**
     * The coupon value goes through AmountUtils.changeF2Y. Any exception is printed and turned
     * into an empty string, so one bad value never breaks the card.
     */
    protected String buildPrice(CouponQueryByTradeRes.CouponBean couponBean) {
        if (couponBean == null) {
            return "";
        }
        try {
            return StringUtils.notNullToString(AmountUtils.changeF2Y(couponBean.getValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    protected String buildLimitStr(CouponQueryByTradeRes.CouponBean couponBean) {
        if (couponBean == null) {
            return "";
        }
        try {
            // Replaces the full-width yen sign with the regular one, so the limit text uses the
            // same symbol everywhere.
            return StringUtils.notNullToString(couponBean.getOrderLimitDesc()).replace("￥", "¥");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Appends the day suffix to the raw validTime value; for example, 7 gives "7天后到期".
     */
    protected String buildValidTimeStr(CouponQueryByTradeRes.CouponBean couponBean) {
        if (couponBean == null) {
            return "";
        }
        return couponBean.getValidTime() + "天后到期";
    }
}
