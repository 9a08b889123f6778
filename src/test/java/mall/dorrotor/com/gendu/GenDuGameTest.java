/*
 * Drives the follow-read game pages by intent as a logged-in user: the mode page, the prepare
 * page, the save page and the compose page. home() boots the main home on the empty folder, then
 * serves the test's own folder and saves the login, so a test can still write response files into
 * that folder afterwards as long as it does so before starting the page. Many tests build a
 * temporary folder whose files are named after a request path with .json added, and point urls in
 * those answers at backend.baseUrl() so later downloads and uploads return to the same backend.
 * Success paths check recorded bodies, files on disk and the next activity; failure paths check a
 * toast or that the page closed.
 */
package mall.dorrotor.com.gendu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorrotor.base_lib.bean.AppConfigBean;
import com.dorrotor.base_lib.net.res.gendu.GetFollowReadSourceRes;
import com.dorrotor.base_lib.utils.JSONUtils;
import com.dorrotor.base_lib.utils.LoginUtils;
import com.ralvavan.audio.model.AudioSampleRate;
import com.ralvavan.nicobox.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import host.Backend;
import host.Device;
import mall.dorrotor.com.gendu.compose.GenDuComposeActivity;
import mall.dorrotor.com.gendu.prepare.GenDuPrepareActivity;
import mall.dorrotor.com.gendu.select.GenduSelectActivity;
import mall.ngmm365.com.gendu.play.GenduPlayingActivity;
import mall.ngmm365.com.gendu.save.GenDuSaveActivity;

/**
 * The follow-read game's first pages (opened by intent while the content route group is being
 * joined): the mode page shows the poem the backend names, and the prepare page downloads both
 * audio files and copies the game's sounds into the cache; the save page uploads the take to the
 * address the backend gives and saves the work with its scores.
 */
@RunWith(RobolectricTestRunner.class)
public class GenDuGameTest {

    private Backend backend;
    private final Device device = new Device();

    private Activity home(String data) throws Exception {
        // backend is set here, so any test that puts backend.baseUrl() into a response must call
        // home() first.
        backend = Backend.shared().serve(new File("src/test/resources/followread-pay/empty"));
        Activity home = AppStart.toMainHome(device);
        // Serving the test's folder after the home boots keeps the home's startup requests on
        // empty responses.
        backend.serve(new File(data));
        LoginUtils.saveUserId(7L);
        LoginUtils.saveAccessToken(home, "token");
        return home;
    }

    @Test
    public void modePageShowsThePoemAndAsksItsSources() throws Exception {
        Activity home = home("src/test/resources/followread-pay/gendu");
        Activity page = device.start(new Intent(home, GenduSelectActivity.class)
                .putExtra("categoryId", 3L).putExtra("relaId", 7L).putExtra("courseId", 11L));
        assertTrue(device.screen(), page instanceof GenduSelectActivity);
        String screen = device.screen();
        assertTrue(screen, screen.contains("静夜思") && screen.contains("唐·李白"));
        // Both the poetry and the source request must carry the three ids from the intent and name
        // followRead.
        for (String path : new String[]{"/education/followRead/game/poetry", "/education/followRead/game/source"}) {
            String body = backend.last(path).body;
            assertTrue(body, body.contains("\"categoryId\":3") && body.contains("\"relaId\":7")
                    && body.contains("\"courseId\":11") && body.contains("followRead"));
        }
    }

    @Test
    public void noSourcesClosesTheModePageWithTheServersWord() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        // The poem answer is copied from the gendu folder so that only the source answer differs.
        write(data, "education/followRead/game/poetry.json",
                new String(Files.readAllBytes(new File("src/test/resources/followread-pay/gendu/education/followRead/game/poetry.json").toPath())));
        // A 500 code with a desc: the page must close and toast that desc.
        write(data, "education/followRead/game/source.json", "{\"code\":500,\"desc\":\"资源不存在\"}");
        Activity home = home(data.getPath());
        Activity page = device.start(new Intent(home, GenduSelectActivity.class).putExtra("categoryId", 3L));
        // start returns the top activity, which is no longer the mode page once it has closed
        // itself.
        assertTrue(device.screen(), !(page instanceof GenduSelectActivity));
        assertEquals("资源不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void preparePageDownloadsBothAudiosAndCopiesTheGameSounds() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        Activity home = home(data.getPath());
        write(data, "knowledge/source/getEducationPlayAuth.json",
                "{\"code\":10000,\"desc\":\"ok\",\"data\":{\"playUrl\":\"" + backend.baseUrl() + "media/a.mp3\"}}");
        write(data, "media/a.mp3.json", "ID3-audio-bytes");
        // The lyric and rhythm are JSON strings nested inside JSON, hence the double escaping: one
        // lyric line at startTime 1000 and one tempoTime of 500.
        GetFollowReadSourceRes source = JSONUtils.parseObject("{\"lyricInfo\":{\"lyric\":\"{\\\"lrc\\\":[{\\\"startTime\\\":1000,\\\"lineType\\\":1,\\\"lineLyric\\\":\\\"床前明月光\\\"}]}\"},"
                + "\"rhythmInfo\":{\"rhythm\":\"{\\\"tempoTime\\\":[500],\\\"readyTime\\\":[0]}\"}}", GetFollowReadSourceRes.class);
        GenduBO bo = new GenduBO();
        bo.setRelaId(7L);
        bo.setReadType(2);
        bo.setLyricInfo(source.getLyricInfo());
        bo.setTempoInfo(source.getRhythmInfo());
        device.start(new Intent(home, GenDuPrepareActivity.class).putExtra("genduBO", bo)
                .putExtra("accompanyAudioContentId", "acc2").putExtra("originalAudioContentId", "ori2"));
        // the downloads end at once: the progress leaves 0% and runs on to the play page
        assertTrue(device.screen(), device.current() instanceof GenduPlayingActivity);
        // Up to 40 settles give the background downloads time to finish; the loop stops early once
        // the files for acc2 and ori2 both exist.
        for (int i = 0; i < 40 && !GenDuFileManager.isAudioDownloaded(home, "acc2", "ori2"); i++) {
            device.settle();
        }
        assertTrue(GenDuFileManager.isAudioDownloaded(home, "acc2", "ori2"));
        // The game's sounds copied into the cache are checked apart from the two downloads.
        assertTrue(GenDuFileManager.isAssetsDownloaded(home));
        String body = backend.last("/knowledge/source/getEducationPlayAuth").body;
        // The last play auth request is the one for the original audio ori2, with relaId 7 and
        // bizType 10.
        assertTrue(body, body.contains("\"contentId\":\"ori2\"") && body.contains("\"relaId\":7") && body.contains("\"bizType\":10"));
    }

    @Test
    public void savePageUploadsTheTakeThenSavesTheWorkAndOpensItsSharePage() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        Activity home = home(data.getPath());
        write(data, "education/followRead/game/uploadAuth.json", "{\"code\":10000,\"desc\":\"ok\",\"data\":"
                + "{\"videoId\":\"v88\",\"uploadAuth\":\"auth1\",\"uploadAddress\":\"" + backend.baseUrl() + "vod/put\"}}");
        write(data, "vod/put.json", "{}");
        write(data, "education/followRead/my/save.json", "{\"code\":10000,\"desc\":\"ok\",\"data\":31}");
        // The take is a small text file in the cache; only its file name and bytes are checked.
        File take = new File(home.getCacheDir(), "take.mp3");
        write(take.getParentFile(), take.getName(), "take-bytes");
        GenduBO bo = new GenduBO();
        bo.setRelaId(7L);
        bo.setCategoryId(3L);
        bo.setScore(85);
        bo.setTotalScore(100);
        bo.setFinalAudioPath(take.getPath());
        device.start(new Intent(home, GenDuSaveActivity.class).putExtra("genduBO", bo));
        // Each round idles the main looper by 500 ms, so 20 rounds allow up to 10 seconds of
        // main-thread time for the upload and the save.
        for (int i = 0; i < 20 && backend.last("/education/followRead/my/save") == null; i++) {
            ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
            device.settle();
        }
        assertTrue(backend.last("/education/followRead/game/uploadAuth").body.contains("\"fileName\":\"take.mp3\""));
        // The upload body must be exactly the take's bytes.
        assertEquals("take-bytes", backend.last("/vod/put").body);
        String body = backend.last("/education/followRead/my/save").body;
        assertTrue(body, body.contains("\"contentId\":\"v88\"") && body.contains("\"score\":85")
                && body.contains("\"totalScore\":100") && body.contains("\"relaId\":7"));
        // The save answer's data 31 ends the share url of the page opened next.
        assertTrue(device.screen(), device.current().getIntent().getStringExtra("url").endsWith("gendu/share/31"));
    }

    @Test
    public void savePageWhoseUploadIsRefusedSaysTheUploadFailed() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        Activity home = home(data.getPath());
        // A code other than 10000 for upload auth must end in the upload-failed toast.
        write(data, "education/followRead/game/uploadAuth.json", "{\"code\":50000,\"desc\":\"no upload now\"}");
        File take = new File(home.getCacheDir(), "take.mp3");
        write(take.getParentFile(), take.getName(), "take-bytes");
        GenduBO bo = new GenduBO();
        bo.setFinalAudioPath(take.getPath());
        device.start(new Intent(home, GenDuSaveActivity.class).putExtra("genduBO", bo));
        device.settle();
        assertEquals("上传失败", String.valueOf(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void modePageTakesTheGameSettingsOnlyWithinTheirRules() throws Exception {
        Activity home = home("src/test/resources/followread-pay/gendu");
        AppConfigBean config = new AppConfigBean();
        config.setGendu_hz_android("4");
        config.setGendu_mic_baseline_android("50");
        config.setGendu_audio_compose("1");
        config.setGendu_audio_use_lame("01");
        config.setGendu_upload_time("0");
        config.setGendu_record_processed("2");
        config.setGendu_tempo_fly_time_android("-5");
        // Every setting is stored in the app config before the mode page starts, and the page
        // applies them to GenduDebug's static fields.
        LoginUtils.saveAppConfig(config);
        device.start(new Intent(home, GenduSelectActivity.class));
        // hz 4 gives HZ_16000, while 9 further down gives HZ_44100.
        assertEquals(AudioSampleRate.HZ_16000, GenduDebug.sampleRate);
        // Mic baseline 50 leaves 1000 in place, while 51 further down is applied as given.
        assertEquals(1000, GenduDebug.micBaseLine);
        // Compose 1 gives oldRecorder false and null gives true; lame 01 gives false and 1 gives
        // true, so 01 is not read as 1.
        assertEquals(false, GenduDebug.oldRecorder);
        assertEquals(false, GenduDebug.lameMp3Encoder);
        // Upload time 0 leaves 1500 in place, while record processed 2 and fly time -5 are applied
        // as given.
        assertEquals(1500, GenduDebug.uploadAudioTime);
        assertEquals(2, GenduDebug.recordProcessedType);
        assertEquals(-5, GenduDebug.flyTime);

        // Only four settings change here; the rest keep the values saved above.
        config.setGendu_hz_android("9");
        config.setGendu_mic_baseline_android("51");
        config.setGendu_audio_compose(null);
        config.setGendu_audio_use_lame("1");
        LoginUtils.saveAppConfig(config);
        device.start(new Intent(home, GenduSelectActivity.class));
        assertEquals(AudioSampleRate.HZ_44100, GenduDebug.sampleRate);
        assertEquals(51, GenduDebug.micBaseLine);
        assertEquals(true, GenduDebug.oldRecorder);
        assertEquals(true, GenduDebug.lameMp3Encoder);
    }

    @Test
    public void composePageMixesTheTakeIntoOneFileOrRefusesAnUnknownKind() throws Exception {
        Activity home = home("src/test/resources/followread-pay/empty");
        File take = new File(home.getCacheDir(), "take.mp3");
        File accompany = new File(home.getCacheDir(), "acc2.mp3");
        write(home.getCacheDir(), take.getName(), "take-bytes");
        write(home.getCacheDir(), accompany.getName(), "accompany-bytes");
        GenduBO bo = new GenduBO();
        bo.setRecordAudioPath(take.getPath());
        bo.setAccompanyAudioPath(accompany.getPath());
        // composeType 2 mixes the take with the accompaniment; the page then closes and
        // final_final_result.mp3 appears in the external cache.
        bo.setComposeType(2);
        Activity page = device.start(new Intent(home, GenDuComposeActivity.class).putExtra("genduBO", bo));
        assertTrue(device.screen(), !(page instanceof GenDuComposeActivity));
        assertTrue(new File(home.getExternalCacheDir(), "final_final_result.mp3").isFile());

        // composeType 0 is a kind the page refuses, so it toasts instead of mixing.
        bo.setComposeType(0);
        device.start(new Intent(home, GenDuComposeActivity.class).putExtra("genduBO", bo));
        assertEquals("合成失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void composePageSaysSoWhenTheMixFails() throws Exception {
        Activity home = home("src/test/resources/followread-pay/empty");
        File take = new File(home.getCacheDir(), "take.wav");
        write(home.getCacheDir(), take.getName(), "take-bytes");
        GenduBO bo = new GenduBO();
        bo.setRecordAudioPath(take.getPath());
        // the accompaniment is gone, so the mix fails
        bo.setAccompanyAudioPath(new File(home.getCacheDir(), "gone.mp3").getPath());
        bo.setComposeType(2);
        Activity page = device.start(new Intent(home, GenDuComposeActivity.class).putExtra("genduBO", bo));
        // When the mix fails the page stays open, and the toast names the missing file.
        assertTrue(device.screen(), page instanceof GenDuComposeActivity);
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(String.valueOf(toast), toast != null && toast.contains("gone.mp3"));
    }

    @Test
    public void failedDownloadClosesThePreparePageAndLeavesNoFile() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        Activity home = home(data.getPath());
        write(data, "knowledge/source/getEducationPlayAuth.json",
                "{\"code\":10000,\"desc\":\"ok\",\"data\":{\"playUrl\":\"" + backend.baseUrl() + "media/gone.mp3\"}}");
        GenduBO bo = new GenduBO();
        Activity page = device.start(new Intent(home, GenDuPrepareActivity.class).putExtra("genduBO", bo)
                .putExtra("accompanyAudioContentId", "acc3").putExtra("originalAudioContentId", "ori3"));
        // Up to 10 settles for the page to close itself; page is reassigned each round so the loop
        // stops once it has gone.
        for (int i = 0; i < 10 && page instanceof GenDuPrepareActivity; i++) {
            page = device.settle();
        }
        assertTrue(device.screen(), !(page instanceof GenDuPrepareActivity));
        // No partial acc3.mp3 may be left in the game folder.
        assertTrue(!new File(GenDuFileManager.getGenDuCatalogueFile(home), "acc3.mp3").exists());
    }

    @Test
    public void emptyAudioIsFetchedOnceMoreThenThePreparePageCloses() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        Activity home = home(data.getPath());
        write(data, "knowledge/source/getEducationPlayAuth.json",
                "{\"code\":10000,\"desc\":\"ok\",\"data\":{\"playUrl\":\"" + backend.baseUrl() + "media/empty.mp3\"}}");
        // An empty body for the audio: the four play auth requests expected below match two audios
        // each asked for twice before the page gives up.
        write(data, "media/empty.mp3.json", "");
        Activity page = device.start(new Intent(home, GenDuPrepareActivity.class).putExtra("genduBO", new GenduBO())
                .putExtra("accompanyAudioContentId", "acc4").putExtra("originalAudioContentId", "ori4"));
        for (int i = 0; i < 10 && page instanceof GenDuPrepareActivity; i++) {
            page = device.settle();
        }
        assertTrue(device.screen(), !(page instanceof GenDuPrepareActivity));
        // Counts every play auth request recorded since the folder was served.
        assertEquals(4, backend.requests().stream().filter(r -> r.path.equals("/knowledge/source/getEducationPlayAuth")).count());
    }

    @Test
    public void aGameSoundThatCannotBeCopiedClosesThePreparePage() throws Exception {
        File data = Files.createTempDirectory("gendu").toFile();
        Activity home = home(data.getPath());
        write(data, "knowledge/source/getEducationPlayAuth.json",
                "{\"code\":10000,\"desc\":\"ok\",\"data\":{\"playUrl\":\"" + backend.baseUrl() + "media/a.mp3\"}}");
        write(data, "media/a.mp3.json", "ID3-audio-bytes");
        // a folder stands where the score sound goes, so copying it into the cache fails
        assertTrue(new File(home.getExternalCacheDir(), "score.mp3").mkdirs());
        Activity page = device.start(new Intent(home, GenDuPrepareActivity.class).putExtra("genduBO", new GenduBO())
                .putExtra("accompanyAudioContentId", "acc5").putExtra("originalAudioContentId", "ori5"));
        for (int i = 0; i < 10 && page instanceof GenDuPrepareActivity; i++) {
            page = device.settle();
        }
        // The page must close without going on to the play page.
        assertTrue(device.screen(), !(page instanceof GenDuPrepareActivity) && !(page instanceof GenduPlayingActivity));
    }

    /**
     * Creates the parent folders first, then writes the text as UTF-8, replacing any file already
     * there.
     */
    private static void write(File dir, String path, String text) throws Exception {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes("UTF-8"));
    }
}
