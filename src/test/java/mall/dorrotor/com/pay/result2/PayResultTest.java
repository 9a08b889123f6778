/*
 * Drives the pay result page on a simulated device against a backend that answers from data
 * folders, and checks which requests the page makes and what it shows. Every test goes through
 * open, which starts the main home, switches the backend to the result folder, saves a logged-in
 * user and routes to the page with a payment bean. Assertions read the last request the backend
 * got on a path, which is null when none was made, and the text the device renders. Both fields
 * are reassigned on each open call, so checks made after a reopen see only the newest page.
 */
package mall.dorrotor.com.pay.result2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dorrotor.base_lib.bean.PayPageTransferVO;
import com.dorrotor.base_lib.bean.PaymentChannelEnum;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;
import mall.dorrotor.com.pay.result2.pop.liecoupon.TradeLieCouponDialog;

/**
 * The pay result page (/pay/result2), opened as the web page opens it after the cashier: the trade
 * the backend holds, the promotion that applies (time-limited coupon before three-order gift before
 * red packet), goods recommendations for mall trades, and the way back after a failed payment.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultTest {

    private Backend backend;
    private Device device;

    /**
     * The arguments fill the payment bean the page reads. They are the pay outcome, the trade id,
     * the trade type (0 in the mall tests, 2 in the failed-payment test), the milliseconds left
     * (60 000 or 0) and the user's new-mall-user flag.
     */
    private Activity open(boolean paySuccess, long tradeId, int tradeType, long millisUntilFinished, boolean mallNewUser) throws Exception {
        // The home starts against the empty folder, and the result folder is served only once the
        // home is up, so the result page opened next reads the result data.
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        device = new Device();
        Activity home = AppStart.toMainHome(device);
        backend.serve(new File("src/test/resources/followread-pay/result"));
        // Login data is saved before navigating so the page finds a logged-in user; the
        // new-mall-user flag decides whether time-limited coupons are queried.
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        LoginUtils.saveMallNewUser(mallNewUser);
        PayPageTransferVO payment = new PayPageTransferVO();
        payment.setTradeId(tradeId);
        payment.setTradeType(tradeType);
        payment.setPaySuccess(paySuccess);
        payment.setPaymentChannelEnum(PaymentChannelEnum.Alipay);
        payment.setMillisUntilFinished(millisUntilFinished);
        // The bean travels under the key "paymentBean". The result codes checked later are the
        // ones the page itself sets, not this request code.
        ARouterEx.Pay.skipToPayResultActivity().withSerializable("paymentBean", payment).navigation(home, 401);
        // settle returns the activity in front once pending work is done; on a failed check the
        // screen dump is the message.
        Activity page = device.settle();

        assertTrue(device.screen(), page instanceof PayResultActivity2);
        return page;
    }

    @Test
    public void paidMallTradeShowsTradeRedPacketAndRecommendations() throws Exception {
        // A paid mall trade, type 0, with id 555 and an existing mall user.
        Activity page = open(true, 555, 0, 0, false);
        assertTrue(backend.last("/trade/getTradeDetail").body.contains("555"));
        // Recommendations are asked for this paid mall trade, while the unpaid type-2 trade in the
        // failed-payment test asks for none.
        assertTrue(backend.last("/goods/recommend/payment").body.contains("\"scenarioId\":21"));
        assertNotNull(backend.last("/distribution/fiss/redPacket/create"));
        // Not a new mall user: the time-limited coupons are not asked for.
        assertNull(backend.last("/card/activity/coupon/queryByTrade"));
        // the user scrolls the page down to the recommended goods
        String screen = device.screenScrolling(page.findViewById(R.id.rv_recyclerview));
        // 支付宝 comes from the Alipay channel set in open; the address, the amounts and the goods
        // names come from the served result data.
        assertTrue(screen, screen.contains("我们会尽快发货，请等待收货吧~"));
        assertTrue(screen, screen.contains("林小红，13800000000，浙江 杭州 文三路1号"));
        assertTrue(screen, screen.contains("支付宝"));
        assertTrue(screen, screen.contains("129.9"));
        assertTrue(screen, screen.contains("8.8"));
        assertTrue(screen, screen.contains("妈妈都在买的商品"));
        assertTrue(screen, screen.contains("儿童餐具套装") && screen.contains("识字卡片"));
        // The pop-up chain ran through to the three-order gift and member guide steps.
        assertNotNull(backend.last("/card/threeOrderGift/payPop"));
    }

    @Test
    public void couponForNewMallUserComesFirstAndPopsUp() throws Exception {
        // The same paid trade, but with the new-mall-user flag set, which makes the page query
        // coupons first.
        open(true, 555, 0, 0, true);
        assertNotNull(backend.last("/card/activity/coupon/queryByTrade"));
        // A valid coupon skips the three-order gift and the red packet.
        assertNull(backend.last("/card/threeOrderGift/info"));
        assertNull(backend.last("/distribution/fiss/redPacket/create"));
        String screen = device.screen();
        // The coupon's expiry wording is on screen, and its dialog is the one showing.
        assertTrue(screen, screen.contains("3天后失效"));
        assertTrue(device.screen(), device.dialog() instanceof TradeLieCouponDialog);
    }

    @Test
    public void failedPaymentPaysAgainUntilTheDeadlineAndOpensTheOrder() throws Exception {
        // An unpaid type-2 trade with 60 000 ms still left.
        Activity page = open(false, 555, 2, 60_000, false);
        // Nothing is loaded for an unpaid, non-mall trade.
        assertNull(backend.last("/trade/getTradeDetail"));
        assertNull(backend.last("/goods/recommend/payment"));
        Device.tap(page.findViewById(R.id.btn_pay_fail_fragment_again_pay));
        device.settle();
        // While time remains, paying again closes the page with result code 408.
        assertEquals(408, shadowOf(page).getResultCode());

        // With no time left, paying again on a freshly opened page returns 401 instead.
        page = open(false, 555, 2, 0, false);
        Device.tap(page.findViewById(R.id.btn_pay_fail_fragment_again_pay));
        device.settle();
        assertEquals(401, shadowOf(page).getResultCode());

        page = open(false, 555, 2, 0, false);
        Device.tap(page.findViewById(R.id.btn_pay_fail_fragment_open_order));
        device.settle();
        // Opening the order returns 404 and carries the trade id back, 555, under
        // "extra_trade_id".
        assertEquals(404, shadowOf(page).getResultCode());
        assertEquals(555L, shadowOf(page).getResultIntent().getLongExtra("extra_trade_id", 0));
    }

    @Test
    public void missingTradeIdLoadsNothing() throws Exception {
        // A trade id of 0 counts as missing: the page toasts 订单号异常 and asks for no trade detail.
        open(true, 0, 0, 0, false);
        assertEquals("订单号异常", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/trade/getTradeDetail"));
    }
}
