package mall.dorrotor.com.pay.cashier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.net.member.PersonalMemberBean;
import com.dorrotor.base_lib.pay.PayServiceImpl;
import com.dorrotor.base_lib.service.IPayService;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.micropage.NormalMicroPageActivity;
import com.ralvavan.niangaomama.micropage.blackcardcenter.dialog.MicroMemberRegisterNotifyDialog;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The cashier: it shows the trade's amount and the channels the backend offers, and paying asks the
 * backend for a charge of the chosen channel and hands it to the pay service.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCashierTest {

    @Test
    public void showsTradeAndChannelsAndAsksForTheChargeOnPay() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/followread-pay/cashier"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");

        Activity cashier = device.start(new Intent(home, PayCashierActivity.class).putExtra("tradeId", 555L));
        device.settle();
        assertTrue(cashier instanceof PayCashierActivity);

        Backend.Request trade = backend.last("/trade/getTradeDetail");
        assertNotNull(backend.requests().toString(), trade);
        assertTrue(trade.body, trade.body.contains("555"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("129.90"));
        assertNotNull(backend.requests().toString(), backend.last("/pay/queryPayChannels"));
        androidx.recyclerview.widget.RecyclerView rv = cashier.findViewById(com.ralvavan.nicobox.R.id.rv);
        assertTrue(rv.getChildCount() >= 2);

        // A warning dialog about the app's version stands over the screen; the button is pressed below it.
        Device.tap(cashier.findViewById(com.ralvavan.nicobox.R.id.btn_pay));
        device.settle();
        Backend.Request charge = backend.last("/pay/getPaymentCharge");
        assertNotNull(backend.requests().toString(), charge);
        assertTrue(charge.body, charge.body.contains("alipay") && charge.body.contains("555"));
        // The charge goes to the pay service (/pay/service, of the pay route group), which hands an
        // Alipay charge to the Alipay service (/library/alipay); the billing stand-in answers
        // unpaid, so the Alipay service reports the payment failed.
        assertTrue(ARouter.getInstance().navigation(IPayService.class) instanceof PayServiceImpl);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // Leaving asks first; 继续支付 puts the question away and keeps the cashier.
        cashier.onBackPressed();
        device.settle();
        assertTrue(device.screen(), device.screen().contains("确认离开"));
        Device.tap(device.dialog().findViewById(com.ralvavan.nicobox.R.id.iv_continue_pay));
        device.settle();
        assertTrue(device.screen(), !((PayCashierActivity) cashier).payExitDialog.isAdded() && !cashier.isFinishing());
    }

    @Test
    public void theChosenChannelIsTickedAndATapOnAnotherMovesTheTick() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/cashier"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        Activity cashier = device.start(new Intent(home, PayCashierActivity.class).putExtra("tradeId", 555L));

        Bitmap ali = drawn(cashier.findViewById(com.ralvavan.nicobox.R.id.iv_check_ali_pay));
        Bitmap wx = drawn(cashier.findViewById(com.ralvavan.nicobox.R.id.iv_check_wx_pay));
        assertFalse(ali.sameAs(wx));
        Device.tap((View) cashier.findViewById(com.ralvavan.nicobox.R.id.tv_wx_pay_memo).getParent());
        device.settle();
        assertTrue(drawn(cashier.findViewById(com.ralvavan.nicobox.R.id.iv_check_wx_pay)).sameAs(ali));
        assertTrue(drawn(cashier.findViewById(com.ralvavan.nicobox.R.id.iv_check_ali_pay)).sameAs(wx));
    }

    @Test
    public void theTickLiesLevelWithTheChosenChannelNotTheOneAboveIt() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/cashierhb"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        Activity cashier = device.start(new Intent(home, PayCashierActivity.class).putExtra("tradeId", 555L));

        // 花呗 in 3 instalments is preselected: its tick lies level with its instalment, not with 微信支付 above.
        View rv = cashier.findViewById(com.ralvavan.nicobox.R.id.rv);
        TextView wx = Device.find(rv, "微信支付"), hb = Device.find(rv, "\u00a543.3x3期");
        View wxTick = cashier.findViewById(com.ralvavan.nicobox.R.id.iv_check_wx_pay);
        View hbTick = cashier.findViewById(com.ralvavan.nicobox.R.id.iv_check);
        Bitmap ticked = drawn(hbTick);
        assertFalse(ticked.sameAs(drawn(wxTick)));
        assertTrue(level(hbTick, hb) && !level(hbTick, wx));
        Device.tap((View) wx.getParent());
        device.settle();
        assertTrue(drawn(wxTick).sameAs(ticked));
        assertTrue(level(wxTick, wx) && !level(wxTick, hb));
    }

    @Test
    public void aWeChatPayThatCannotReachWeChatSaysSoAndLeavesNoWaitingLayer() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/cashierwx"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        Activity cashier = device.start(new Intent(home, PayCashierActivity.class).putExtra("tradeId", 555L));
        device.settle();

        // No WeChat on this device: the user is told, and the cashier does not wait for an answer.
        Device.tap((View) cashier.findViewById(com.ralvavan.nicobox.R.id.tv_wx_pay_memo).getParent());
        Device.tap(cashier.findViewById(com.ralvavan.nicobox.R.id.btn_pay));
        device.settle();
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(cashier.findViewById(com.ralvavan.nicobox.R.id.cl_loading_layer).isShown());
    }

    @Test
    public void aMemberCardPaidFromTheAppsMemberDialogOpensTheMemberGuidePage() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/followread-pay/cashier"));
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");

        // The member dialog of the member centre gets its order, then the user agrees and opens the card.
        backend.serve(new File("src/test/resources/person/me"));
        new MicroMemberRegisterNotifyDialog(home, new PersonalMemberBean(), "会员中心").show();
        device.settle();
        backend.serve(new File("src/test/resources/followread-pay/cashier"));
        Device.tap(device.dialog().findViewById(com.ralvavan.nicobox.R.id.checkbox));
        Device.tap(device.dialog().findViewById(com.ralvavan.nicobox.R.id.ll_register_member));
        Activity cashier = device.settle();
        assertTrue(String.valueOf(cashier), cashier instanceof PayCashierActivity);

        // A payment that fails leaves the user at the cashier to pay again.
        Device.tap(cashier.findViewById(com.ralvavan.nicobox.R.id.btn_pay));
        device.settle();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(device.current() == cashier);
        assertNull(backend.last("/member/subscribe/success/info"));

        // The pay service answers that the payment went through: the member guide page of the trade opens.
        backend.serve(new File("src/test/resources/followread-pay/guide"));
        ((PayCashierActivity) cashier).mPresenter.handlePayResultNew(true, "");
        Activity guide = device.settle();
        Backend.Request asked = backend.last("/member/subscribe/success/info");
        assertNotNull(backend.requests().toString(), asked);
        assertEquals("{\"orderNo\":555}", asked.body);
        assertTrue(String.valueOf(guide), guide instanceof NormalMicroPageActivity);
        assertEquals("88", guide.getIntent().getStringExtra("pageId"));
    }

    /** Whether the two views share part of their height on the screen, as things in one row do. */
    private static boolean level(View a, View b) {
        int[] at = new int[2], bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        return at[1] < bt[1] + b.getHeight() && bt[1] < at[1] + a.getHeight();
    }

    /** The view as it is drawn on the screen. */
    private static Bitmap drawn(View view) {
        assertTrue(view.isShown());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
