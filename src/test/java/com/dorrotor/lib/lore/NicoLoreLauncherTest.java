package com.dorrotor.lib.lore;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.service.ILoreLauncher;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.ralvavan.nicobox.AppStart;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import host.Backend;
import host.Device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Which links the lore launcher takes, and the list each kind of link makes. */
@RunWith(RobolectricTestRunner.class)
public class NicoLoreLauncherTest {

    @After
    public void tearDown() {
        AudioPlayClient.getInstance().releaseListAudio();
    }

    @Test
    public void linksOfEachKindMakeTheirListAndOthersAreLeft() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/player/audio"));
        Device device = new Device();
        AppStart.toMainHome(device);
        ILoreLauncher launcher = ARouter.getInstance().navigation(ILoreLauncher.class);

        // links of no lore kind, and lore links without their ids, are left to the other handlers
        assertFalse(launcher.launch("https://m.media.example/mall/goods?id=3"));
        assertFalse(launcher.launch("https://m.media.example/knowledge/detail/item?relationId=72"));
        assertFalse(launcher.launch(null));
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.startsWith("/knowledge/play")));

        // a week-book link plays that book's lesson, named by the link
        assertTrue(launcher.launch("https://m.media.example/weekBook/detail?relaId=1143&courseId=1110&categoryId=15&categoryName=%E9%AD%94%E6%B3%95"));
        shadowOf(Looper.getMainLooper()).idle();
        AudioBean week = AudioPlayClient.getInstance().getCurrentAudioInfo();
        assertTrue(week.isWeekbook());
        assertEquals(1143, week.getRelationId());
        assertEquals(15, week.getCategoryId());
        assertEquals("魔法", week.getName());

        // a mom radio link plays that lesson of the child-care channel
        assertTrue(launcher.launch("https://m.media.example/knowledge/momRadio/detail?relaId=3620&sourceId=39219"));
        shadowOf(Looper.getMainLooper()).idle();
        AudioBean radio = AudioPlayClient.getInstance().getCurrentAudioInfo();
        assertTrue(radio.isChildCare());
        assertEquals(3620, radio.getRelationId());
        assertEquals(39219, radio.getSourceId());

        // a knowledge lesson not in its course's list plays the list from its start
        assertTrue(launcher.launch("https://m.media.example/knowledge/detail/item?goodsId=700&relationId=99"));
        device.settle();
        assertEquals(71, AudioPlayClient.getInstance().getCurrentAudioInfo().getRelationId());
        assertEquals(3, AudioPlayClient.getInstance().getPlayList().getData().size());
    }
}
