package com.ralvavan.niangaomama.micropage;

import android.app.Activity;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingActivity2;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The childcare tips block of a micro page: it asks the backend for the tips, shows the latest
 * ones, switches to the hot ones on its tab, and a tapped tip plays in the audio page.
 */
@RunWith(RobolectricTestRunner.class)
public class MicroChildCareTest {

    @Test
    public void childcareShowsLatestThenHotTipsAndPlaysATappedOne() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/micropage/childcare"));
        Device device = new Device();
        AppStart.toMainHome(device);

        ARouter.getInstance().build("/library/normalmicropage").withString("pageId", "4804").withString("title", "育儿")
                .navigation(device.current());
        Activity page = device.settle();

        assertTrue(backend.requests().toString(), backend.last("/knowledge/homeLore").body.contains("childcare"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("宝宝夜醒怎么办") && screen.contains("辅食添加顺序"));
        assertFalse(screen, screen.contains("湿疹护理要点"));
        // Shown in a visible window, as on a phone (the host's windows stay hidden), its two tips leave the
        // roller empty: the page stays up past the roll interval.
        page.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(page, device.current());
        assertTrue(device.screen(), device.screen().contains("宝宝夜醒怎么办"));

        tap(page, "ll_tab_hot");
        device.settle();
        screen = device.screen();
        assertTrue(screen, screen.contains("湿疹护理要点") && screen.contains("出牙期发烧吗"));
        assertFalse(screen, screen.contains("宝宝夜醒怎么办"));

        tap(page, "view_audiotext_0");
        Activity playing = device.settle();
        assertTrue(String.valueOf(playing), playing instanceof AudioPlayingActivity2);
        assertEquals(2, AudioPlayClient.getInstance().getPlayList().getData().size());
    }

    private static void tap(Activity page, String idName) {
        android.view.View view = page.findViewById(page.getResources().getIdentifier(idName, "id", page.getPackageName()));
        Device.tap(view);
    }
}
