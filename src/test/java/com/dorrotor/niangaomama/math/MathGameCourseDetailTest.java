/*
 * Tests MathGameCourseDetailActivity, started directly with a course id after the home opens and a
 * user id is saved. The user id passed to open decides whether the detail is fetched: with 0, no
 * detail request is made. For a free game the buy button sends a buy request and reloads the
 * detail. For a paid game it opens KnowledgeCheckoutActivity without a buy request. A bought
 * game's go-learn button opens the landscape game web view.
 */
package com.dorrotor.niangaomama.math;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.dorrotor.base_lib.constant.AppUrlAddress;
import com.dorrotor.base_lib.knowledge.checkout.KnowledgeCheckoutActivity;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.niangaomama.math.game.MathGameCourseDetailActivity;
import com.dorrotor.niangaomama.math.gameweb.MathGameLandscapeWebViewActivity;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page of a math game course: its detail, claiming a free game, buying a paid one. */
@RunWith(RobolectricTestRunner.class)
public class MathGameCourseDetailTest {

    private final Device device = new Device();

    private Activity open(String data, long userId, long courseId) throws Exception {
        Backend.shared().serve(new File("src/test/resources/" + data));
        AppStart.toMainHome(device);
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), userId);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token");
        Activity a = device.start(new Intent(RuntimeEnvironment.getApplication(), MathGameCourseDetailActivity.class)
                .putExtra("courseId", courseId));
        assertTrue(device.screen(), a instanceof MathGameCourseDetailActivity);
        return a;
    }

    private long detailRequests() throws Exception {
        // Every recorded request whose path ends with the detail path is counted, not only the
        // last one, so a reload shows as an increase of one.
        return Backend.shared().requests().stream().filter(r -> r.path.endsWith("/math/game/detail")).count();
    }

    /** The buy button of the bottom bar (the warning dialog of the build stays open over the page). */
    private void tapBuy(Activity page) {
        Device.tap(page.findViewById(R.id.ll_math_course_buy));
        device.settle();
    }

    @Test
    public void aFreeGameShowsItsDetailAndIsClaimedFromTheBuyButton() throws Exception {
        Activity page = open("math-game-free", 1001L, 7L);

        String detail = Backend.shared().last("/math/game/detail").body;
        // The detail request carries both the course id from the intent (7) and the saved user id
        // (1001).
        assertTrue(detail, detail.contains("\"courseId\":7") && detail.contains("\"userId\":1001"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("数字王国") && screen.contains("十关数数游戏") && screen.contains("免费"));

        // The count is taken after the first load, so a claim that reloads the detail must raise
        // it by exactly one.
        long before = detailRequests();
        tapBuy(page);
        assertTrue(Backend.shared().last("/math/game/buy").body.contains("\"courseId\":7"));
        // A free order needs no payment: the page reloads its detail.
        assertEquals(before + 1, detailRequests());
    }

    @Test
    public void aPaidGameShowsItsPriceAndGoesToTheCheckout() throws Exception {
        Activity page = open("math-game-paid", 1001L, 8L);
        assertTrue(device.screen(), device.screen().contains("¥99"));

        tapBuy(page);
        // A paid game sends no buy request from this page. Checkout receives the course id 8 as an
        // extra, where the default 0 would mean it was never passed.
        assertNull(Backend.shared().last("/math/game/buy"));
        Activity checkout = device.current();
        assertTrue(device.screen(), checkout instanceof KnowledgeCheckoutActivity);
        assertEquals(8L, checkout.getIntent().getLongExtra("courseId", 0));
    }

    @Test
    public void aBoughtGamesGoLearnLoadsTheCoursesGame() throws Exception {
        Activity page = open("math-game-bought", 1001L, 9L);

        Device.tap(page.findViewById(R.id.tv_math_course_go_learn));
        Activity game = device.settle();
        assertTrue(device.screen(), game instanceof MathGameLandscapeWebViewActivity);
        // The game activity's webViewHolder field is read directly, and Robolectric's WebView
        // shadow gives the URL it last loaded.
        String loaded = shadowOf((WebView) ((MathGameLandscapeWebViewActivity) game).webViewHolder.getWebView()).getLastLoadedUrl();
        // The URL is built on the web game host with the mode-selection scene and courseId=9 from
        // the intent. Only the prefix is checked, because more parameters follow the trailing "&".
        assertTrue(loaded, loaded.startsWith(AppUrlAddress.getWebGameHosUrl() + "?scene=modeSelectionScene&courseId=9&"));
    }

    @Test
    public void withoutASignedInUserNoDetailIsAskedFor() throws Exception {
        // User id 0 counts as signed out: the page still opens, as open asserts, but asks for no
        // detail at all.
        open("math-game-free", 0L, 7L);
        assertEquals(0, detailRequests());
    }
}
