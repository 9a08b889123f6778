/*
 * Starts the whole app on its home screen with a local Backend, then follows a knowledge lesson
 * link through H5LinkSkipper to the newer audio playing page. The first test also checks that
 * ARouter hands out NgmmPlayerServiceImpl for the player service interface and that the start
 * launched PhoneService. It then checks the page's requests, its scrolled content, its comment bar
 * and its list button. The other two tests reuse the same link to check the banner tap and the
 * seek bar. Each test builds its own backend and Device, and tearDown releases the AudioPlayClient
 * singleton that the link fills.
 */
package com.dorrotor.lib.audioplayer.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorrotor.base_lib.jsbridge.NormalWebViewActivity;
import com.dorrotor.base_lib.link.H5LinkSkipper;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.dorrotor.base_lib.service.INgmmPlayerService;
import com.dorrotor.lib.audioplayer.arouter.NgmmPlayerServiceImpl;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.server.service.PhoneService;
import com.dorrotor.lib.audioplayer.widget.expand.AudioListExpandActivity;
import com.dorrotor.lib.audioplayer.widget.playing.audioplay2.AudioPlayingActivity2;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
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
 * The player module from the app's start: its service is injected and sets up the audio
 * surroundings, and a lesson link goes through the lore launcher to the audio playing page.
 */
@RunWith(RobolectricTestRunner.class)
public class NgmmPlayerRouteTest {

    @After
    public void tearDown() {
        // The link sets the shared client's list and current audio; releasing them keeps the next
        // test from starting with lesson 72 loaded.
        AudioPlayClient.getInstance().releaseListAudio();
    }

    @Test
    public void startInjectsThePlayerServiceAndALessonLinkOpensTheAudioPage() throws Exception {
        Backend backend = Backend.shared().serve(new File("src/test/resources/player/audio"));
        System.setProperty("aliyun.vod.base", "http://vod.test/");
        Device device = new Device();
        Activity home = AppStart.toMainHome(device);
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");

        // The service resolved for the interface is the player module's own implementation.
        assertTrue(ARouter.getInstance().navigation(INgmmPlayerService.class) instanceof NgmmPlayerServiceImpl);
        boolean phoneService = false;
        // Drains every service start Robolectric recorded since the app began, until
        // getNextStartedService returns null; PhoneService only has to be among them, in any
        // position.
        for (android.content.Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            phoneService |= PhoneService.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(phoneService);

        // This lesson link names course 700 and relation 72; the page has to open on that lesson
        // out of the course's fetched play list.
        H5LinkSkipper.newInstance().skip("https://m.media.example/knowledge/detail/item?goodsId=700&relationId=72", home);
        Activity page = device.settle();
        assertTrue(String.valueOf(page), page instanceof AudioPlayingActivity2);
        assertNotNull(backend.last("/knowledge/play/list"));
        assertTrue(backend.last("/knowledge/play/list").body.contains("\"goodsId\":700"));
        // Relation 72 from the link selects content c2 in the fetched list.
        assertEquals(72, AudioPlayClient.getInstance().getCurrentAudioInfo().getRelationId());
        assertEquals("c2", AudioPlayClient.getInstance().getCurrentAudioInfo().getContentId());

        // the topic and the comments lie below the screen: what the page shows as the user drags it up,
        // the lesson's header (its banner too) folding away first, to the list's end
        RecyclerView content = page.findViewById(R.id.rv_audio_playing_recyclerview);
        // Collects the screen text at every drag, because the comments only come into view after
        // scrolling and the header folds away meanwhile.
        StringBuilder shown = new StringBuilder(device.screen());
        // At most 30 drags, stopping once the list cannot scroll further down, so a list that
        // never reports its end still ends the loop.
        for (int i = 0; i < 30 && content.canScrollVertically(1); i++) {
            device.dragUp(page.findViewById(R.id.coordinatorLayout));
            shown.append(device.screen());
        }
        String screen = shown.toString();
        content.scrollToPosition(0);
        device.settle();
        // On failure, the message lists every recorded request, showing which detail request went
        // out, if any.
        assertTrue(backend.requests().toString(), backend.last("/knowledge/audio/courseDetail").body.contains("\"courseId\":700"));
        assertTrue(screen, screen.contains("讲得很清楚，孩子睡得好多了"));
        assertTrue(screen, screen.contains("#睡眠那些事#"));
        // the bar below the list counts the comments; tapping its words opens the comment input in its place
        assertTrue(screen, screen.contains("评论\n  2\n"));
        Device.tap(page.findViewById(R.id.ll_bottom_input_container));
        device.settle();
        // Checked by text alone: the send label is present and the bar's placeholder is gone.
        assertTrue(device.screen(), device.screen().contains("发送") && !device.screen().contains("说点什么吧~"));

        // the page names the lesson that plays, and its play list names each lesson
        assertEquals("第二讲 夜醒", ((TextView) page.findViewById(R.id.tv_audio_desc_info)).getText().toString());
        // The list button leaves the playing page for the list page, which has to name all three
        // lessons of the fixture list.
        Device.tap(page.findViewById(R.id.iv_audio_playing_list));
        Activity list = device.settle();
        assertTrue(String.valueOf(list), list instanceof AudioListExpandActivity);
        String listed = device.screen();
        assertTrue(listed, listed.contains("第一讲 入睡") && listed.contains("第二讲 夜醒") && listed.contains("第三讲 早醒"));
    }

    @Test
    public void theAudioPageShowsTheBackendBannerAndATapOpensItsLink() throws Exception {
        Backend.shared().serve(new File("src/test/resources/player/audio"));
        System.setProperty("aliyun.vod.base", "http://vod.test/");
        Device device = new Device();
        H5LinkSkipper.newInstance().skip("https://m.media.example/knowledge/detail/item?goodsId=700&relationId=72", AppStart.toMainHome(device));
        Activity page = device.settle();
        Device.tap(page.findViewById(R.id.iv_audio_desc_banner));
        Activity web = device.settle();
        assertTrue(device.screen(), web instanceof NormalWebViewActivity);
        assertEquals("https://m.app-site.example/sleep", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void theAudioPageShowsItsSeekBarWithThePlayedAndWholeTimes() throws Exception {
        Backend.shared().serve(new File("src/test/resources/player/audio"));
        System.setProperty("aliyun.vod.base", "http://vod.test/");
        Device device = new Device();
        H5LinkSkipper.newInstance().skip("https://m.media.example/knowledge/detail/item?goodsId=700&relationId=72", AppStart.toMainHome(device));
        device.settle();
        // Lets the page run live with device.live(1000) before reading the bar, so playback has
        // moved past its start.
        Activity page = device.live(1000);
        SeekBar bar = page.findViewById(R.id.sb_audio_playing_control_progress);
        Device.tap(bar);
        // the bar runs over the whole audio and its thumb carries the times, played/whole, in white
        assertEquals(Device.MEDIA_LENGTH, bar.getMax());
        assertTrue(bar.getProgress() > 0);
        // Draws the bar into an off-screen bitmap the size of the view, to look for the time text
        // drawn on its thumb.
        Bitmap drawn = Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(drawn));
        int white = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                int c = drawn.getPixel(x, y);
                // A pixel counts as white when it is fully opaque and every channel is above 0xD0
                // (208), so slightly grey anti-aliased text still counts.
                if (Color.alpha(c) == 255 && Math.min(Color.red(c), Math.min(Color.green(c), Color.blue(c))) > 0xD0) white++;
            }
        }
        // More than 20 such pixels stand for drawn text; on failure, the count is put in the
        // message.
        assertTrue(String.valueOf(white), white > 20);
    }
}
