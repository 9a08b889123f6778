/*
 * Covers the dialogs that micro pages open. Each test serves its own folder of backend answers,
 * reaches the main home, and dismisses any dialog the home shows. It may store a user id and token
 * for a logged-in user, then opens a normal micro page by id. The tests then click views by
 * resource name through the device helper. They check the dialog in front and the request sent,
 * and for the coupon list, the activity opened.
 */
package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.niangaomama.mall.sku.GoodsSelectionDialog;
import com.ralvavan.niangaomama.micropage.widget.FetchCouponSuccessDialog;
import com.ralvavan.niangaomama.micropage.widget.GroupBuyCouponDialog;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.niangaomama.micropage.fulishe.FuLiSheDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The dialogs that micro pages open. */
@RunWith(RobolectricTestRunner.class)
public class MemberDialogsTest {
    private final Device device = new Device();

    /**
     * Set by open(); tests read the requests from it afterwards.
     */
    private Backend backend;

    /**
     * Returns the micro page activity in front after settling; with login false no user is stored.
     */
    private Activity open(String folder, String pageId, boolean login) throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/micropage/" + folder));
        Activity home = AppStart.toMainHome(device);
        // The main home's own pop-up is not this test's.
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        if (login) {
            // Stored before the page opens, so the page finds a logged-in user from the start.
            LoginUtils.saveUserId(7L);
            LoginUtils.saveAccessToken(home, "token");
        }
        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", pageId).navigation(device.current());
        return device.settle();
    }

    @Test
    public void welfarePageButtonOpensTheDialogWhoseImageCopiesTheClubName() throws Exception {
        Activity page = open("welfare", "9495", false);
        // device.click takes a view's resource name as a string.
        device.click("tv_fulishi");
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof FuLiSheDialog);
        // The image copies the club's name and closes the dialog.
        device.click("iv");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the club name from the served data, and the dialog has closed, so
        // device.dialog() is null next.
        assertEquals("example_club", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertNull(device.dialog());
    }

    @Test
    public void groupBuyPageOffersItsCouponOnceTheDelayRunsOut() throws Exception {
        open("groupbuy", "4901", true);
        assertNotNull(backend.requests().toString(), backend.last("/coupon/groupBuy/popup"));
        // No fetch yet: the coupon waits for the delay given in the popup data.
        assertNull(backend.last("/coupon/groupBuy/fetch"));

        // One second: the delay the popup data gives (the main home's own delayed start comes later).
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        device.settle();
        Backend.Request fetch = backend.last("/coupon/groupBuy/fetch");
        assertNotNull(backend.requests().toString(), fetch);
        // A loose substring check that the fetch names coupon 77.
        assertTrue(fetch.body, fetch.body.contains("77"));
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof GroupBuyCouponDialog);
        String screen = device.screen();
        assertTrue(screen, screen.contains("立享5元拼团红包") && screen.contains("拼团商品满20元可用"));
    }

    @Test
    public void aClaimedCouponPopsItsResultWhoseLookButtonOpensTheCouponList() throws Exception {
        open("couponfetched", "4902", true);
        device.click("iv_cell");
        Backend.Request claim = backend.last("/coupon/fetch");
        assertNotNull(backend.requests().toString(), claim);
        // The claim carries the cell's coupon key k88.
        assertTrue(claim.body, claim.body.contains("k88"));
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof FetchCouponSuccessDialog);

        // device.click returns the activity in front after the click; the look button opens the
        // coupon list in a web view.
        Activity list = device.click("tv_look");
        assertTrue(String.valueOf(list), list instanceof NormalWebViewActivity);
        // Only the end of the url is checked.
        assertTrue(list.getIntent().getStringExtra("url"), list.getIntent().getStringExtra("url").endsWith("coupons-list"));
    }

    @Test
    public void addingAGoodsOfSeveralSkusToTheCartOpensTheSelection() throws Exception {
        open("goodsselection", "4903", true);
        // The goods has several SKUs, so the cart icon first loads goods 93's detail and opens the
        // selection dialog instead of adding to the cart at once.
        device.click("iv_cart");
        Backend.Request detail = backend.last("/goods/detail");
        assertNotNull(backend.requests().toString(), detail);
        assertTrue(detail.body, detail.body.contains("93"));
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof GoodsSelectionDialog);
        String screen = device.screen();
        // The dialog lists the colour property with both options from the detail.
        assertTrue(screen, screen.contains("颜色") && screen.contains("红色") && screen.contains("蓝色"));
    }
}
