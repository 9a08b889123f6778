/*
 * Reaches screens of the base route group the way the app does (ARouter routes, the H5 link
 * skipper, a cashier intent) and checks what each shows and how it closes. Every test starts from
 * the home screen through AppStart. JUnit creates a new instance for each test, so each test gets
 * its own Device from the field and a fresh Backend folder from setUp, which some tests replace.
 */
package com.dorrotor.base_lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.advert.view.AdvertActivity;
import com.dorrotor.base_lib.base.debug.BaseDebugToolsActivity;
import com.dorrotor.base_lib.net.res.ad.AdInfoBean;
import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.utils.SharePreferenceUtils;
import com.dorrotor.base_lib.widget.pay.PayAgreeExitDialog;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import host.Backend;
import host.Device;
import mall.dorrotor.com.pay.cashier.PayCashierActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens of the base route group reached as the app reaches them: the advert, special links, the pay exit dialogs, the debug tools. */
@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {

    private final Device device = new Device();

    /** The app's requests go to the backend stand-in (with no data unless a test serves some). */
    @org.junit.Before
    public void setUp() throws Exception {
        host.Backend.shared().serve(new java.io.File("src/test/resources/base"));
    }

    @Test
    public void theAdvertShowsItsPictureAndSkipCloses() throws Exception {
        Activity home = AppStart.toMainHome(device);
        // A 20x40 PNG written to a temp file serves as the advert's cached picture.
        File picture = File.createTempFile("advert", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdInfoBean ad = new AdInfoBean();
        ad.setId(9L);
        ad.setCacheFilePath(picture.getAbsolutePath());
        ad.setUrl("https://m.app-site.example/sale");
        ARouter.getInstance().build("/base/advert").withSerializable("adInfoBean", ad).navigation(home);
        Activity advert = device.settle();
        assertTrue(String.valueOf(advert), advert instanceof AdvertActivity);

        // Skip finishes the advert without opening its link.
        Device.tap(advert.findViewById(R.id.tv_skip));
        device.settle();
        assertTrue(advert.isFinishing());
    }

    /** Series and early education presale links go through the special route handler (/base/specialRouteHandle) to the web page. */
    @Test
    public void presaleLinksOpenInTheWebPage() {
        AppStart.toMainHome(device);
        // Each path is appended to the app host; the web page must load exactly the resulting
        // link.
        for (String path : new String[]{"seriesCourse/presale?courseId=3", "earlyEducation_new/audition/list?c=1"}) {
            String link = AppUrlAddress.getAppHostUrl() + path;
            H5LinkSkipper.newInstance().skip(link);
            Activity page = device.settle();
            assertTrue(String.valueOf(page), page instanceof NormalWebViewActivity);
            WebView webView = (WebView) ((NormalWebViewActivity) page).webViewHolder.getWebView().viewOfWebView();
            assertEquals(link, shadowOf(webView).getLastLoadedUrl());
            // Finished and settled before the next link, so the next settle returns the new page.
            page.finish();
            device.settle();
        }
    }

    @Test
    public void tappingTheAdvertClosesItAndOpensItsLink() throws Exception {
        Activity home = AppStart.toMainHome(device);
        AdInfoBean ad = new AdInfoBean();
        ad.setId(10L);
        // A presale link, so the jump goes through the special route handler to the web page.
        ad.setUrl(AppUrlAddress.getAppHostUrl() + "seriesCourse/presale?courseId=8");
        ARouter.getInstance().build("/base/advert").withSerializable("adInfoBean", ad).navigation(home);
        Activity advert = device.settle();
        assertTrue(String.valueOf(advert), advert instanceof AdvertActivity);

        // The jump finishes the advert and opens the web page on the advert's own URL.
        Device.tap(advert.findViewById(R.id.tv_jump));
        Activity page = device.settle();
        assertTrue(advert.isFinishing());
        assertTrue(String.valueOf(page), page instanceof NormalWebViewActivity);
        WebView webView = (WebView) ((NormalWebViewActivity) page).webViewHolder.getWebView().viewOfWebView();
        assertEquals(ad.getUrl(), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void leavingTheCashierAsksFirst() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/cashier"));
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        // Started directly with a trade id instead of through a route.
        Activity cashier = device.start(new Intent(home, PayCashierActivity.class).putExtra("tradeId", 555L));

        // Back does not leave; it shows the dialog tagged exitDialog.
        cashier.onBackPressed();
        device.settle();
        DialogFragment exit = (DialogFragment) ((FragmentActivity) cashier).getSupportFragmentManager().findFragmentByTag("exitDialog");
        assertTrue(exit != null && exit.getDialog().isShowing());
        String desc = ((TextView) exit.getDialog().findViewById(R.id.tv_pay_desc)).getText().toString();
        // Either of two descriptions is accepted.
        assertTrue(desc, desc.startsWith("放弃支付后系统不保留订单") || desc.contains("分钟内未支付将被取消"));
        assertTrue(!cashier.isFinishing());
    }

    /** The pay exit dialog with the agreement (/base/quitAgreeDialog): agreement and continue tell the host, quit only closes. */
    @Test
    public void theAgreementExitDialogTellsItsHostWhatWasChosen() {
        FragmentActivity home = (FragmentActivity) AppStart.toMainHome(device);
        StringBuilder told = new StringBuilder();
        // Records each callback in order, so the final string shows which buttons told the host.
        PayAgreeExitDialog.PayExitDialogListener listener = new PayAgreeExitDialog.PayExitDialogListener() {
            @Override
            public void onAgreementInDialog() {
                told.append("agreement ");
            }

            @Override
            public void onPay() {
                told.append("pay ");
            }
        };
        // A fresh dialog comes from the route for each button; quit calls neither callback, so
        // told ends as "agreement pay ".
        for (int button : new int[]{R.id.tv_to_agreement, R.id.iv_continue_pay, R.id.tv_quit}) {
            PayAgreeExitDialog dialog = (PayAgreeExitDialog) ARouter.getInstance().build("/base/quitAgreeDialog").navigation();
            dialog.setOnPayExitDialogListener(listener);
            dialog.show(home.getSupportFragmentManager(), "quit");
            device.settle();
            Device.tap(dialog.getDialog().findViewById(button));
            device.settle();
            // A null dialog after dismissal also counts as closed.
            assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
        }
        assertEquals("agreement pay ", told.toString());
    }

    /** The debug tools (/base/debugTools): the user's id, the proxy address kept only when written, a micro page id asked for. */
    @Test
    public void theDebugToolsShowTheUserAndKeepAWrittenProxyAddress() {
        Activity home = AppStart.toMainHome(device);
        // The saved id appears on the tools screen as the user's id.
        LoginUtils.saveUserId(7L);
        ARouterEx.Person.skipToDebugToolsPage().navigation(home);
        Activity tools = device.settle();
        assertTrue(String.valueOf(tools), tools instanceof BaseDebugToolsActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("调试工具") && screen.contains("用户ID: 7") && screen.contains("当前未知环境"));

        EditText ip = tools.findViewById(R.id.et_fetch_ip);
        // Spaces only: nothing is kept.
        ip.setText("  ");
        Device.tap(tools.findViewById(R.id.btn_fetch_ip_confirm));
        assertEquals("", SharePreferenceUtils.Flutter.getFlutterProxyIp());
        // Surrounding spaces are trimmed before the address is stored.
        ip.setText(" 127.0.0.1 ");
        Device.tap(tools.findViewById(R.id.btn_fetch_ip_confirm));
        device.settle();
        assertEquals("127.0.0.1", SharePreferenceUtils.Flutter.getFlutterProxyIp());
        assertEquals("配置成功", ShadowToast.getTextOfLatestToast());

        // No micro page id was entered, so the jump is refused with a toast and the tools page
        // stays in front.
        Device.tap(tools.findViewById(R.id.btn_jump_micro_page));
        assertTrue(device.settle() == tools);
        assertEquals("微页面id输入不合法", ShadowToast.getTextOfLatestToast());
    }
}
