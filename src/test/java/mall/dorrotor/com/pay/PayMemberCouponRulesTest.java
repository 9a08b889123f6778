/*
 * Tests the payment-result banner adapters directly, without opening a screen. A MemberCoupon and
 * a PayPageTransferVO carrying only the paid flag go into setData, and then the item count or a
 * freshly bound holder's views are checked. Amounts go in as whole numbers and come out in yuan:
 * 1250 shows as 12.5 and 2000 as 20.
 */
package mall.dorrotor.com.pay;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.net.member.CouponItem;
import com.dorrotor.base_lib.net.member.MemberCoupon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import mall.dorrotor.com.pay.result2.list.MemberCouponHolder;
import mall.dorrotor.com.pay.result2.list.PayMemberCouponAdapter;
import mall.dorrotor.com.pay.result2.list.PayMemberCouponInnerAdapter;

/**
 * The black-card saving banner of the payment result: when it shows, and what it says.
 */
@RunWith(RobolectricTestRunner.class)
public class PayMemberCouponRulesTest {

    /**
     * Sets only the paid flag; every other field keeps its default.
     */
    private static PayPageTransferVO payment(boolean paid) {
        PayPageTransferVO vo = new PayPageTransferVO();
        vo.setPaySuccess(paid);
        return vo;
    }

    /**
     * Builds n coupons, each with value 1000 and the same limit text; n of 0 gives an empty list.
     */
    private static List<CouponItem> coupons(int n) {
        List<CouponItem> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            CouponItem item = new CouponItem();
            item.setValue(1000);
            item.setOrderLimitDesc("满￥99可用");
            list.add(item);
        }
        return list;
    }

    @Test
    public void bannerShowsOnlyAfterPaymentWithCouponsOrPeriodSaving() {
        PayMemberCouponAdapter adapter = new PayMemberCouponAdapter(RuntimeEnvironment.getApplication());
        // All zeros gives no banner; 150 in the first field alone shows it; 2000 with two coupons
        // shows it; and an unpaid payment hides it even with both.
        adapter.setData(new MemberCoupon(0, 0, 0, 0, 0, null, 0), payment(true));
        assertEquals(0, adapter.getItemCount());
        adapter.setData(new MemberCoupon(150, 0, 0, 0, 0, null, 0), payment(true));
        assertEquals(1, adapter.getItemCount());
        adapter.setData(new MemberCoupon(0, 0, 0, 2000, 1, coupons(2), 0), payment(true));
        assertEquals(1, adapter.getItemCount());
        adapter.setData(new MemberCoupon(150, 0, 0, 2000, 1, coupons(2), 0), payment(false));
        assertEquals(0, adapter.getItemCount());

        // the coupon list always ends with its "more" item
        PayMemberCouponInnerAdapter inner = new PayMemberCouponInnerAdapter(RuntimeEnvironment.getApplication(), coupons(0));
        // An empty coupon list still has one item, and that item has view type 1.
        assertEquals(1, inner.getItemCount());
        assertEquals(1, inner.getItemViewType(0));
    }

    @Test
    public void couponAndPeriodLayoutsShowTheAmountsInYuan() {
        PayMemberCouponAdapter adapter = new PayMemberCouponAdapter(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        // 1250 in the second field with 2000 and two coupons binds the coupon layout: 1250 reads
        // as 12.5 yuan, 2000 as 20 yuan, the period block is hidden, and rv_coupon holds the 2
        // coupons plus the "more" item, 3 in all.
        adapter.setData(new MemberCoupon(0, 1250, 0, 2000, 1, coupons(2), 0), payment(true));
        // A new holder is created for each bind, so nothing is left over from an earlier bind.
        MemberCouponHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("黑卡会员累计为您省了12.5元！", holder.getBinding().tvSave1.getText().toString());
        assertEquals("恭喜你，获得 20 元黑卡专属券！买的多、省更多！", holder.getBinding().tvCouponTip.getText().toString());
        assertEquals("省钱账单", holder.getBinding().billTip.getText().toString());
        assertEquals(View.GONE, holder.getBinding().llBlackcardVipPeriodDiscount.getVisibility());
        assertEquals(3, holder.getBinding().rvCoupon.getAdapter().getItemCount());

        // without coupons the period saving is split into yuan and fraction
        adapter.setData(new MemberCoupon(1250, 0, 0, 0, 0, null, 0), payment(true));
        holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.getBinding().llBlackcardVipPeriodDiscount.getVisibility());
        // 1250 splits into "12" for the yuan and ".5" for the fraction.
        assertEquals("12", holder.getBinding().tvPrice.getText().toString());
        assertEquals(".5", holder.getBinding().tvPriceWithDot.getText().toString());

        // 1200 has no fraction: the yuan reads "12" and the fraction view is gone.
        adapter.setData(new MemberCoupon(1200, 0, 0, 0, 0, null, 0), payment(true));
        holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("12", holder.getBinding().tvPrice.getText().toString());
        assertEquals(View.GONE, holder.getBinding().tvPriceWithDot.getVisibility());
    }
}
