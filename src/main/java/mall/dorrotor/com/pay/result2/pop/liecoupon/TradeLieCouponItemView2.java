/*
 * The same card binding as TradeLieCouponItemView1, inflated from a different layout; the dialog
 * uses it for its two-coupon arrangement.
 */
package mall.dorrotor.com.pay.result2.pop.liecoupon;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvavan.nicobox.R;

public class TradeLieCouponItemView2 extends TradeLieCouponItemView1 {
    public TradeLieCouponItemView2(Context context) {
        super(context);
    }

    public TradeLieCouponItemView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TradeLieCouponItemView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pay_widget_lie_dialog_coupon_item2;
    }
}
