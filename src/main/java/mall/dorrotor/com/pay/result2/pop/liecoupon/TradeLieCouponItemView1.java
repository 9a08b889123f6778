/*
 * Coupon card with a price line and one summary line that joins the limit text and the expiry text
 * with a full-width comma. For example, limit text L with validTime 3 gives "L，3天后到期". Subclasses
 * can override getLayoutId to reuse this binding with a different layout.
 */
package mall.dorrotor.com.pay.result2.pop.liecoupon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dorrotor.base_lib.net.trade.CouponQueryByTradeRes;
import com.ralvavan.nicobox.R;

/**
 * <pre>
 *      Description： 虚假优惠券
 * </pre>
 */
public class TradeLieCouponItemView1 extends TradeLieCouponItemViewAbstract {
    private TextView tvPrice;
    private TextView tvSummary;

    public TradeLieCouponItemView1(Context context) {
        this(context, null);
    }

    public TradeLieCouponItemView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TradeLieCouponItemView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void initView() {
        // The layout comes from getLayoutId. Whatever layout is returned must contain the tvPrice
        // and tvSummary ids, because updateCouponUI writes to both.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this);
        tvPrice = findViewById(R.id.tvPrice);
        tvSummary = findViewById(R.id.tvSummary);
    }

    @Override
    public void updateCouponUI(CouponQueryByTradeRes.CouponBean couponBean) {
        tvPrice.setText(buildPrice(couponBean));
        tvSummary.setText(buildLimitStr(couponBean) + "，" + buildValidTimeStr(couponBean));
    }

    /**
     * Overridden by TradeLieCouponItemView2 to swap the layout while keeping this binding.
     */
    protected int getLayoutId() {
        return R.layout.pay_widget_lie_dialog_coupon_item1;
    }
}
