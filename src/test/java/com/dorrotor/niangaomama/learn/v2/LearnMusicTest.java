package com.dorrotor.niangaomama.learn.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorrotor.base_lib.net.res.learn.LearnMusicBean;
import com.dorrotor.niangaomama.learn.v2.music.LearnMusicDataManager;
import com.dorrotor.niangaomama.learn.v2.music.like.LearnMusicLikesActivity;
import com.dorrotor.niangaomama.learn.v2.music.list.LearnMusicActivity;
import com.dorrotor.niangaomama.learn.v2.music.playing.LearnMusicPlayingActivity;
import com.ralvavan.nicobox.R;

import host.Backend;
import host.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

/**
 * The early-education music venue and the liked songs, on the songs the backend stand-in serves.
 * The learn route group is not built yet, so the screens open by intent.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnMusicTest {

    private static Backend serve() throws Exception {
        return Backend.shared().serve(new File("src/test/resources/learn/music"));
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void musicVenueShowsTheSongsUnderTheirMonthsForABoughtUser() throws Exception {
        Backend backend = serve();
        Device device = new Device();
        device.start(intent(LearnMusicActivity.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("6月龄"));
        assertTrue(screen, screen.contains("7月龄"));
        assertTrue(screen, screen.contains("小星星"));
        assertTrue(screen, screen.contains("两只老虎"));
        // The presale check answers "bought": the venue is asked for as not trial.
        assertTrue(backend.last("/knowledge/early/music/venueIndex").body,
                backend.last("/knowledge/early/music/venueIndex").body.contains("\"onTrail\":0"));
    }

    @Test
    public void likedSongsShowWithTheirCountInTheTitle() throws Exception {
        serve();
        Device device = new Device();
        device.start(intent(LearnMusicLikesActivity.class));
        String screen = device.screen();
        assertTrue(screen, screen.contains("收藏音乐 · 3"));
        assertTrue(screen, screen.contains("拔萝卜"));
        assertEquals(false, screen.contains("小星星"));
    }

    @Test
    public void playingPageShowsTheSongItsLyricsAndRelatedCourseAndTogglesItsLike() throws Exception {
        Backend backend = serve();
        LearnMusicBean song = new LearnMusicBean();
        song.setCourseId(11);
        song.setRelaId(101);
        song.setContentId("c1");
        song.setTitle("小星星");
        song.setLyric("一闪一闪亮晶晶");
        // The venue hands its songs to the data manager when a song is tapped.
        LearnMusicDataManager.Companion.get().updateData(Arrays.asList(song));
        Device device = new Device();
        android.app.Activity page = device.start(intent(LearnMusicPlayingActivity.class)
                .putExtra("relaId", 101L).putExtra("contentId", "c1"));
        String screen = device.screen();
        assertTrue(screen, screen.contains("小星星"));
        assertTrue(screen, screen.contains("一闪一闪亮晶晶"));
        // The related courses take the album's place when the user taps 课程.
        device.click("rl_small_course");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen = device.screen();
        assertTrue(screen, screen.contains("6月龄音乐课"));
        assertTrue(screen, screen.contains("认识星星-看星空"));
        assertTrue(backend.last("/knowledge/early/music/relatedCourse").body.contains("\"relaId\":101"));
        // The song is liked: a tap on the heart asks to unlike it (type 2).
        assertTrue(page.findViewById(R.id.iv_like).isSelected());
        device.click("rl_like");
        assertTrue(backend.last("/knowledge/early/music/like").body,
                backend.last("/knowledge/early/music/like").body.contains("\"type\":2"));
    }
}
