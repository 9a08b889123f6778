package com.ralvavan.nicobox;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.base.BaseApplication;
import com.dorrotor.base_lib.database.DBManager;
import com.dorrotor.base_lib.widget.dialog.NicoBoxUserPrivacyDialog;
import com.ralvavan.nicobox.splash.view.NicoBoxSplashActivity;

import org.robolectric.RuntimeEnvironment;

import host.Device;

/** Starts the program as a user does, for the tests of every part. */
public final class AppStart {
    private AppStart() {
    }

    /**
     * A fresh install: the app's key-value store is one per process and outlives a test's
     * application, so the privacy choices of an earlier test are cleared.
     */
    public static void freshInstall() {
        for (String key : new String[]{"nicobox_user_privacy_has_show_dialog", "nicobox_user_privacy_has_reject",
                "nicobox_user_privacy_agreement_update_version"}) {
            DBManager.getInstance().save(key, null);
        }
        BaseApplication.get().isUserPrivacyAgree = false;
    }

    /** Taps the launcher icon. */
    public static Activity launch(Device device) {
        return device.start(new Intent(RuntimeEnvironment.getApplication(), NicoBoxSplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    /** A fresh install launched and the privacy dialog agreed to: the main home is on screen. */
    public static Activity toMainHome(Device device) {
        freshInstall();
        launch(device);
        if (device.dialog() instanceof NicoBoxUserPrivacyDialog) {
            device.click("tv_agree");
        }
        return device.current();
    }
}
