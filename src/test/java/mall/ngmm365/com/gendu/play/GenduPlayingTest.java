package mall.ngmm365.com.gendu.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.nico.av.widget.ManyLyricsView;
import com.ralvavan.nicobox.AppStart;
import com.ralvavan.nicobox.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import host.Backend;
import host.Device;
import mall.dorrotor.com.gendu.GenduBO;
import mall.ngmm365.com.gendu.record.NicoOmRecorder;

/**
 * The follow-read play page (/content/gendu/play; opened by intent, as the prepare page's route
 * would, while the content route group is being joined): it shows the poem, reads its lyric and
 * rhythm, and closes when a downloaded audio is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class GenduPlayingTest {

    private final Device device = new Device();

    private Activity open(boolean withOriginal) throws Exception {
        Backend.shared().serve(new File("src/test/resources/p7/empty"));
        Activity home = AppStart.toMainHome(device);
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
        Activity page = device.start(new Intent(home, GenduPlayingActivity.class).putExtra("genduBO", bo));
        device.settle();
        return page;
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

    @Test
    public void missingOriginalAudioClosesThePage() throws Exception {
        Activity page = open(false);
        assertTrue(device.screen(), !(page instanceof GenduPlayingActivity));
    }
}
