/*
 * Drives the learn home screens under Robolectric against a Backend serving a fixture folder,
 * checking what the game page loads and how it handles back, where the transit screen sends a
 * guest, what the share page asks for, and which share dialog a land web page's bridge link opens.
 * Each test first points the Backend at a folder through serve, then builds its screen either
 * through an ActivityController, to step the lifecycle by hand, or through Device, which starts
 * and settles screens and reads their text. WebViews are checked through their shadows: the last
 * loaded URL, the back history, and the WebViewClient that is handed simulated bridge links.
 */
package com.dorrotor.niangaomama.learn.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.utils.ARouterEx;
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareCertDialog;
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareCertEnterDialog;
import com.dorrotor.niangaomama.learn.v2.common.LearnLandShareCertMonthDialog;
import com.ralvavan.nicobox.AppStart;
import com.dorrotor.niangaomama.learn.rebuild.LearnHomeTransitActivity;
import com.dorrotor.niangaomama.learn.share.LearnShareActivity;
import com.dorrotor.niangaomama.learn.v2.common.LearnLandWebCommonActivity;
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeGameActivity;
import com.dorrotor.niangaomama.learn.v2.home.LearnHomeRefreshHelper;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;

/**
 * The learn home game page, transit, land web and share pages; the land web page by its route
 * opens a certificate's share dialog when its page asks.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnHomeTest {

    /**
     * Resolves the folder under src/test/resources/learn, so "home" serves
     * src/test/resources/learn/home; the Backend is returned so a test can read the requests it
     * received.
     */
    private static Backend serve(String folder) throws Exception {
        return Backend.shared().serve(new File("src/test/resources/learn/" + folder));
    }

    /**
     * Explicit intent on the Robolectric application with no extras; each test adds the route's
     * extras with putExtra.
     */
    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void gamePageTellsItsPageWhatALandPageLeftOnlyOnce() throws Exception {
        serve("home");
        // A certificate page that is left hands its JSON on to the home game page.
        LearnHomeRefreshHelper.providerExitFromCertOrFirstJson("{\"month\":6}");
        // setup() runs create, start and resume in one call, so the JSON staged just above must be
        // in place before this line for the first load to carry it.
        ActivityController<LearnHomeGameActivity> game = Robolectric.buildActivity(LearnHomeGameActivity.class,
                intent(LearnHomeGameActivity.class).putExtra("onTrail", 1)).setup();
        WebView webView = (WebView) game.get().getWebViewHolder().getWebView().viewOfWebView();
        String last = shadowOf(webView).getLastLoadedUrl();
        // The first load must name both the exitFromCertOrFirst call and the month key from the
        // staged JSON.
        assertTrue(last, last.contains("exitFromCertOrFirst") && last.contains("month"));

        // Pause then resume gives a second resume; its load still happens (it carries "UI") but no
        // longer names the exit call, which shows the staged JSON is used by the first load only.
        game.pause().resume();
        last = shadowOf(webView).getLastLoadedUrl();
        assertTrue(last, !last.contains("exitFromCertOrFirst") && last.contains("UI"));
    }

    @Test
    public void backOnTheGamePageFirstGoesBackInItsPageThenCloses() throws Exception {
        serve("home");
        ActivityController<LearnHomeGameActivity> game = Robolectric.buildActivity(LearnHomeGameActivity.class,
                intent(LearnHomeGameActivity.class).putExtra("onTrail", 1)).setup();
        WebView webView = (WebView) game.get().getWebViewHolder().getWebView().viewOfWebView();
        // The page's history: the game page, then a page the user reached by a link in it. Then back.
        shadowOf(webView).pushEntryToHistory("https://h5.example/education/game");
        shadowOf(webView).pushEntryToHistory("https://h5.example/education/game/level2");
        // With two history entries the page can go back, so this press is expected to go to the
        // WebView rather than close the screen.
        game.get().onBackPressed();
        // getGoBackInvocations counts calls to goBack; exactly 1 means this single press was
        // handed to the page once.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue("the game page stays open", !game.get().isFinishing());
        // Back on the first page: the next back closes the screen.
        game.get().onBackPressed();
        assertTrue(game.get().isFinishing());
    }

    /**
     * Depth-first search of the view tree in child order, returning the first WebView met or null
     * when there is none, so the tests don't depend on how deep the page nests its WebView under
     * ll_container.
     */
    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webViewIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void transitSendsAGuestToThePresaleWebPageAndCloses() throws Exception {
        serve("home");
        Device device = new Device();
        Activity page = device.start(intent(LearnHomeTransitActivity.class).putExtra("experienceType", "box"));
        // The screen returned is a NormalWebViewActivity rather than the transit screen, so the
        // transit screen forwarded the guest instead of showing anything itself.
        assertTrue(String.valueOf(page), page instanceof NormalWebViewActivity);
        String url = page.getIntent().getStringExtra("url");
        // The experienceType extra given to the transit screen comes through unchanged in the web
        // page's url, next to view=before.
        assertTrue(url, url.contains("education/zaojiaoindex?view=before&experienceType=box"));
    }

    @Test
    public void landWebLoadsTheUrlItIsGiven() throws Exception {
        serve("home");
        // Created only: each resume then loads the page's resume call after the url.
        Activity page = Robolectric.buildActivity(LearnLandWebCommonActivity.class, intent(LearnLandWebCommonActivity.class)
                .putExtra("url", "https://h5.example/education/cert?month=6")).create().get();
        WebView webView = webViewIn(page.findViewById(com.ralvavan.nicobox.R.id.ll_container));
        assertNotNull(webView);
        // Exact equality: the url extra is loaded as given, with nothing added to its query.
        assertEquals("https://h5.example/education/cert?month=6", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void homeShareAsksForTheSharePictureAndStaysOpen() throws Exception {
        Backend backend = serve("home");
        Device device = new Device();
        Activity page = device.start(intent(LearnShareActivity.class).putExtra("fromType", 2));
        // last() returning a request only shows the picture was asked for at least once while the
        // page started.
        assertNotNull(backend.last("/learn/getSharePicture"));
        // The home entry has no share info: the card hides the course and check-in parts.
        assertEquals(View.INVISIBLE, page.findViewById(com.ralvavan.nicobox.R.id.rl_course).getVisibility());
        // The page is still the current screen after its start, so it neither closed nor
        // forwarded.
        assertTrue(String.valueOf(device.current()), device.current() instanceof LearnShareActivity);
    }

    @Test
    public void theSharePageWithItsPosterSharesToWeChatFriends() throws Exception {
        serve("share-poster");
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        // The main home comes up with a dialog showing; it is dismissed before the route is taken
        // from the home screen.
        device.dialog().dismiss();
        ARouterEx.Learn.skipToShareActivity(2, "", 0).navigation(home);
        // settle() returns the screen in front once pending work has run, here the share page
        // opened by the route.
        Activity page = device.settle();
        // The poster is the card's picture, above the share row.
        assertTrue(page.findViewById(com.ralvavan.nicobox.R.id.rl_learn_share).getBackground() instanceof BitmapDrawable);
        assertTrue(device.screen(), device.screen().contains("微信好友") && device.screen().contains("朋友圈"));

        device.click("ll_learn_share_session");
        // WeChat is not installed on the host, so the WeChat SDK refuses the picture; the home's share closes.
        assertEquals("无法唤起微信，请检查后重试", ShadowToast.getTextOfLatestToast());
        // The toast and the closing are both expected from the one tap on the friends entry.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aLandPageAskingForACertificateOpensItsShareDialogByKind() throws Exception {
        serve("home");
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        ARouterEx.Learn.skipToLearnLandWebCommon("https://h5.example/education/cert").navigation(home);
        Activity page = device.settle();
        WebView webView = webViewIn(page.findViewById(com.ralvavan.nicobox.R.id.ll_container));

        // The page's bridge call, as its link would bring it: a 300-day plan started.
        String bean = "{\"bean\":{\"achieveType\":3,\"achieveTime\":1765900800000,\"babyName\":\"米米\"}}";
        // achieveType picks the dialog: 3 gives LearnLandShareCertDialog, 1 the enter dialog and 6
        // the month dialog; later links change only that field with String.replace and keep
        // babyName, so every dialog can be checked for the same name.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "ngmall://openLearnCertificatePage?params=" + URLEncoder.encode(bean, "UTF-8"));
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof LearnLandShareCertDialog);
        String screen = device.screen();
        // The dialog's text pairs the babyName from the link with a parent's label and the plan
        // joined.
        assertTrue(screen, screen.contains("米米家长") && screen.contains("加入了300天陪玩计划"));

        // Each dialog is closed before the next link is sent, so the next dialog found is the one
        // that link opened.
        device.click("learn_land_certificate_share_close_container");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ngmall://openLearnCertificatePage?params="
                + URLEncoder.encode(bean.replace("\"achieveType\":3", "\"achieveType\":1"), "UTF-8"));
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof LearnLandShareCertEnterDialog);
        assertTrue(device.screen(), device.screen().contains("米米"));

        // Any other kind: the month medal.
        device.click("learn_land_certificate_share_enter_container_close_container");
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "ngmall://openLearnCertificatePage?params="
                + URLEncoder.encode(bean.replace("\"achieveType\":3", "\"achieveType\":6"), "UTF-8"));
        device.settle();
        assertTrue(String.valueOf(device.dialog()), device.dialog() instanceof LearnLandShareCertMonthDialog);
    }
}
