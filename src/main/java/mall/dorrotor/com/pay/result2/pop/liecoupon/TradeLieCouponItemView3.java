/*
 * Coupon card for the dialog's three-coupon arrangement. Here the limit text and the expiry text
 * sit on two separate lines instead of being joined. For example, validTime 5 puts the limit text
 * in tvSummary1 and "5天后到期" in tvSummary2.
 */
package mall.dorrotor.com.pay.result2.pop.liecoupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.ralvavan.nicobox.R;

public class TradeLieCouponItemView3 extends TradeLieCouponItemViewAbstract {
    private TextView tvPrice;
    private TextView tvSummary1;
    private TextView tvSummary2;

    public TradeLieCouponItemView3(Context context) {
        this(context, null);
    }

    public TradeLieCouponItemView3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeLieCouponItemView3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void initView() {
        // The inflated layout must contain the tvPrice, tvSummary1 and tvSummary2 ids, because
        // updateCouponUI writes to all three.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        tvPrice = findViewById(R.id.tvPrice);
        tvSummary1 = findViewById(R.id.tvSummary1);
        tvSummary2 = findViewById(R.id.tvSummary2);
    }

    @Override
    public void updateCouponUI(CouponQueryByTradeRes.CouponBean couponBean) {
        // Each field is filled by its own helper, and each helper returns an empty string for a
        // null coupon.
        tvPrice.setText(buildPrice(couponBean));
        tvSummary1.setText(buildLimitStr(couponBean));
        tvSummary2.setText(buildValidTimeStr(couponBean));
    }

    protected int getLayoutId() {
        return R.layout.pay_widget_lie_dialog_coupon_item3;
    }
}
