/*
 * Builds the notice popup activity straight from an Intent with the title, summary and extra map a
 * push MessageReceiver would set, after the app has reached its main home. Only create is run. By
 * then the popup must be finishing and must have started the main home with the map's page value
 * and the title as extras.
 */
package com.ralvavan.niangaomama.push;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.main.NicoBoxMainHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The popup screen of an opened system notice (alone in its class: ARouter keeps the first test's
 * application, and the screen navigates without a context).
 */
@RunWith(RobolectricTestRunner.class)
public class PushPopupTest {
    /**
     * The main home is reached through this device before the popup is built.
     */
    private final Device device = new Device();

    @Test
    public void anOpenedSystemNoticeLeadsToTheMainHomeWithItsPageAndCloses() throws Exception {
        Backend.shared().serve(new File("src/test/resources/micropage"));
        AppStart.toMainHome(device);
        Application app = RuntimeEnvironment.getApplication();
        // Clears the activities started while the app launched, so getNextStartedActivity returns
        // the one the popup starts.
        shadowOf(app).clearNextStartedActivities();
        Activity popup = Robolectric.buildActivity(NgmmAndroidPopupActivity.class, new Intent(app, NgmmAndroidPopupActivity.class)
                .putExtra(MessageReceiver.EXTRA_TITLE, "新课上线")
                .putExtra(MessageReceiver.EXTRA_SUMMARY, "点击查看")
                .putExtra(MessageReceiver.EXTRA_MAP, "{\"page\":\"nicobox://page/course\"}")).create().get();
        // The popup finishes within create, without being resumed.
        assertTrue(popup.isFinishing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(NicoBoxMainHomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("nicobox://page/course", opened.getStringExtra("extra_notification_extra_map"));
        assertEquals("新课上线", opened.getStringExtra("extra_notification_extra_title"));
    }
}
