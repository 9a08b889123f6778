/*
 * Walks a logged-in user through the settings screen to logout and to account cancellation on
 * Robolectric, with each test serving its own resources folder through Backend. settings stores an
 * agreed, logged-in user 1001, launches the app from its splash as the launcher would, clears any
 * dialog and opens settings. Every screen a test starts goes through the one device field. Steps
 * tap views and settle queued work, then check the activity on top, the screen text and the
 * backend's last request per path.
 */
package com.dorrotor.app.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotor.app.person.other.activity.PersonSettingActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelAgreementActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelCheckActivity;
import com.dorrotor.app.person.other.activity.accountcancel.PersonAccountCancelReasonActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.nicobox.R;
import com.ralvavan.nicobox.main.NicoBoxMainHomeActivity;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

/**
 * The settings screen of a logged-in user: it shows the user id, and logging out (confirmed in its
 * dialog) sends the user's token to the backend, clears the login and goes to the main home;
 * cancelling the account sends the reason chosen on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingJobTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own Device and no
     * screens carry over between tests.
     */
    private final Device device = new Device();

    /** The app started by user 1001, who agreed to the privacy terms before, then its settings. */
    private Activity settings() {
        // Marks the privacy dialog as already shown and agreed before the splash starts, so the
        // launch runs as for a returning user.
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        // The splash is started with the launcher action and category, which is the intent a tap
        // on the app icon sends.
        device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }
        return device.start(new Intent(RuntimeEnvironment.getApplication(), PersonSettingActivity.class));
    }

    /** Scrolls the settings list as a user does until the view is on the screen. */
    private void scrollTo(View view) {
        // Asks the view's parents to bring its whole bounds on screen at once, without animation,
        // which scrolls the settings list; settling lets the scroll finish.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        device.settle();
    }

    @Test
    public void loggingOutSendsTheTokenAndClearsTheLogin() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/person/setting"));
        Activity settings = settings();
        // The logout row is scrolled into view before the screen text is read and the row is
        // clicked.
        scrollTo(settings.findViewById(R.id.ll_person_logout));
        String screen = device.screen();
        assertTrue(screen, settings instanceof PersonSettingActivity);
        assertTrue(screen, screen.contains("用户ID：1001"));

        device.click("ll_person_logout");
        assertTrue(device.screen(), device.screen().contains("确定退出当前账号吗?"));
        // The dialog's right button confirms the logout; click returns the screen that is on top
        // afterwards.
        Activity after = device.click("dialog_normal_rightbtn");

        Backend.Request logout = backend.last("/account/logout");
        assertNotNull(backend.requests().toString(), logout);
        // The body must carry both the saved token and the user id.
        assertTrue(logout.body, logout.body.contains("\"accessToken\":\"token-1001\"") && logout.body.contains("\"userId\":1001"));
        assertFalse(LoginUtils.isLogin());
        assertTrue(device.screen(), after instanceof NicoBoxMainHomeActivity);
    }

    @Test
    public void accountCancellationSendsTheChosenReason() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/person/cancel"));
        View terminate = settings().findViewById(R.id.ll_user_terminate);
        scrollTo(terminate);
        Device.tap(terminate);
        Activity reasons = device.settle();
        assertTrue(device.screen(), reasons instanceof PersonAccountCancelReasonActivity);
        RecyclerView list = reasons.findViewById(R.id.rv);
        // Position 3 is the reason the cancel request must carry, and its body is compared whole
        // below.
        Device.tap(list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.container));
        Device.tap(reasons.findViewById(R.id.iv_next));
        Activity agreement = device.settle();
        assertTrue(device.screen(), agreement instanceof PersonAccountCancelAgreementActivity);
        assertTrue(device.screen(), device.screen().contains("注销后，你将："));
        // The agreement is ticked before confirming.
        Device.tap(agreement.findViewById(R.id.iv_select));
        Device.tap(agreement.findViewById(R.id.iv_confirm));
        device.settle();
        ((EditText) device.dialog().findViewById(R.id.edit_confirm)).setText("我已知风险且确认注销该账号");
        // After the confirmation sentence is typed into the dialog, clicking confirm starts the
        // check screen, and the cancellation request is sent to the backend.
        Activity check = device.click("tv_confirm");
        assertTrue(device.screen(), check instanceof PersonAccountCancelCheckActivity);

        Backend.Request cancel = backend.last("/account/cancel");
        assertNotNull(backend.requests().toString(), cancel);
        // The whole body is compared, so the chosen reason must be its only field.
        assertEquals("{\"reason\":\"隐私考虑\"}", cancel.body);
    }

    @Test
    public void aRefusedCancellationClosesByItsClose() throws Exception {
        Backend.shared().serve(new File("src/test/resources/person/cancel-refused"));
        settings();
        // Both screens are started directly over settings, so the close can be seen to finish both
        // of them and return to settings.
        Activity reasons = device.start(new Intent(RuntimeEnvironment.getApplication(), PersonAccountCancelReasonActivity.class));
        Activity check = device.start(new Intent(RuntimeEnvironment.getApplication(), PersonAccountCancelCheckActivity.class)
                .putExtra("reason", "隐私考虑"));
        device.live(2100); // the page shows the answer two seconds after it comes
        assertTrue(device.screen(), device.screen().contains("您不符合注销条件"));

        // The close button must finish both the check screen and the reasons screen below it.
        Device.tap(check.findViewById(R.id.iv_close));
        Activity after = device.settle();
        assertTrue(check.isFinishing() && reasons.isFinishing());
        assertTrue(device.screen(), after instanceof PersonSettingActivity);
    }
}
