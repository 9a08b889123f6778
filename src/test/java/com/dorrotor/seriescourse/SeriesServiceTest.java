/*
 * Checks the audio notification service reached through ARouter at /notification/service.
 * notifyAudio posts a notification under id 1111112 and clearNotify removes it. setUp serves the
 * series resources and reaches the main home first, and the home activity is the context given to
 * navigation.
 */
package com.dorrotor.seriescourse;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.lib.audioplayer.client.notification.INotificationService;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The essence audio notification service, as other parts reach it by its route. */
@RunWith(RobolectricTestRunner.class)
public class SeriesServiceTest {

    private final Device device = new Device();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        Backend.shared().serve(new File("src/test/resources/education/series"));
        home = AppStart.toMainHome(device);
    }

    @Test
    public void essenceAudioNotificationIsPostedAndCleared() {
        INotificationService service = (INotificationService) ARouter.getInstance()
                .build("/notification/service").navigation(home);
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);

        service.notifyAudio(true, "精华音频", R.drawable.audio_control_card_bg1);
        // Settling lets any posting queued on the looper finish before the manager is read.
        device.settle();
        assertNotNull(shadowOf(manager).getNotification(1111112));

        // No settle here, so the removal must already have happened when clearNotify returns.
        service.clearNotify();
        assertNull(shadowOf(manager).getNotification(1111112));
    }
}
