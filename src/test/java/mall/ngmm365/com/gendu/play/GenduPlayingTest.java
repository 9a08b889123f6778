package mall.ngmm365.com.gendu.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.nico.av.widget.ManyLyricsView;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import host.Backend;
import host.Device;
import host.PhoneMediaRecorder;
import mall.dorrotor.com.gendu.GenduBO;
import mall.dorrotor.com.gendu.select.GenduSelectActivity;
import mall.ngmm365.com.gendu.compose.GenDuComposeFragment;
import mall.ngmm365.com.gendu.record.NicoOmRecorder;

/**
 * The follow-read play page (/content/gendu/play; opened by intent, as the prepare page's route
 * would, while the content route group is being joined): it shows the poem, reads its lyric and
 * rhythm, records a take along the accompaniment and sends it to be scored, and closes when a
 * downloaded audio is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class GenduPlayingTest {

    private final Device device = new Device();

    private Activity open(boolean withOriginal) throws Exception {
        return open(withOriginal, null);
    }

    /** Opens the page after the mode page has taken the app config, if one is given. */
    private Activity open(boolean withOriginal, AppConfigBean config) throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        if (config != null) {
            LoginUtils.saveAppConfig(config);
            device.start(new Intent(home, GenduSelectActivity.class));
        }
        Activity page = device.start(poem(home, withOriginal));
        device.settle();
        return page;
    }

    /** The play page's intent for the poem, its accompaniment an 8 s audio. */
    private static Intent poem(Activity home, boolean withOriginal) throws Exception {
        File dir = Files.createTempDirectory("play").toFile();
        File accompany = new File(dir, "acc.mp4");
        Files.write(accompany.toPath(), new byte[16]);
        // The device knows the file as an 8 s audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(accompany.getPath()), new ShadowMediaPlayer.MediaInfo(8000, 0));
        GetFollowReadSourceRes source = JSONUtils.parseObject("{\"lyricInfo\":{\"lyric\":"
                + "\"{\\\"lrc\\\":[{\\\"startTime\\\":1000,\\\"lineType\\\":1,\\\"lineLyric\\\":\\\"床前明月光\\\"},"
                + "{\\\"startTime\\\":3000,\\\"lineType\\\":0,\\\"lineLyric\\\":\\\"间奏\\\"}]}\"},"
                + "\"rhythmInfo\":{\"rhythm\":\"{\\\"tempoTime\\\":[500,1500,3200,4000],\\\"readyTime\\\":[0]}\"}}",
                GetFollowReadSourceRes.class);
        GenduBO bo = new GenduBO();
        bo.setTitle("静夜思");
        bo.setLyricInfo(source.getLyricInfo());
        bo.setTempoInfo(source.getRhythmInfo());
        bo.setAccompanyAudioPath(accompany.getPath());
        bo.setOriginalAudioPath(withOriginal ? accompany.getPath() : new File(dir, "none.mp4").getPath());
        return new Intent(home, GenduPlayingActivity.class).putExtra("genduBO", bo);
    }

    @Test
    public void showsThePoemWithItsLyricsAndCountsItsBeats() throws Exception {
        GenduPlayingActivity page = (GenduPlayingActivity) open(true);
        // a first visit shows the guide over the page, in words
        assertTrue(device.screen(), device.screen().contains("静夜思") && device.screen().contains("音符落到这里时，跟着节奏读出来"));
        assertEquals(4, page.genduBO.getTotalTempo());
        ManyLyricsView lyrics = page.findViewById(R.id.manyLyricsView);
        // An empty line at 0 ms goes before a first line that has words.
        assertEquals(3, lyrics.getLyricsReader().getLines().size());
        assertEquals("", lyrics.getLyricsReader().getLines().get(0).getLineLyric());
    }

    /** The microphone is heard in real time: half a second's take holds about half a second of 16 kHz 16-bit sound. */
    @Test
    public void aTakeLastsAsLongAsItIsRecorded() throws Exception {
        File take = File.createTempFile("take", ".wav");
        NicoOmRecorder recorder = new NicoOmRecorder(take.getPath(), null);
        recorder.startRecord();
        Thread.sleep(500);
        recorder.stopRecord();
        long sound = take.length() - 44;
        assertTrue(sound + " bytes", sound > 8_000 && sound < 24_000);
    }

    /**
     * With the app config's choice of the platform's recorder, a take runs from the guide's tap while
     * the 8 s accompaniment plays, then goes to be scored: it holds as much sound as the real time it ran.
     */
    @Test
    public void aTakeOnThePageLastsAsLongAsItRanAndIsScored() throws Exception {
        AppConfigBean config = new AppConfigBean();
        config.setGendu_audio_compose("1");
        GenduPlayingActivity page = (GenduPlayingActivity) open(true, config);
        Backend backend = Backend.shared().serve(new File("src/test/resources/followread-pay/genduscore"));
        long began = System.nanoTime();
        // a tap anywhere on the first visit's guide starts the take
        Device.tap(page.findViewById(R.id.constraintLayout));
        device.live(9_000);
        double ran = (System.nanoTime() - began) / 1e9;
        String screen = device.screen();
        assertTrue(screen, screen.contains("允许给大家展示我的作品") && screen.contains("保存") && screen.contains("分享成果"));
        String body = backend.last("/education/followRead/game/score").body;
        assertTrue(body, body.contains("\"totalTempo\":4"));
        File take = new File(page.genduBO.getRecordAudioPath());
        double seconds = take.length() * 8.0 / PhoneMediaRecorder.BIT_RATE;
        assertTrue(take + ": " + seconds + " s of " + ran + " s", take.getName().endsWith(".mp3") && seconds >= 8 && seconds <= ran);
    }

    /**
     * A take whose encoding failed stays on the page with its compose progress; when the system builds
     * the page anew (as on turning the phone), the compose part comes back with the take and tries again.
     */
    @Test
    public void aPageBuiltAnewWhileItsTakeIsEncodedEncodesItAgain() throws Exception {
        Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        AppConfigBean config = new AppConfigBean();
        config.setGendu_audio_use_lame("1");
        LoginUtils.saveAppConfig(config);
        device.start(new Intent(home, GenduSelectActivity.class));
        ActivityController<GenduPlayingActivity> controller =
                Robolectric.buildActivity(GenduPlayingActivity.class, poem(home, true)).setup();
        device.settle();
        GenduPlayingActivity page = controller.get();
        // as the page does when a take ends: the wav take goes to be encoded to mp3
        page.genduBO.setRecordAudioPath(new File(page.getCacheDir(), "take.wav").getPath());
        assertTrue(GenDuComposeFragment.isNeedCompose(page.genduBO));
        page.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_compose_container, GenDuComposeFragment.newInstance(page.genduBO), "COMPOSE").commit();
        device.settle();
        // the take file is not there, so the encoding fails
        assertTrue(ShadowToast.showedToast("合成失败"));

        ShadowToast.reset();
        controller.recreate();
        device.settle();
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("COMPOSE") instanceof GenDuComposeFragment);
        assertTrue(ShadowToast.showedToast("合成失败"));
    }

    @Test
    public void missingOriginalAudioClosesThePage() throws Exception {
        Activity page = open(false);
        assertTrue(device.screen(), !(page instanceof GenduPlayingActivity));
    }
}
