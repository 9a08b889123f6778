/*
 * Exercises the list-audio player through the AudioPlayClient from getInstance. A play list is
 * set, an audio is started, and the tests poll the main looper until the playback state changes.
 * setUp serves play-auth responses from a folder, points the vod base property at a test host and
 * registers 60000 ms media for c1 to c3 at those URLs so the shadow media player can prepare them.
 * The test subscribes on EventBusX to collect AudioChangeEvent actions; tearDown unregisters it
 * and releases list audio, because the client is shared across tests.
 */
package com.dorrotor.lib.audioplayer;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorrotor.base_lib.event.EventBusX;
import com.dorrotor.lib.audioplayer.client.AudioPlayClient;
import com.dorrotor.lib.audioplayer.client.notification.bean.AudioNtfBean;
import com.dorrotor.lib.audioplayer.protocol.AudioChangeEvent;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioBean;
import com.dorrotor.lib.audioplayer.protocol.bean.AudioListBean;
import com.dorrotor.lib.audioplayer.server.AudioPlayerServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import host.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The list-audio player: play, pause, next and previous through the client, the worker and the notification service. */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private Backend backend;
    private final List<Integer> actions = new ArrayList<>();
    private final AudioPlayClient client = AudioPlayClient.getInstance();

    /**
     * Records each event's action in arrival order; tests check for the presence of 1 and 15.
     */
    @Subscribe
    public void onAudio(AudioChangeEvent event) {
        actions.add(event.getAction());
    }

    @Before
    public void setUp() throws Exception {
        backend = Backend.shared().serve(new File("src/test/resources/player"));
        // The media keys below use the same prefix, so the URLs built from this property match
        // registered media.
        System.setProperty("aliyun.vod.base", "http://vod.test/");
        for (String id : new String[]{"c1", "c2", "c3"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://vod.test/" + id),
                    new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        EventBusX.register(this);
    }

    @After
    public void tearDown() {
        EventBusX.unregister(this);
        client.releaseListAudio();
    }

    private static AudioBean audio(String contentId, long relationId, String name) {
        AudioBean bean = new AudioBean();
        bean.setContentId(contentId);
        bean.setRelationId(relationId);
        bean.setName(name);
        bean.setBizType(AudioBean.BIZ_KNOWLEDGE);
        return bean;
    }

    private static AudioListBean list(AudioBean... beans) {
        AudioListBean list = new AudioListBean();
        for (AudioBean bean : beans) {
            list.getData().add(bean);
        }
        return list;
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 10 ms each time (about 2 s), then
     * idles once more. It returns silently on timeout, leaving the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playsPausesAndSkipsThroughTheList() throws Exception {
        AudioBean first = audio("c1", 11, "First");
        AudioBean second = audio("c2", 12, "Second");
        client.setPlayList(list(first, second));

        client.startPlayAudio1(first);
        waitFor(client::isPlaying);
        assertTrue(client.isPlaying());
        assertTrue(client.hasAudioPlayInBackStage());
        assertEquals(12, client.getCurrentAudioStatus());
        assertTrue(backend.last("/knowledge/source/getPlayAuth").body.contains("\"contentId\":\"c1\""));
        assertTrue(actions.contains(1));
        // The first of two audios has a next audio but no previous one.
        assertTrue(client.hasNextAudio());
        assertFalse(client.hasPreAudio());

        // the notification shows the playing audio, through the audio service
        Application app = RuntimeEnvironment.getApplication();
        AudioNtfBean shown = null;
        // Drains every started service and keeps the bean of the last notify intent.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if ("action_Notify_audio".equals(intent.getAction())) {
                shown = (AudioNtfBean) intent.getSerializableExtra("AudioNtfBean");
            }
        }
        // waitFor(() -> false) always runs the full polling time, so notification starts that
        // arrive later are caught by the second drain.
        waitFor(() -> false);
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if ("action_Notify_audio".equals(intent.getAction())) {
                shown = (AudioNtfBean) intent.getSerializableExtra("AudioNtfBean");
            }
        }
        assertNotNull(shown);
        assertEquals("First", shown.getTitle());
        assertTrue(shown.isHasNext());

        // A pause needs only one idle, with no polling, before the state is read.
        client.playPause();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(client.isPlaying());
        assertEquals(10, client.getCurrentAudioStatus());

        client.playNext();
        waitFor(client::isPlaying);
        assertEquals("c2", client.getCurrentAudioInfo().getContentId());
        assertTrue(backend.last("/knowledge/source/getPlayAuth").body.contains("\"contentId\":\"c2\""));
        // c2 is the last of the two audios, so after next there is no further audio but there is a
        // previous one.
        assertFalse(client.hasNextAudio());
        assertTrue(client.hasPreAudio());
    }

    @Test
    public void completionFollowsThePlayMode() throws Exception {
        AudioBean first = audio("c1", 11, "First");
        AudioBean second = audio("c2", 12, "Second");
        AudioPlayerServer server = AudioPlayerServer.getInstance();
        client.setPlayList(list(first, second));

        // in order: the last audio ends the list
        client.setCurrentPlayMode(1);
        client.startPlayAudio1(second);
        waitFor(client::isPlaying);
        server.onCompletion();
        // In order mode, completing the last audio leaves it as the current audio.
        assertEquals(second, client.getCurrentAudioInfo());

        // list loop: after the last comes the first
        client.setCurrentPlayMode(0);
        server.onCompletion();
        waitFor(client::isPlaying);
        assertEquals(first, client.getCurrentAudioInfo());

        // single loop: the same audio again
        client.setCurrentPlayMode(2);
        server.onCompletion();
        waitFor(client::isPlaying);
        assertEquals(first, client.getCurrentAudioInfo());
        // The mode is set back to 1 because the shared client keeps it for later tests.
        client.setCurrentPlayMode(1);
    }

    @Test
    public void releaseEndsTheBackgroundPlayer() throws Exception {
        AudioBean only = audio("c3", 13, "Only");
        // A one-item list made through the constructor rather than by adding to getData().
        client.setPlayList(new AudioListBean(only));
        client.startPlayAudio1(only);
        waitFor(client::isPlaying);
        assertTrue(client.hasAudioPlayInBackStage());

        client.releaseListAudio();
        // Release takes effect at once: no polling is needed before isPlaying and the background
        // state read false, and action 15 has been recorded.
        assertFalse(client.isPlaying());
        assertFalse(client.hasAudioPlayInBackStage());
        assertTrue(actions.contains(15));
    }
}
