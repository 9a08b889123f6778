/*
 * Drives the cash-back page through its pay link and through the cashier's result. open() reaches
 * the main home, then starts the page by intent with a url extra. pagePays hands the pay link
 * straight to the page's WebView client, then settles so that the order request and any activity
 * it starts can finish. The last test calls onActivityResult directly and checks the toast and
 * whether the page is finishing.
 */
package com.dorrotor.niangaomama.learn.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.ralvavan.nicobox.AppStart;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The 300-day cash-back web page (route /learn/CrashBackWebViewActivity): the page's pay call asks the
 * server for an order and opens the cashier with its trade id; the cashier's result closes the page
 * only when paid. The learn route group is not built yet, so the page opens by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashBackWebViewTest {

    private static CrashBackWebViewActivity open(Device device) {
        AppStart.toMainHome(device);
        return (CrashBackWebViewActivity) device.start(new Intent(RuntimeEnvironment.getApplication(),
                CrashBackWebViewActivity.class).putExtra("url", "https://m.app-site.example/learn/300back"));
    }

    private static void pagePays(Device device, CrashBackWebViewActivity page) {
        // The holder wraps the web view; viewOfWebView gives the Android WebView whose shadow
        // holds the client the page installed.
        WebView webView = (WebView) page.webViewHolder.getWebView().viewOfWebView();
        // The page is not really loaded, so the ngmall link is handed to the client as if the page
        // had navigated to it.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ngmall://openAddtoPayPage");
        device.settle();
    }

    @Test
    public void thePagesPayCallOpensTheCashierWithTheServersOrder() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/learn/crashback"));
        Device device = new Device();
        CrashBackWebViewActivity page = open(device);
        pagePays(device, page);

        // A non-null last request proves the order was asked for.
        assertTrue(backend.last("/learn/addToPay") != null);
        Activity cashier = device.current();
        // The cashier is checked by its class name string.
        assertEquals("mall.dorrotor.com.pay.cashier.PayCashierActivity", cashier.getClass().getName());
        // 9001 is the trade id in the seeded order answer; the default 0 would mean the extra is
        // missing.
        assertEquals(9001L, cashier.getIntent().getLongExtra("tradeId", 0));
    }

    @Test
    public void aRefusedOrderShowsTheServersWordsAndOpensNoCashier() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/crashback-fail"));
        Device device = new Device();
        CrashBackWebViewActivity page = open(device);
        pagePays(device, page);

        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        // The page is still on top, so no cashier was started.
        assertEquals(page, device.current());
    }

    @Test
    public void onlyAPaidCashierResultClosesThePage() throws Exception {
        Backend.shared().serve(new File("src/test/resources/learn/crashback"));
        Device device = new Device();
        CrashBackWebViewActivity page = open(device);

        // All three calls use result code 409 and vary only the request code and the success flag;
        // request 400 with false toasts a failure and keeps the page open.
        page.onActivityResult(400, 409, new Intent().putExtra("extra_pay_success", false));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // Another request's result is not the cashier's.
        page.onActivityResult(401, 409, new Intent().putExtra("extra_pay_success", true));
        assertFalse(page.isFinishing());

        // Request 400 with success true toasts success and finishes the page.
        page.onActivityResult(400, 409, new Intent().putExtra("extra_pay_success", true));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }
}
