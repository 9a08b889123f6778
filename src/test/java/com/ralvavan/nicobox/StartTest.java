/*
 * Drives the app's start on a Robolectric device against a Backend that answers from fixture
 * folders, then checks the screens, stored flags and requests that result. Each test begins as a
 * fresh install served from the start folder. The helpers seed stored state (the privacy
 * agreement, or a login with a last-use time) before launch, because the splash reads that state
 * when it starts. Tests that need other answers switch the served folder before launching.
 * Assertions read the Backend's last recorded request for a path, which is null when that path was
 * never called.
 */
package com.ralvavan.nicobox;

import android.app.Activity;
import android.app.Dialog;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.widget.dialog.AppUpdateVersionDialog;
import com.dorrotor.base_lib.widget.dialog.NicoBoxUserPrivacyDialog;
import com.ralvavan.nicobox.main.NicoBoxMainHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start: application, splash, privacy dialog, main home, and the splash's login rules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * One day in milliseconds. A last-use time of now minus this lies on the previous calendar
     * day, so the splash treats the launch as the first of a new day.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private Backend backend;
    private final Device device = new Device();

    @Before
    public void setUp() throws Exception {
        // The served folder is set again in every setup, because some tests switch the Backend to
        // another folder.
        backend = Backend.shared().serve(new File("src/test/resources/start"));
        // Resets stored state to a first install, so launch shows the privacy dialog unless a test
        // seeds agreement first.
        AppStart.freshInstall();
    }

    private Activity launch() {
        return AppStart.launch(device);
    }

    /** A user who agreed before: no dialog, and the splash goes on with its own start work. */
    private void agreedBefore() {
        // Sets both the stored flag and the application's in-memory flag before launch, so the
        // splash skips the dialog and runs its start work.
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
    }

    /**
     * Stores user 1001 with token "token-old", which the refresh test expects to find in the
     * request body. lastUse decides whether this launch counts as a new day.
     */
    private void loggedIn(long lastUse) {
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-old");
        LoginUtils.saveLastLoginTime(RuntimeEnvironment.getApplication(), lastUse);
    }

    @Test
    public void agreeingToThePrivacyDialogOpensTheMainHome() {
        launch();
        assertTrue(device.dialog() instanceof NicoBoxUserPrivacyDialog);

        // click returns the activity that ends up on top after the tap.
        Activity home = device.click("tv_agree");

        assertTrue(BaseApplication.get().isUserPrivacyAgree);
        assertTrue(NicoBoxUserPrivacyDialog.Companion.checkAgreementAssign());
        // A recorded config request is the sign that the splash's start work ran.
        assertNotNull("the splash asks for the app config once agreed", backend.last("/config/app"));
        assertTrue(device.screen(), home instanceof NicoBoxMainHomeActivity);
    }

    @Test
    public void disagreeingOpensTheMainHomeWithoutStartWorkAndIsRemembered() {
        launch();
        Activity home = device.click("tv_disagree");

        assertFalse(BaseApplication.get().isUserPrivacyAgree);
        assertTrue(NicoBoxUserPrivacyDialog.Companion.isAgreementReject());
        // No config request was recorded, so a refusal skips the start work that agreeing
        // triggers.
        assertNull(backend.last("/config/app"));
        assertTrue(device.screen(), home instanceof NicoBoxMainHomeActivity);
    }

    @Test
    public void aLoggedInUserRefreshesTheTokenOnTheFirstLaunchOfADay() {
        agreedBefore();
        // Last use is exactly one day ago, on yesterday's date, so this launch should refresh the
        // token.
        loggedIn(System.currentTimeMillis() - DAY);

        launch();

        Backend.Request refresh = backend.last("/account/token/refresh");
        assertNotNull(refresh);
        assertTrue(refresh.body, refresh.body.contains("\"accessToken\":\"token-old\""));
        assertTrue(refresh.body, refresh.body.contains("\"userId\":1001"));
        // The refreshed token comes from the start folder's refresh answer and replaces the stored
        // one.
        assertEquals("token-refreshed", LoginUtils.getAccessToken(RuntimeEnvironment.getApplication(), ""));
    }

    @Test
    public void aLoggedInUserSeenTodayAndALoggedOutUserSkipTheRefresh() {
        agreedBefore();
        // Last use is now, the same day, so no refresh is expected.
        loggedIn(System.currentTimeMillis());
        launch();
        assertNull(backend.last("/account/token/refresh"));

        // After logging out, a second launch must still not refresh. last stays null because
        // neither launch called the path.
        LoginUtils.logoutClear(RuntimeEnvironment.getApplication());
        launch();
        assertNull(backend.last("/account/token/refresh"));
    }

    @Test
    public void aRefreshRefusedByTheServerLogsTheUserOut() {
        // This folder's refresh answer is a refusal, which should clear the login.
        backend.serve(new File("src/test/resources/start-expired"));
        agreedBefore();
        loggedIn(System.currentTimeMillis() - DAY);

        launch();

        assertNotNull(backend.last("/account/token/refresh"));
        assertFalse(LoginUtils.isLogin());
    }

    /** The main home names its tabs as the tab setting card does, and offers the version the version card names. */
    @Test
    public void theMainHomeTakesItsTabsAndTheNewVersionFromTheirCards() {
        backend.serve(new File("src/test/resources/start-cards"));
        // toMainHome skips the splash steps and lands on the main home, with the cards from
        // start-cards.
        Activity home = AppStart.toMainHome(device);

        assertTrue(device.screen(), home instanceof NicoBoxMainHomeActivity);
        String tabs = Device.texts(home.findViewById(R.id.ll_bottom_navigation_container));
        // The expected text mirrors the tab setting card in start-cards, one line per tab.
        assertEquals("  学习乐园\n  好课\n", tabs);
        AppUpdateVersionDialog update = null;
        // Scans every dialog shown so far and keeps an update dialog that is still showing,
        // because earlier dialogs may already be dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AppUpdateVersionDialog && dialog.isShowing()) update = (AppUpdateVersionDialog) dialog;
        }
        assertNotNull(device.screen(), update);
        String offer = Device.texts(update.getWindow().getDecorView());
        // The version number and the note both come from the version card.
        assertTrue(offer, offer.contains("发现新版本1.3.0") && offer.contains("新增睡前故事"));
    }
}
