/*
 * Tests MathGameLandscapeWebViewActivity, started with course 7, an isBuy flag and a fixed game
 * URL. For a bought game the page asks for a game token, checks it, and fetches a script that it
 * stores through LoginUtils, then loads the URL. A refused token or an unbought game loads the
 * same URL without a script. setUp saves user 1001 and clears the stored script before each test,
 * so no test can pass on a script left by another.
 */
package com.dorrotor.niangaomama.math;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.base_lib.event.buy.PaySuccessEvent;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.niangaomama.math.gameweb.MathGameLandscapeWebViewActivity;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The math game page: a bought game gets its token and script before the page loads. */
@RunWith(RobolectricTestRunner.class)
public class MathGameWebTest {

    /**
     * The page must load this URL unchanged in every case, with or without a script.
     */
    private static final String GAME = "https://game.app-site.example/math/1";

    private final Device device = new Device();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared();
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        // The stored script is cleared here, so getGameJS shows only what the current test
        // fetched.
        LoginUtils.saveGameJS("");
    }

    private String open(String data, boolean isBuy) {
        backend.serve(new File("src/test/resources/" + data));
        MathGameLandscapeWebViewActivity page = (MathGameLandscapeWebViewActivity) device.start(
                new Intent(RuntimeEnvironment.getApplication(), MathGameLandscapeWebViewActivity.class)
                        .putExtra("courseId", 7L).putExtra("isBuy", isBuy).putExtra("url", GAME));
        // Returns the URL last loaded into the page's web view, read through Robolectric's WebView
        // shadow.
        return shadowOf((WebView) page.webViewHolder.getWebView()).getLastLoadedUrl();
    }

    @Test
    public void aBoughtGameFetchesItsTokenAndScriptThenLoads() {
        String loaded = open("math-game", true);

        // The calls chain on each other. The token is asked for user 1001, then the token tk-1
        // from that answer is sent to the check and to the script request.
        assertTrue(backend.last("/math/game/token").body.contains("\"userId\":1001"));
        assertTrue(backend.last("/math/game/token/check").body.contains("\"gameToken\":\"tk-1\""));
        assertTrue(backend.last("/math/game/js").body.contains("\"gameToken\":\"tk-1\""));
        // The script body from the fixture is what LoginUtils now holds.
        assertEquals("{level:2}", LoginUtils.getGameJS());
        assertEquals(GAME, loaded);
    }

    /** After a payment the game is fetched anew and shows in one web view: the earlier one is gone. */
    @Test
    public void aPaymentReloadsTheGameInOneWebView() {
        open("math-game", true);
        MathGameLandscapeWebViewActivity page = (MathGameLandscapeWebViewActivity) device.current();
        // The first web view is kept so the test can later confirm it was destroyed rather than
        // left beside the new one.
        WebView before = (WebView) page.webViewHolder.getWebView();

        // Posting PaySuccessEvent on EventBusX makes the open page fetch the game again.
        EventBusX.post(new PaySuccessEvent());
        device.settle();

        ViewGroup container = page.findViewById(R.id.ll_container);
        int webViews = 0;
        // Only direct children of the container are counted. Exactly one must be a WebView after
        // the reload.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof WebView) webViews++;
        }
        assertEquals(1, webViews);
        assertTrue(shadowOf(before).wasDestroyCalled());
        assertEquals(GAME, shadowOf((WebView) page.webViewHolder.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void aRefusedTokenOrAGameNotBoughtLoadsThePageWithoutAScript() {
        // A refused token still gets its check request, but no script is asked for, and the stored
        // script stays empty as setUp left it.
        assertEquals(GAME, open("math-game-refused", true));
        assertNotNull(backend.last("/math/game/token/check"));
        assertNull(backend.last("/math/game/js"));
        assertEquals("", LoginUtils.getGameJS());

        // With isBuy false the same URL loads without any token request.
        assertEquals(GAME, open("math-game", false));
        assertNull(backend.last("/math/game/token"));
    }
}
