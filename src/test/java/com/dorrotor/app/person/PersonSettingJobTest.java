package com.dorrotor.app.person;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.app.person.other.activity.PersonSettingActivity;
import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.utils.LoginUtils;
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
 * dialog) sends the user's token to the backend, clears the login and goes to the main home.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSettingJobTest {

    @Test
    public void loggingOutSendsTheTokenAndClearsTheLogin() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/p4/setting"));
        Device device = new Device();
        DBManager.getInstance().save("nicobox_user_privacy_has_show_dialog", true);
        BaseApplication.get().isUserPrivacyAgree = true;
        LoginUtils.saveUserId(RuntimeEnvironment.getApplication(), 1001L);
        LoginUtils.saveAccessToken(RuntimeEnvironment.getApplication(), "token-1001");
        device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        if (device.dialog() != null) {
            device.dialog().dismiss();
        }

        Activity settings = device.start(new Intent(RuntimeEnvironment.getApplication(), PersonSettingActivity.class));
        String screen = device.screen();
        assertTrue(screen, settings instanceof PersonSettingActivity);
        assertTrue(screen, screen.contains("用户ID：1001"));

        device.click("ll_person_logout");
        assertTrue(device.screen(), device.screen().contains("确定退出当前账号吗?"));
        Activity after = device.click("dialog_normal_rightbtn");

        Backend.Request logout = backend.last("/account/logout");
        assertNotNull(backend.requests().toString(), logout);
        assertTrue(logout.body, logout.body.contains("\"accessToken\":\"token-1001\"") && logout.body.contains("\"userId\":1001"));
        assertFalse(LoginUtils.isLogin());
        assertTrue(device.screen(), after instanceof NicoBoxMainHomeActivity);
    }
}
